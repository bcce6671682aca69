package com.ss.android.socialbase.downloader.a;

/**
 * Stand-in for the downloader library's constants: only the default download mode that
 * DownloadRequest reads.
 */
public final class f {
    public static final int ֏ = 0;
}

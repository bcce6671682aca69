package com.ss.android.socialbase.downloader.f;

/**
 * Stand-in for the downloader library's class: a download segment.
 */
public class e {
}

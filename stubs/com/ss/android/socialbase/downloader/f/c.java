package com.ss.android.socialbase.downloader.f;

/**
 * Stand-in for the downloader library's class: the download task handed to every listener.
 */
public class c {
}

package com.ss.android.socialbase.downloader.d;

/**
 * Stand-in for the downloader library's class: the error handed to download listeners.
 */
public class a {
}

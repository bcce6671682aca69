package com.ss.android.socialbase.appdownloader;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for the downloader library's download receiver, which DownloadSdk registers: it
 * receives the broadcasts and does nothing with them.
 */
public class a extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}

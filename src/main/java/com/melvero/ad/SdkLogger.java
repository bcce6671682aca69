package com.melvero.ad;

import android.content.Context;
import android.util.Log;

/**
 * Logs under the host app's package name, or under a fixed tag before there is a context.
 */
public final class SdkLogger {
    private static volatile String tag = "DownloadSdk";

    public static void init(Context context) {
        if (context != null) {
            tag = context.getPackageName();
        }
    }

    public static void e(String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}

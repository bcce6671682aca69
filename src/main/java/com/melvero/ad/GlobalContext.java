package com.melvero.ad;

import android.content.Context;

/**
 * The application context, set when DownloadSdk is built with one.
 */
public final class GlobalContext {
    public static volatile Context context;
}

package com.melvero.ad;

import android.content.Context;

/**
 * The SDK's files, in the app's files folder.
 */
public class LocalStorage {
    private final Context context;

    public LocalStorage(Context context) {
        this.context = context;
    }
}

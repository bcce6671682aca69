package com.melvero.ad;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The context that DownloadSdk registers its receiver on, and the connection listeners it adds.
 */
public final class ReceiverRegistry {
    private static volatile Context context;
    private static final List<ConnectionListener> listeners = new CopyOnWriteArrayList<>();

    public static void init(Context context) {
        ReceiverRegistry.context = context;
    }

    public static Context getContext() {
        return context;
    }

    public static void addListener(ConnectionListener listener) {
        listeners.add(listener);
    }
}

package com.melvero.ad;

import android.content.BroadcastReceiver;

/**
 * Process-wide state that DownloadSdk sets up.
 */
public final class SdkState {
    private static final SdkState INSTANCE = new SdkState();

    public static volatile boolean registryInitialized;
    public static volatile boolean receiversRegistered;

    public volatile boolean enabled;
    public volatile ConnectionManager connectionManager;
    public volatile LocalStorage localStorage;
    public volatile TaskDispatcher taskDispatcher;
    public volatile BroadcastReceiver downloadReceiver;

    private SdkState() {
    }

    public static SdkState getInstance() {
        return INSTANCE;
    }
}

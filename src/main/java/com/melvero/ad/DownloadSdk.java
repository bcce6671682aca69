package com.melvero.ad;

import android.content.Context;
import android.content.IntentFilter;

import com.ss.android.socialbase.appdownloader.a;

/**
 * Process-wide singleton. Building it sets up the shared SdkState and registers a single download
 * receiver for network, boot, package and media broadcasts.
 */
public class DownloadSdk {

    private static volatile DownloadSdk instance;
    public DownloadHandler downloadHandler;
    public TaskManager taskManager;
    public NetworkClient networkClient;

    /**
     * AppContextHolder.init must run first, because SdkLogger.init and ctx below both read
     * AppContextHolder.getContext().
     */
    private DownloadSdk(Context context) {
        this.taskManager = TaskManagerFactory.create();
        this.networkClient = new DefaultNetworkClient();
        AppContextHolder.init(context);
        if (context != null) {
            GlobalContext.context = context.getApplicationContext();
        }
        SdkLogger.init(AppContextHolder.getContext());
        SdkState.getInstance().enabled = true;
        SdkState state = SdkState.getInstance();
        Context ctx = AppContextHolder.getContext();
        state.connectionManager = new ConnectionManager();
        state.localStorage = new LocalStorage(context);
        state.taskDispatcher = new TaskDispatcher();
        // Without a context no receivers are registered. registryInitialized is set even when
        // registration throws, so a failed registration is not retried here.
        if (ctx != null && !SdkState.registryInitialized) {
            ReceiverRegistry.init(ctx);
            ReceiverRegistry.addListener(new ConnectionListener());
            if (!SdkState.receiversRegistered) {
                // The one receiver instance is registered under all three filters, and an existing
                // one is reused.
                if (state.downloadReceiver == null) {
                    state.downloadReceiver = new a();
                }
                try {
                    IntentFilter networkFilter = new IntentFilter();
                    networkFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
                    networkFilter.addAction("android.intent.action.BOOT_COMPLETED");
                    networkFilter.addAction("android.ss.intent.action.DOWNLOAD_COMPLETE");
                    IntentFilter packageFilter = new IntentFilter();
                    packageFilter.addAction("android.intent.action.PACKAGE_ADDED");
                    packageFilter.addAction("android.intent.action.PACKAGE_REPLACED");
                    // Package broadcasts carry a package: URI and MEDIA_MOUNTED a file: URI, so
                    // filters without the matching data scheme would not receive them.
                    packageFilter.addDataScheme("package");
                    IntentFilter mediaFilter = new IntentFilter();
                    mediaFilter.addAction("android.intent.action.MEDIA_MOUNTED");
                    mediaFilter.addDataScheme("file");
                    ReceiverRegistry.getContext().registerReceiver(state.downloadReceiver, networkFilter);
                    ReceiverRegistry.getContext().registerReceiver(state.downloadReceiver, packageFilter);
                    ReceiverRegistry.getContext().registerReceiver(state.downloadReceiver, mediaFilter);
                    SdkState.receiversRegistered = true;
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
            SdkState.registryInitialized = true;
        }
    }

    /**
     * Double-checked locking on a volatile field. Only the first call uses its context; later
     * arguments are ignored.
     */
    public static DownloadSdk getInstance(Context context) {
        if (instance == null) {
            synchronized (DownloadSdk.class) {
                if (instance == null) {
                    instance = new DownloadSdk(context);
                }
            }
        }
        return instance;
    }

    public static String getVersion() {
        return AppContextHolder.getVersion();
    }

    public final void handle(String url) {
        this.taskManager.handle(url);
    }
}

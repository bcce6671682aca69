package com.melvero.ad;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One worker thread, so tasks run one at a time in submission order.
 */
public class BackgroundExecutor {
    private static volatile BackgroundExecutor instance;
    private static ExecutorService executor;

    private BackgroundExecutor() {
        executor = Executors.newSingleThreadExecutor();
    }

    public static BackgroundExecutor getInstance() {
        if (instance == null) {
            synchronized (BackgroundExecutor.class) {
                if (instance == null) {
                    instance = new BackgroundExecutor();
                }
            }
        }
        return instance;
    }

    /**
     * Drops the runnable silently until getInstance() has run once, since only the constructor
     * creates executor.
     */
    public static void execute(Runnable runnable) {
        if (executor != null) {
            executor.submit(runnable);
        }
    }
}

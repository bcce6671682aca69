package com.melvero.ad;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Keeps the application context, never the Activity or Service passed in, and tells the SDK's
 * version.
 */
public final class AppContextHolder {
    private static volatile Context context;

    /**
     * A null context stays null.
     */
    public static void init(Context context) {
        AppContextHolder.context = context == null ? null : context.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }

    /**
     * The version that the build writes into version.properties.
     */
    public static String getVersion() {
        Properties properties = new Properties();
        try (InputStream in = AppContextHolder.class.getResourceAsStream("version.properties")) {
            properties.load(in);
        } catch (IOException e) {
            throw new IllegalStateException("version.properties is unreadable", e);
        }
        return properties.getProperty("version");
    }
}

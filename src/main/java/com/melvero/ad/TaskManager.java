package com.melvero.ad;

import android.net.Uri;

import java.io.InputStream;

/**
 * Downloads the URLs handed in, one at a time and in order, on BackgroundExecutor's worker.
 */
public class TaskManager {
    public void handle(String url) {
        NetworkClient client = DownloadSdk.getInstance(AppContextHolder.getContext()).networkClient;
        BackgroundExecutor.getInstance();
        BackgroundExecutor.execute(() -> download(client, url));
    }

    /**
     * The body goes into LocalStorage under the last segment of the URL's path. A failure is
     * logged and leaves no file behind.
     */
    private static void download(NetworkClient client, String url) {
        try (InputStream body = client.open(url)) {
            SdkState.getInstance().localStorage.save(Uri.parse(url).getLastPathSegment(), body);
        } catch (Exception e) {
            SdkLogger.e("Download failed: " + url, e);
        }
    }
}

package com.melvero.ad;

import com.ss.android.socialbase.downloader.d.a;
import com.ss.android.socialbase.downloader.f.c;

/**
 * Download events that a caller hands in. Across processes this is proxied through
 * RemoteEventListener.
 */
public interface LocalEventListener {
    void onStart(c task);

    void onStart(c task, a error);

    void onPause(c task);

    void onPause(c task, a error);

    void onResume(c task);

    void onResume(c task, a error);

    void onCancel(c task);

    void onSuccess(c task);

    void onFailed(c task);

    void onRetry(c task);

    void onDelete(c task);
}

package com.melvero.ad;

import android.content.Context;

import com.ss.android.socialbase.downloader.a.f;
import com.ss.android.socialbase.downloader.f.e;

import java.util.List;

/**
 * Mutable option bag. Callers set the public fields directly; the package-private callbacks can
 * only be set from within com.melvero.ad.
 */
public final class DownloadRequest {
    public String url;
    public String fileName;
    public String downloadName;
    public String savePath;
    public boolean showNotification = false;
    public Context context;
    /**
     * Defaults to the APK archive MIME type.
     */
    public String mimeType = "application/vnd.android.package-archive";
    public String tag;
    public String cookie;
    public String referer;
    public boolean autoResume;
    public boolean checkMd5 = true;
    public int retryCount;
    public boolean allowSameUrl;
    /**
     * Package-private, unlike its neighbours, so only code in this package can turn range support
     * off.
     */
    boolean supportRange = true;
    public boolean forceNewFile = false;
    public boolean allowBackupUrl;
    public List<e> segments;
    public boolean allowMultiThread;
    public boolean onlyWifi;
    public int downloadMode = f.֏;
    public boolean useOkHttp = true;
    public boolean ignoreHttpsError;
    public boolean notifyOnComplete;
    public LocalEventListener eventListener;
    public LocalUriResolver uriResolver;
    /**
     * Default poll interval of 150 ms.
     */
    public int pollIntervalMs = 150;
    public boolean silentInstall;
    public LongToIntConverter sizeConverter;
    public boolean forceDownload;

    LocalProgressListener localProgressListener;
    RetryStrategy retryStrategy;
    LocalEventListener internalEventListener;
    DownloadInterceptor interceptor;
    LocalLongCallback sizeCallback;
    LocalJsonCallback jsonCallback;

    /**
     * context must be non-null. Only its application context is kept, so a request never holds the
     * Activity or Service passed in.
     */
    public DownloadRequest(Context context, String name) {
        this.context = context.getApplicationContext();
        this.downloadName = name;
    }
}

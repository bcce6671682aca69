package com.melvero.ad;

import com.ss.android.socialbase.downloader.d.a;
import com.ss.android.socialbase.downloader.f.c;

public interface LocalProgressListener {
    void onProgress(c task, a error, int progress);
}

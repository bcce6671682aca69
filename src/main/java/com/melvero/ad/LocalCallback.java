package com.melvero.ad;

import com.ss.android.socialbase.downloader.f.c;

public interface LocalCallback {
    String fetch();

    void onResult(int code, c task, String p3, String p4);

    boolean check(boolean md5);
}

package com.melvero.ad;

public interface DownloadInterceptor {
}

package com.melvero.ad;

public interface DownloadHandler {
}

package com.melvero.ad;

import java.io.IOException;
import java.io.InputStream;

/**
 * Opens a URL for the SDK's downloads; DownloadSdk.networkClient may be set to another one.
 */
public interface NetworkClient {
    /**
     * The body that the URL answers; an HTTP error or an unreachable URL throws.
     */
    InputStream open(String url) throws IOException;
}

package com.melvero.ad;

/**
 * Opens a URL for the SDK's downloads; DownloadSdk.networkClient may be set to another one.
 */
public interface NetworkClient {
}

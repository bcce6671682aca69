package com.melvero.ad;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * java.net's URLConnection, for any URL scheme that it knows (http, https, file).
 */
public class DefaultNetworkClient implements NetworkClient {
    @Override
    public InputStream open(String url) throws IOException {
        return new URL(url).openConnection().getInputStream();
    }
}

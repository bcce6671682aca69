package com.melvero.ad;

public class DefaultNetworkClient implements NetworkClient {
}

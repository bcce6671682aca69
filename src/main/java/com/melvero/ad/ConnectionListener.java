package com.melvero.ad;

public class ConnectionListener {
}

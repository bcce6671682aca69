package com.melvero.ad;

public class ConnectionManager {
}

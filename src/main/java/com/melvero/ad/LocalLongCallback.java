package com.melvero.ad;

public interface LocalLongCallback {
    long compute(int i1, int i2);
}

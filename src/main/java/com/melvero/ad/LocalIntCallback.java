package com.melvero.ad;

public interface LocalIntCallback {
    void accept(int value);
}

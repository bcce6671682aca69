package com.melvero.ad;

public interface LocalCondition {
    boolean test();
}

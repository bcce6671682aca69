package com.melvero.ad;

public interface RetryStrategy {
}

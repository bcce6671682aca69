package com.melvero.ad;

/**
 * Across processes this is proxied through RemoteIntLongCallback; a failed remote call yields 0.
 */
public interface LongToIntConverter {
    int convert(long value);
}

package com.melvero.ad;

import android.util.Base64;

/**
 * Standard Base64.
 */
public final class ByteCodec {
    public static byte[] decode(String b64) {
        return Base64.decode(b64, Base64.DEFAULT);
    }
}

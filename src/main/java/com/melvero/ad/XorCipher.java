package com.melvero.ad;

import java.io.UnsupportedEncodingException;

public final class XorCipher {
    /**
     * Decodes b64 with ByteCodec, XORs it with key and reads it as UTF-8, falling back to the
     * platform charset.
     */
    public static String decrypt(String b64, String key) {
        String result;
        try {
            result = new String(xor(ByteCodec.decode(b64), key), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            result = new String(xor(ByteCodec.decode(b64), key));
        }
        return result;
    }

    /**
     * XOR加密
     */
    private static byte[] xor(byte[] content, String key) {
        int len = content.length;
        int keyLen = key.length();
        // The key repeats cyclically: with a 3-char key, byte 3 uses char 0 again. Only each
        // char's low 8 bits apply, and key must be non-empty. The decoded array is changed in
        // place.
        for (int i = 0, j = 0; i < len; ++i, ++j) {
            if (j >= keyLen) {
                j = 0;
            }
            content[i] ^= key.charAt(j);
        }
        return content;
    }
}

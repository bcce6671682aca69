package com.melvero.ad;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Base64;

@RunWith(RobolectricTestRunner.class)
public class XorCipherTest {
    @Test
    public void decryptsBase64XoredWithARepeatingKey() {
        String text = "Größe: 下载完成";
        String key = "k3y";
        byte[] bytes = text.getBytes(UTF_8);
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] ^= key.charAt(i % key.length());
        }
        assertEquals(text, XorCipher.decrypt(Base64.getEncoder().encodeToString(bytes), key));
    }
}

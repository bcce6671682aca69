package com.melvero.ad;

import android.net.Uri;

public interface LocalUriResolver {
    Uri resolve(String fileName, String path);
}

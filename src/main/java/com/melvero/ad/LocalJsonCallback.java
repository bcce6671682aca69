package com.melvero.ad;

import org.json.JSONObject;

public interface LocalJsonCallback {
    String fetch();

    void push(JSONObject object);
}

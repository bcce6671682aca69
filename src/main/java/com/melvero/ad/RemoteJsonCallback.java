package com.melvero.ad;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder side of LocalJsonCallback; the JSON object crosses as its string form.
 */
public interface RemoteJsonCallback extends IInterface {
    String fetch() throws RemoteException;

    void push(String content) throws RemoteException;

    abstract class Stub extends Binder implements RemoteJsonCallback {
        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}

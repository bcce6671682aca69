package com.melvero.ad;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder side of LocalLongCallback.
 */
public interface RemoteLongCallback extends IInterface {
    long compute(int i1, int i2) throws RemoteException;

    abstract class Stub extends Binder implements RemoteLongCallback {
        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}

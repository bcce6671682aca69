package com.melvero.ad;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder side of LocalIntCallback.
 */
public interface RemoteIntCallback extends IInterface {
    void accept(int value) throws RemoteException;

    abstract class Stub extends Binder implements RemoteIntCallback {
        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}

package com.melvero.ad;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder side of LongToIntConverter.
 */
public interface RemoteIntLongCallback extends IInterface {
    int convert(long value) throws RemoteException;

    abstract class Stub extends Binder implements RemoteIntLongCallback {
        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}

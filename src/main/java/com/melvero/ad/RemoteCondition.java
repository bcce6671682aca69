package com.melvero.ad;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder side of LocalCondition.
 */
public interface RemoteCondition extends IInterface {
    boolean test() throws RemoteException;

    abstract class Stub extends Binder implements RemoteCondition {
        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}

package com.melvero.ad;

import android.net.Uri;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder side of LocalUriResolver.
 */
public interface RemoteUriResolver extends IInterface {
    Uri resolve(String fileName, String path) throws RemoteException;

    abstract class Stub extends Binder implements RemoteUriResolver {
        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}

package com.melvero.ad;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.ss.android.socialbase.downloader.f.c;

/**
 * Binder side of LocalCallback.
 */
public interface RemoteCallback extends IInterface {
    String fetch() throws RemoteException;

    void onResult(int code, c task, String p3, String p4) throws RemoteException;

    boolean check(boolean md5) throws RemoteException;

    abstract class Stub extends Binder implements RemoteCallback {
        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}

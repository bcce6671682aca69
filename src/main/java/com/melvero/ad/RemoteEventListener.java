package com.melvero.ad;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.ss.android.socialbase.downloader.d.a;
import com.ss.android.socialbase.downloader.f.c;

/**
 * Binder side of LocalEventListener.
 */
public interface RemoteEventListener extends IInterface {
    void onStart(c task) throws RemoteException;

    void onStart(c task, a error) throws RemoteException;

    void onPause(c task) throws RemoteException;

    void onPause(c task, a error) throws RemoteException;

    void onResume(c task) throws RemoteException;

    void onResume(c task, a error) throws RemoteException;

    void onCancel(c task) throws RemoteException;

    void onSuccess(c task) throws RemoteException;

    void onFailed(c task) throws RemoteException;

    void onRetry(c task) throws RemoteException;

    void onDelete(c task) throws RemoteException;

    abstract class Stub extends Binder implements RemoteEventListener {
        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}

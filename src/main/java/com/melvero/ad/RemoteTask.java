package com.melvero.ad;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.ss.android.socialbase.downloader.f.c;

/**
 * Binder side of TaskParcel: the task and each of its callbacks, read one getter at a time.
 */
public interface RemoteTask extends IInterface {
    c getTask() throws RemoteException;

    RemoteIntLongCallback getConverter() throws RemoteException;

    RemoteEventListener getEventListener() throws RemoteException;

    RemoteEventListener getInternalEventListener() throws RemoteException;

    RemoteEventListener getAuxEventListener() throws RemoteException;

    RemoteCallback getCallback() throws RemoteException;

    RemoteCondition getCondition() throws RemoteException;

    RemoteDownloadListener getProgressListener() throws RemoteException;

    RemoteLongCallback getLongCallback() throws RemoteException;

    RemoteJsonCallback getJsonCallback() throws RemoteException;

    RemoteUriResolver getUriResolver() throws RemoteException;

    abstract class Stub extends Binder implements RemoteTask {
        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}

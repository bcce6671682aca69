package com.melvero.ad;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.ss.android.socialbase.downloader.d.a;
import com.ss.android.socialbase.downloader.f.c;

/**
 * Binder side of LocalProgressListener.
 */
public interface RemoteDownloadListener extends IInterface {
    void onProgress(c task, a error, int progress) throws RemoteException;

    abstract class Stub extends Binder implements RemoteDownloadListener {
        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}

package com.melvero.ad;

import com.ss.android.socialbase.downloader.f.c;

/**
 * A download task with the callbacks that go with it, as RemoteCallbackAdapters hands it across
 * processes.
 */
public final class TaskParcel {
    public final c task;
    public LongToIntConverter longToIntConverter;
    public LocalEventListener eventListener;
    public LocalEventListener internalEventListener;
    public LocalEventListener auxEventListener;
    public LocalCallback callback;
    public LocalCondition condition;
    public LocalProgressListener progressListener;
    public LocalLongCallback longCallback;
    public LocalJsonCallback jsonCallback;
    public LocalUriResolver uriResolver;

    public TaskParcel(c task) {
        this.task = task;
    }
}

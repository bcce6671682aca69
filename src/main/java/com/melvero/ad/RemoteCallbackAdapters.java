package com.melvero.ad;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.text.TextUtils;

import com.ss.android.socialbase.downloader.d.a;
import com.ss.android.socialbase.downloader.f.c;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Paired wrap overloads turn local callbacks into Binder stubs and back. Every overload maps null
 * to null. Local-to-remote stubs forward calls directly. Remote-to-local proxies catch
 * RemoteException, print it and return a default (null, 0, false or "").
 */
public final class RemoteCallbackAdapters {

    /**
     * Created at class load on the main looper. Async event listeners post here so they run on the
     * main thread.
     */
    private static Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Each getter builds a fresh stub on every call, so two calls return different binder objects
     * for the same field.
     */
    public static RemoteTask wrap(final TaskParcel parcel) {
        if (parcel == null) {
            return null;
        } else {
            return new RemoteTask.Stub() {
                @Override
                public c getTask() throws RemoteException {
                    return parcel.task;
                }

                @Override
                public RemoteIntLongCallback getConverter() throws RemoteException {
                    return RemoteCallbackAdapters.wrap(parcel.longToIntConverter);
                }

                @Override
                public RemoteEventListener getEventListener() throws RemoteException {
                    // eventListener and auxEventListener are delivered on the main thread.
                    // internalEventListener runs synchronously on the calling binder thread.
                    return RemoteCallbackAdapters.wrap(parcel.eventListener, true);
                }

                @Override
                public RemoteEventListener getInternalEventListener() throws RemoteException {
                    return RemoteCallbackAdapters.wrap(parcel.internalEventListener, false);
                }

                @Override
                public RemoteEventListener getAuxEventListener() throws RemoteException {
                    return RemoteCallbackAdapters.wrap(parcel.auxEventListener, true);
                }

                @Override
                public RemoteCallback getCallback() throws RemoteException {
                    return RemoteCallbackAdapters.wrap(parcel.callback);
                }

                @Override
                public RemoteCondition getCondition() throws RemoteException {
                    return RemoteCallbackAdapters.wrap(parcel.condition);
                }

                @Override
                public RemoteDownloadListener getProgressListener() throws RemoteException {
                    return RemoteCallbackAdapters.wrap(parcel.progressListener);
                }

                @Override
                public RemoteLongCallback getLongCallback() throws RemoteException {
                    return RemoteCallbackAdapters.wrap(parcel.longCallback);
                }

                @Override
                public RemoteJsonCallback getJsonCallback() throws RemoteException {
                    return RemoteCallbackAdapters.wrap(parcel.jsonCallback);
                }

                @Override
                public RemoteUriResolver getUriResolver() throws RemoteException {
                    return RemoteCallbackAdapters.wrap(parcel.uriResolver);
                }

            };
        }
    }

    /**
     * A RemoteException while reading any field drops the whole parcel and returns null; a partly
     * filled parcel is never returned.
     */
    public static TaskParcel wrap(final RemoteTask remote) {
        if (remote == null) {
            return null;
        } else {
            try {
                TaskParcel parcel = new TaskParcel(remote.getTask());
                final RemoteIntLongCallback converter = remote.getConverter();
                // Converter, condition, progress, JSON and long callbacks are proxied inline here,
                // with the same fallbacks as the matching overloads below.
                parcel.longToIntConverter = converter == null ? null : new LongToIntConverter() {
                    public int convert(long value) {
                        try {
                            return converter.convert(value);
                        } catch (RemoteException e) {
                            e.printStackTrace();
                            return 0;
                        }
                    }
                };
                // Main-thread posting is decided only on the stub side. These proxies call
                // straight through on the current thread.
                parcel.eventListener = wrap(remote.getEventListener());
                parcel.internalEventListener = wrap(remote.getInternalEventListener());
                parcel.auxEventListener = wrap(remote.getAuxEventListener());
                parcel.callback = wrap(remote.getCallback());
                final RemoteCondition condition = remote.getCondition();
                // An unreachable remote condition reads as false.
                parcel.condition = condition == null ? null : new LocalCondition() {
                    public boolean test() {
                        try {
                            return condition.test();
                        } catch (RemoteException e) {
                            e.printStackTrace();
                            return false;
                        }
                    }
                };
                final RemoteDownloadListener listener = remote.getProgressListener();
                parcel.progressListener = listener == null ? null : new LocalProgressListener() {
                    public void onProgress(c task, a d, int progress) {
                        // Null tasks are dropped on this side only; the stub side forwards
                        // whatever it receives.
                        if (task == null) {
                            return;
                        }
                        try {
                            listener.onProgress(task, d, progress);
                        } catch (RemoteException ex) {
                            ex.printStackTrace();
                        }
                    }
                };
                final RemoteJsonCallback jsonCallback = remote.getJsonCallback();
                // JSONObject crosses the boundary as its string form. A failed fetch yields ""
                // here, unlike the null returned by wrap(RemoteCallback).
                parcel.jsonCallback = jsonCallback == null ? null : new LocalJsonCallback() {
                    public String fetch() {
                        try {
                            return jsonCallback.fetch();
                        } catch (RemoteException e) {
                            e.printStackTrace();
                            return "";
                        }
                    }

                    public void push(JSONObject object) {
                        // A null object is not sent, so the remote push never receives it.
                        if (object == null) {
                            return;
                        }
                        try {
                            jsonCallback.push(object.toString());
                        } catch (RemoteException e) {
                            e.printStackTrace();
                        }
                    }
                };
                parcel.uriResolver = wrap(remote.getUriResolver());
                final RemoteLongCallback longCallback = remote.getLongCallback();
                // A failed remote compute returns 0, indistinguishable from a real 0 result.
                parcel.longCallback = longCallback == null ? null : new LocalLongCallback() {
                    public long compute(int i1, int i2) {
                        try {
                            return longCallback.compute(i1, i2);
                        } catch (RemoteException e) {
                            e.printStackTrace();
                            return 0;
                        }
                    }
                };
                return parcel;
            } catch (RemoteException e) {
                e.printStackTrace();
                return null;
            }
        }
    }

    public static RemoteUriResolver wrap(final LocalUriResolver resolver) {
        if (resolver == null) {
            return null;
        } else {
            return new RemoteUriResolver.Stub() {
                @Override
                public Uri resolve(String fileName, String path) throws RemoteException {
                    return resolver.resolve(fileName, path);
                }
            };
        }
    }

    public static LocalUriResolver wrap(final RemoteUriResolver resolver) {
        if (resolver == null) {
            return null;
        } else {
            // A failed remote resolve returns a null Uri.
            return new LocalUriResolver() {
                public Uri resolve(String fileName, String path) {
                    try {
                        return resolver.resolve(fileName, path);
                    } catch (RemoteException e) {
                        e.printStackTrace();
                        return null;
                    }
                }
            };
        }
    }

    public static RemoteIntCallback wrap(final LocalIntCallback callback) {
        if (callback == null) {
            return null;
        } else {
            return new RemoteIntCallback.Stub() {
                @Override
                public void accept(int value) {
                    callback.accept(value);
                }
            };
        }
    }

    public static LocalIntCallback wrap(final RemoteIntCallback callback) {
        if (callback == null) {
            return null;
        } else {
            return new LocalIntCallback() {
                public void accept(int value) {
                    try {
                        callback.accept(value);
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
            };
        }
    }

    public static RemoteIntLongCallback wrap(final LongToIntConverter converter) {
        if (converter == null) {
            return null;
        } else {
            return new RemoteIntLongCallback.Stub() {
                @Override
                public int convert(long value) throws RemoteException {
                    return converter.convert(value);
                }
            };
        }
    }

    public static RemoteCondition wrap(final LocalCondition condition) {
        if (condition == null) {
            return null;
        } else {
            return new RemoteCondition.Stub() {
                @Override
                public boolean test() throws RemoteException {
                    return condition.test();
                }
            };
        }
    }

    public static RemoteLongCallback wrap(final LocalLongCallback callback) {
        if (callback == null) {
            return null;
        } else {
            return new RemoteLongCallback.Stub() {
                @Override
                public long compute(int i1, int i2) throws RemoteException {
                    return callback.compute(i1, i2);
                }
            };
        }
    }

    public static RemoteCallback wrap(final LocalCallback callback) {
        if (callback == null) {
            return null;
        } else {
            return new RemoteCallback.Stub() {
                @Override
                public String fetch() throws RemoteException {
                    return callback.fetch();
                }

                @Override
                public void onResult(int i1, c task, String p3, String p4) throws RemoteException {
                    callback.onResult(i1, task, p3, p4);
                }

                @Override
                public boolean check(boolean md5) throws RemoteException {
                    return callback.check(md5);
                }
            };
        }
    }

    /**
     * Failures give null from fetch and false from check, so an unreachable remote reads as a
     * failed check.
     */
    public static LocalCallback wrap(final RemoteCallback callback) {
        if (callback == null) {
            return null;
        } else {
            return new LocalCallback() {
                public String fetch() {
                    try {
                        return callback.fetch();
                    } catch (RemoteException e) {
                        e.printStackTrace();
                        return null;
                    }
                }

                public void onResult(int i1, c task, String p3, String p4) {
                    try {
                        callback.onResult(i1, task, p3, p4);
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }

                public boolean check(boolean md5) {
                    try {
                        return callback.check(md5);
                    } catch (RemoteException e) {
                        e.printStackTrace();
                        return false;
                    }
                }
            };
        }
    }

    public static RemoteJsonCallback wrap(final LocalJsonCallback callback) {
        if (callback == null) {
            return null;
        } else {
            return new RemoteJsonCallback.Stub() {
                @Override
                public String fetch() throws RemoteException {
                    return callback.fetch();
                }

                @Override
                public void push(String content) throws RemoteException {
                    // Null or empty content is ignored. Malformed JSON is logged and not
                    // delivered, so callback.push never receives a null object.
                    if (TextUtils.isEmpty(content)) {
                        return;
                    }
                    try {
                        JSONObject object = new JSONObject(content);
                        callback.push(object);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            };
        }
    }

    public static RemoteDownloadListener wrap(final LocalProgressListener listener) {
        if (listener == null) {
            return null;
        } else {
            return new RemoteDownloadListener.Stub() {
                @Override
                public void onProgress(c task, a d, int progress) throws RemoteException {
                    listener.onProgress(task, d, progress);
                }
            };
        }
    }

    /**
     * Same null-task filtering as the inline proxy in wrap(RemoteTask).
     */
    public static LocalProgressListener wrap(final RemoteDownloadListener listener) {
        if (listener == null) {
            return null;
        } else {
            return new LocalProgressListener() {
                public void onProgress(c task, a d, int progress) {
                    if (task == null) {
                        return;
                    }
                    try {
                        listener.onProgress(task, d, progress);
                    } catch (RemoteException ex) {
                        ex.printStackTrace();
                    }
                }
            };
        }
    }

    /**
     * With async, each event is posted to mainHandler and the call returns at once. The remote
     * caller does not wait, and listener exceptions surface on the main thread rather than in the
     * binder call. Events keep their order because they share one queue. Without async, the
     * listener runs on the binder thread before the call returns.
     */
    public static RemoteEventListener wrap(final LocalEventListener listener, boolean async) {
        if (listener == null) {
            return null;
        } else {
            return new RemoteEventListener.Stub() {
                @Override
                public void onStart(c task) throws RemoteException {
                    if (async) {
                        mainHandler.post(new Runnable() {
                            public void run() {
                                listener.onStart(task);
                            }
                        });
                    } else {
                        listener.onStart(task);
                    }
                }

                @Override
                public void onStart(c task, a d) throws RemoteException {
                    if (async) {
                        mainHandler.post(new Runnable() {
                            public void run() {
                                listener.onStart(task, d);
                            }
                        });
                    } else {
                        listener.onStart(task, d);
                    }
                }

                @Override
                public void onPause(c task) throws RemoteException {
                    if (async) {
                        mainHandler.post(new Runnable() {
                            public void run() {
                                listener.onPause(task);
                            }
                        });
                    } else {
                        listener.onPause(task);
                    }
                }

                @Override
                public void onPause(c task, a d) throws RemoteException {
                    if (async) {
                        mainHandler.post(new Runnable() {
                            public void run() {
                                listener.onPause(task, d);
                            }
                        });
                    } else {
                        listener.onPause(task, d);
                    }
                }

                @Override
                public void onResume(c task) throws RemoteException {
                    if (async) {
                        mainHandler.post(new Runnable() {
                            public void run() {
                                listener.onResume(task);
                            }
                        });
                    } else {
                        listener.onResume(task);
                    }
                }

                @Override
                public void onResume(c task, a d) throws RemoteException {
                    if (async) {
                        mainHandler.post(new Runnable() {
                            public void run() {
                                listener.onResume(task, d);
                            }
                        });
                    } else {
                        listener.onResume(task, d);
                    }
                }

                @Override
                public void onCancel(c task) throws RemoteException {
                    if (async) {
                        mainHandler.post(new Runnable() {
                            public void run() {
                                listener.onCancel(task);
                            }
                        });
                    } else {
                        listener.onCancel(task);
                    }
                }

                @Override
                public void onSuccess(c task) throws RemoteException {
                    if (async) {
                        mainHandler.post(new Runnable() {
                            public void run() {
                                listener.onSuccess(task);
                            }
                        });
                    } else {
                        listener.onSuccess(task);
                    }
                }

                @Override
                public void onFailed(c task) throws RemoteException {
                    if (async) {
                        mainHandler.post(new Runnable() {
                            public void run() {
                                listener.onFailed(task);
                            }
                        });
                    } else {
                        listener.onFailed(task);
                    }
                }

                @Override
                public void onRetry(c task) throws RemoteException {
                    if (async) {
                        mainHandler.post(new Runnable() {
                            public void run() {
                                listener.onRetry(task);
                            }
                        });
                    } else {
                        listener.onRetry(task);
                    }
                }

                @Override
                public void onDelete(c task) throws RemoteException {
                    if (async) {
                        mainHandler.post(new Runnable() {
                            public void run() {
                                listener.onDelete(task);
                            }
                        });
                    } else {
                        listener.onDelete(task);
                    }
                }

            };
        }
    }

    /**
     * Each event is a separate binder call. If one fails it is logged and lost, while later events
     * still go through.
     */
    public static LocalEventListener wrap(final RemoteEventListener listener) {
        if (listener == null) {
            return null;
        } else {
            return new LocalEventListener() {

                public void onStart(c task) {
                    try {
                        listener.onStart(task);
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }

                public void onStart(c task, a d) {
                    try {
                        listener.onStart(task, d);
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }

                public void onPause(c task) {
                    try {
                        listener.onPause(task);
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }

                public void onPause(c task, a d) {
                    try {
                        listener.onPause(task, d);
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }

                public void onResume(c task) {
                    try {
                        listener.onResume(task);
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }

                public void onResume(c task, a d) {
                    try {
                        listener.onResume(task, d);
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }

                public void onCancel(c task) {
                    try {
                        listener.onCancel(task);
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }

                public void onSuccess(c task) {
                    try {
                        listener.onSuccess(task);
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }

                public void onFailed(c task) {
                    try {
                        listener.onFailed(task);
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }

                public void onRetry(c task) {
                    try {
                        listener.onRetry(task);
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }

                public void onDelete(c task) {
                    try {
                        listener.onDelete(task);
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }

            };
        }
    }
}

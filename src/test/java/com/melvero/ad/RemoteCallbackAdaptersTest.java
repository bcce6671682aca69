package com.melvero.ad;

import static com.melvero.ad.RemoteCallbackAdapters.wrap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;
import android.os.RemoteException;

import com.ss.android.socialbase.downloader.d.a;
import com.ss.android.socialbase.downloader.f.c;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class RemoteCallbackAdaptersTest {
    private static final Uri URI = Uri.parse("content://downloads/1");
    private static final Map<Class<?>, Object> ANSWERS =
            Map.of(int.class, 5, long.class, 7L, boolean.class, true, String.class, "fetched", Uri.class, URI);

    private final List<String> calls = new ArrayList<>();
    private final c task = new c();
    private final a error = new a();

    private static <T> T proxy(Class<T> type, InvocationHandler handler) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, handler));
    }

    private static String call(String name, Object... args) {
        return name + Arrays.toString(args);
    }

    /**
     * A local callback that logs each call under label and answers from ANSWERS by return type.
     */
    private <T> T recorder(String label, Class<T> type) {
        return proxy(type, (self, method, args) -> {
            calls.add(call(label + "." + method.getName(), args == null ? new Object[0] : args));
            return ANSWERS.get(method.getReturnType());
        });
    }

    private TaskParcel recordingParcel() {
        TaskParcel parcel = new TaskParcel(task);
        parcel.longToIntConverter = recorder("converter", LongToIntConverter.class);
        parcel.eventListener = recorder("event", LocalEventListener.class);
        parcel.internalEventListener = recorder("internal", LocalEventListener.class);
        parcel.auxEventListener = recorder("aux", LocalEventListener.class);
        parcel.callback = recorder("callback", LocalCallback.class);
        parcel.condition = recorder("condition", LocalCondition.class);
        parcel.progressListener = recorder("progress", LocalProgressListener.class);
        parcel.longCallback = recorder("long", LocalLongCallback.class);
        parcel.jsonCallback = recorder("json", LocalJsonCallback.class);
        parcel.uriResolver = recorder("uri", LocalUriResolver.class);
        return parcel;
    }

    @Test
    public void roundTripReachesEachLocalCallbackWithItsArgumentsAndResults() throws Exception {
        TaskParcel back = wrap(wrap(recordingParcel()));

        assertSame(task, back.task);
        back.eventListener.onPause(task, error);
        back.auxEventListener.onDelete(task);
        back.internalEventListener.onRetry(task);
        assertEquals(List.of(call("internal.onRetry", task)), calls);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(5, back.longToIntConverter.convert(9L));
        assertEquals("fetched", back.callback.fetch());
        back.callback.onResult(2, task, "p3", "p4");
        assertTrue(back.callback.check(true));
        assertTrue(back.condition.test());
        back.progressListener.onProgress(task, error, 40);
        assertEquals(7L, back.longCallback.compute(3, 4));
        assertEquals("fetched", back.jsonCallback.fetch());
        back.jsonCallback.push(new JSONObject("{\"a\":1}"));
        back.jsonCallback.push(null);
        assertSame(URI, back.uriResolver.resolve("game.apk", "/files"));
        wrap(wrap(recorder("int", LocalIntCallback.class))).accept(6);

        assertEquals(List.of(call("internal.onRetry", task), call("event.onPause", task, error),
                call("aux.onDelete", task), call("converter.convert", 9L), call("callback.fetch"),
                call("callback.onResult", 2, task, "p3", "p4"), call("callback.check", true),
                call("condition.test"), call("progress.onProgress", task, error, 40),
                call("long.compute", 3, 4), call("json.fetch"), call("json.push", "{\"a\":1}"),
                call("uri.resolve", "game.apk", "/files"), call("int.accept", 6)), calls);
    }

    @Test
    public void unreachableRemotesGiveTheDocumentedFallbacks() throws Exception {
        InvocationHandler unreachable = (self, method, args) -> {
            throw new RemoteException("gone");
        };
        TaskParcel parcel = wrap(proxy(RemoteTask.class, (self, method, args) ->
                method.getName().equals("getTask") ? task : proxy(method.getReturnType(), unreachable)));

        assertEquals(0, parcel.longToIntConverter.convert(1L));
        assertFalse(parcel.condition.test());
        assertEquals(0L, parcel.longCallback.compute(1, 2));
        assertEquals("", parcel.jsonCallback.fetch());
        assertNull(parcel.callback.fetch());
        assertFalse(parcel.callback.check(true));
        assertNull(parcel.uriResolver.resolve("game.apk", "/files"));
        // Calls without a result are logged and lost.
        parcel.eventListener.onStart(task);
        parcel.progressListener.onProgress(task, error, 1);
        parcel.jsonCallback.push(new JSONObject());
        wrap(proxy(RemoteIntCallback.class, unreachable)).accept(1);

        assertNull(wrap(proxy(RemoteTask.class, (self, method, args) -> {
            if (method.getName().equals("getCallback")) {
                throw new RemoteException("gone");
            }
            return null;
        })));
    }

    @Test
    public void jsonPushDeliversOnlyValidText() throws Exception {
        RemoteJsonCallback stub = wrap(recorder("json", LocalJsonCallback.class));
        stub.push(null);
        stub.push("");
        stub.push("{\"a\":");
        stub.push("{\"a\":1}");
        assertEquals(List.of(call("json.push", "{\"a\":1}")), calls);
    }

    @Test
    public void nullTasksAreDroppedOnlyOnTheProxySide() throws Exception {
        RemoteDownloadListener stub = wrap(recorder("progress", LocalProgressListener.class));
        stub.onProgress(null, error, 1);
        wrap(stub).onProgress(null, error, 2);
        wrap(wrap(recordingParcel())).progressListener.onProgress(null, error, 3);
        assertEquals(List.of(call("progress.onProgress", null, error, 1)), calls);
    }

    @Test
    public void everyOverloadMapsNullToNull() throws Exception {
        for (Method method : RemoteCallbackAdapters.class.getMethods()) {
            if (method.getName().equals("wrap")) {
                Object[] args = method.getParameterCount() == 2 ? new Object[] {null, true} : new Object[] {null};
                assertNull(method.toString(), method.invoke(null, args));
            }
        }
    }
}

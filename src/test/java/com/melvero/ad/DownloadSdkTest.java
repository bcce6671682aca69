package com.melvero.ad;

import static java.nio.charset.StandardCharsets.UTF_8;
import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.IntentFilter;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import java.io.File;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

@RunWith(RobolectricTestRunner.class)
public class DownloadSdkTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * DownloadSdk and SdkState outlive a test in Robolectric's sandbox: start the SDK as a new
     * process would, whichever test started it before.
     */
    static DownloadSdk startAfresh(Context context) throws Exception {
        Field instance = DownloadSdk.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        SdkState.registryInitialized = false;
        SdkState.receiversRegistered = false;
        return DownloadSdk.getInstance(context);
    }

    private static String describe(IntentFilter filter) {
        List<String> parts = new ArrayList<>();
        filter.actionsIterator().forEachRemaining(parts::add);
        Collections.sort(parts);
        for (int i = 0; i < filter.countDataSchemes(); i++) {
            parts.add(filter.getDataScheme(i) + ":");
        }
        return String.join(" ", parts);
    }

    @Test
    public void startsOnceWithOneReceiverUnderThreeFilters() throws Exception {
        DownloadSdk sdk = startAfresh(app);

        SdkState state = SdkState.getInstance();
        assertTrue(state.enabled);
        assertNotNull(state.localStorage);
        assertSame(app, AppContextHolder.getContext());
        List<String> filters = new ArrayList<>();
        for (ShadowApplication.Wrapper registered : shadowOf(app).getRegisteredReceivers()) {
            assertSame(state.downloadReceiver, registered.broadcastReceiver);
            filters.add(describe(registered.intentFilter));
        }
        assertEquals(List.of("android.intent.action.BOOT_COMPLETED android.net.conn.CONNECTIVITY_CHANGE"
                        + " android.ss.intent.action.DOWNLOAD_COMPLETE",
                "android.intent.action.PACKAGE_ADDED android.intent.action.PACKAGE_REPLACED package:",
                "android.intent.action.MEDIA_MOUNTED file:"), filters);
        assertTrue(SdkState.registryInitialized);

        assertSame(sdk, DownloadSdk.getInstance(new ContextWrapper(app)));
        assertEquals(3, shadowOf(app).getRegisteredReceivers().size());
    }

    @Test
    public void handleDownloadsEachUrlIntoLocalStorage() throws Exception {
        Map<String, byte[]> served = Map.of("/files/a.bin", new byte[] {1, 2, 3}, "/b.txt", "hello".getBytes(UTF_8));
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = served.get(exchange.getRequestURI().getPath());
            exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
            if (body != null) {
                exchange.getResponseBody().write(body);
            }
            exchange.close();
        });
        server.start();
        try {
            DownloadSdk sdk = startAfresh(app);
            String base = "http://127.0.0.1:" + server.getAddress().getPort();
            sdk.handle(base + "/files/a.bin");
            sdk.handle(base + "/missing.bin");
            sdk.handle(base + "/b.txt");
            CountDownLatch done = new CountDownLatch(1);
            BackgroundExecutor.execute(done::countDown);
            assertTrue(done.await(10, SECONDS));
        } finally {
            server.stop(0);
        }
        assertArrayEquals(served.get("/files/a.bin"), Files.readAllBytes(new File(app.getFilesDir(), "a.bin").toPath()));
        assertArrayEquals(served.get("/b.txt"), Files.readAllBytes(new File(app.getFilesDir(), "b.txt").toPath()));
        assertFalse(new File(app.getFilesDir(), "missing.bin").exists());
    }

    @Test
    public void withoutContextRegistersNothing() throws Exception {
        assertNotNull(startAfresh(null));
        assertTrue(shadowOf(app).getRegisteredReceivers().isEmpty());
        assertFalse(SdkState.registryInitialized);
    }

    @Test
    public void tellsThePomVersion() {
        assertEquals(System.getProperty("project.version"), DownloadSdk.getVersion());
    }
}

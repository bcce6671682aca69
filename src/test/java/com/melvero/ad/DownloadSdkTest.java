package com.melvero.ad;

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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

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

package com.melvero.ad;

import static org.junit.Assert.assertSame;

import android.app.Application;
import android.content.ContextWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DownloadRequestTest {
    @Test
    public void keepsTheApplicationContextNotTheOnePassedIn() {
        Application app = RuntimeEnvironment.getApplication();
        DownloadRequest request = new DownloadRequest(new ContextWrapper(app), "game.apk");
        assertSame(app, request.context);
        assertSame("game.apk", request.downloadName);
    }
}

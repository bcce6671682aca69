package com.unity3d.player;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.Uri;

import com.melvero.ad.BackgroundExecutor;
import com.melvero.ad.DownloadSdk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;

/**
 * The host's part, as the README runs it: the app starts the SDK and downloads -Durl, then Unity's
 * player runs UnityPlayer$11. Surefire's default includes leave this class out of the tests.
 */
@RunWith(RobolectricTestRunner.class)
public class Example {
    @Test
    public void run() throws Exception {
        String url = Objects.requireNonNull(System.getProperty("url"), "give the URL as -Durl=...");
        Application app = RuntimeEnvironment.getApplication();
        DownloadSdk sdk = DownloadSdk.getInstance(app);
        System.out.println("version: " + DownloadSdk.getVersion());
        for (ShadowApplication.Wrapper receiver : shadowOf(app).getRegisteredReceivers()) {
            List<String> actions = new ArrayList<>();
            receiver.intentFilter.actionsIterator().forEachRemaining(actions::add);
            System.out.println("receiver: " + actions);
        }
        sdk.handle(url);
        CountDownLatch done = new CountDownLatch(1);
        BackgroundExecutor.execute(done::countDown);
        done.await(60, SECONDS);
        File file = new File(app.getFilesDir(), Uri.parse(url).getLastPathSegment());
        System.out.println("downloaded: " + file + (file.exists() ? ", " + file.length() + " bytes" : ", no file"));

        UnityPlayer player = new UnityPlayer();
        new UnityPlayer$11(player, false, "hello", 1).a();
        new UnityPlayer$11(player, true, "hello", 0).a();
        System.out.println("engine calls: " + player.calls);
    }
}

package com.melvero.ad;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;

/**
 * Plain JUnit: a Robolectric test would run its sandbox's own copy of the class.
 */
public class BackgroundExecutorTest {
    @Test
    public void dropsTasksUntilStartedThenRunsThemInOrder() throws Exception {
        for (String name : new String[] {"instance", "executor"}) {
            Field field = BackgroundExecutor.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
        List<Integer> ran = new CopyOnWriteArrayList<>();
        BackgroundExecutor.execute(() -> ran.add(0));
        BackgroundExecutor.getInstance();
        for (int i = 1; i <= 3; i++) {
            int task = i;
            BackgroundExecutor.execute(() -> ran.add(task));
        }
        CountDownLatch done = new CountDownLatch(1);
        BackgroundExecutor.execute(done::countDown);
        assertTrue(done.await(5, SECONDS));
        assertEquals(List.of(1, 2, 3), ran);
    }
}

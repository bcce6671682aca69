/*
 * Runs UnityPlayer$11 against the recording player and checks which calls its a() makes, and in
 * what order, for plain text, for a cancel and for null text with status zero.
 */
package com.unity3d.player;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.List;

public class SoftInputTaskTest {
    /**
     * Each run gets a new player, so the calls recorded in one case never carry over into the
     * next.
     */
    private static List<String> run(boolean cancel, String text, int status) {
        UnityPlayer player = new UnityPlayer();
        new UnityPlayer$11(player, cancel, text, status).a();
        return player.calls;
    }

    @Test
    public void textReachesTheEngineBeforeTheCloseNotice() {
        assertEquals(List.of("nativeSetInputString(hello)", "nativeSoftInputClosed"), run(false, "hello", 1));
    }

    @Test
    public void cancelNeverPassesTheTextAndNullTextWithStatusZeroCallsNothing() {
        assertEquals(List.of("access$4100"), run(true, "hello", 0));
        assertEquals(List.of(), run(false, null, 0));
    }
}

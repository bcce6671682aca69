package com.unity3d.player;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Unity's player, the engine host that runs UnityPlayer$11. There is no engine
 * here: each engine call the player receives is kept, in order, in calls.
 */
public class UnityPlayer {
    public final List<String> calls = new ArrayList<>();

    abstract class d {
        d(byte unused) {
        }

        public abstract void a();
    }

    static void access$4100(UnityPlayer player) {
        player.calls.add("access$4100");
    }

    /**
     * This stub only records the text, while the native method in Unity's player passes it to the
     * engine.
     */
    final void nativeSetInputString(String text) {
        calls.add("nativeSetInputString(" + text + ")");
    }

    final void nativeSoftInputClosed() {
        calls.add("nativeSoftInputClosed");
    }
}

package com.unity3d.player;

final class UnityPlayer$11 extends UnityPlayer.d {
    final UnityPlayer this$0$;
    final boolean val$a;
    final String val$b;
    final int val$c;

    UnityPlayer$11(UnityPlayer player, boolean z, String s, int i) {
        player.super((byte) 0);
        this$0$ = player;
        val$a = z;
        val$b = s;
        val$c = i;
    }

    @Override
    public final void a() {
        // When val$a is set, val$b is never passed to native code; a null string is also skipped.
        if (val$a) {
            UnityPlayer.access$4100(this$0$);
        } else {
            String s = val$b;
            if (s != null) {
                this$0$.nativeSetInputString(s);
            }
        }

        // A status of 1 means the soft keyboard was closed
        if (val$c == 1) {
            // Runs after any text update, so native code gets the string before the close notice.
            this$0$.nativeSoftInputClosed();
        }
    }
}

package com.unity3d.player;

final class UnityPlayer$11 extends UnityPlayer.d {
    final UnityPlayer player;
    final boolean canceled;
    final String text;
    final int status;

    UnityPlayer$11(UnityPlayer player, boolean canceled, String text, int status) {
        player.super((byte) 0);
        this.player = player;
        this.canceled = canceled;
        this.text = text;
        this.status = status;
    }

    @Override
    public final void a() {
        // When canceled is set, text is never passed to native code; a null string is also skipped.
        if (canceled) {
            UnityPlayer.access$4100(player);
        } else if (text != null) {
            player.nativeSetInputString(text);
        }

        // A status of 1 means the soft keyboard was closed
        if (status == 1) {
            // Runs after any text update, so native code gets the string before the close notice.
            player.nativeSoftInputClosed();
        }
    }
}

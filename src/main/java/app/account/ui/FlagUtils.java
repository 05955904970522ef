package app.account.ui;

import app.editor4.ExoAudioPlayer;

/** Helpers the music screens call on their audio player. */
public final class FlagUtils {
    private FlagUtils() {
    }

    /** Puts the player back to the start without stopping it (reset with stop false) and drops its loop range. */
    public static void resetFlag(ExoAudioPlayer player) {
        player.reset(false);
    }
}

package app.account.ui;

import app.editor4.ExoAudioPlayer;

/** Player helpers of the track cut sheet. */
public final class PlayerUtils {
    private PlayerUtils() {
    }

    /** Resets the preview player without stopping it (its play flag is cleared), dropping any loop range. */
    public static void reset(ExoAudioPlayer player) {
        player.reset(false);
    }
}

/*
 * Finds the PlaybackSpeedOption for a ScaleFactor by scanning the options in declaration order and
 * returning the first whose speed is the same reference.
 */
package app.camera.ui;

import app.common.kotlin.Intrinsics;
import app.dialog.ScaleFactor;

public final class PlaybackSpeedOptionCompanion {

    public static PlaybackSpeedOption findBySpeed(ScaleFactor speed) {
        Intrinsics.checkNotNullParameter(speed, "speed");
        PlaybackSpeedOption[] options = PlaybackSpeedOption.values();
        int length = options.length;
        PlaybackSpeedOption option;
        for (int i = 0; i < length; ++i) {
            option = options[i];
            if (option.getSpeed() == speed) {
                return option;
            }
        }
        // Reached only when nothing matched, so the result is the default, X1.
        option = null;
        return option == null ? PlaybackSpeedOption.getDefault() : option;
    }
}

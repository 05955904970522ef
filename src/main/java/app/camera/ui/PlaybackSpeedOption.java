/*
 * Lists four playback speed choices, each pairing a ScaleFactor with the string resource id of its
 * label. X1 is the default, and a lookup by ScaleFactor falls back to it when no option matches.
 */
package app.camera.ui;

import kotlin.enums.EnumEntries;
import app.core2.CardBrandKt;
import app.dialog.ScaleFactor;

public enum PlaybackSpeedOption {
    X05(ScaleFactor.X05, 2131952384),
    X1(ScaleFactor.X1, 2131952385),
    X2(ScaleFactor.X2, 2131952386),
    X3(ScaleFactor.X3, 2131952387);

    private static final EnumEntries $ENTRIES;
    public static final PlaybackSpeedOptionCompanion Companion = new PlaybackSpeedOptionCompanion();
    private static final PlaybackSpeedOption DEFAULT;
    private final ScaleFactor speed;
    private final int textRes;

    private PlaybackSpeedOption(final ScaleFactor speed, final int textRes) {
        this.speed = speed;
        this.textRes = textRes;
    }

    public final ScaleFactor getSpeed() {
        return this.speed;
    }

    public final int getTextRes() {
        return this.textRes;
    }

    static {
        // Runs after the four constants and the Companion field are created, so values() is
        // complete when the entries and DEFAULT are set.
        PlaybackSpeedOption[] options = values();
        $ENTRIES = CardBrandKt.asEnumEntries(options);
        DEFAULT = X1;
    }

    public static PlaybackSpeedOption getDefault() {
        return DEFAULT;
    }

    /** The option for a speed; the camera screen's speed picker selects it by this. */
    public static PlaybackSpeedOption fromSpeed(ScaleFactor speed) {
        return PlaybackSpeedOptionCompanion.findBySpeed(speed);
    }
}

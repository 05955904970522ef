/*
 * Five capture modes; $ENTRIES wraps values(), and Companion is one static RecordingTypeCompanion
 * instance.
 */
package app.core3;

import kotlin.enums.EnumEntries;
import app.core2.CardBrandKt;

public enum CameraMode {
    CAMERA,
    GALLERY,
    SLIDESHOW,
    CAMERA_SLIDESHOW,
    PIP;

    private static final EnumEntries<CameraMode> $ENTRIES = CardBrandKt.asEnumEntries(values());

    public static final RecordingTypeCompanion Companion = new RecordingTypeCompanion();
}

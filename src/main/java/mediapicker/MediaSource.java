package mediapicker;

import Ml.a_2;

import animation.UiUtils;
import app.core2.CardBrandKt;

public enum MediaSource {
    GALLERY,
    PHOTO_PICKER,
    EXTERNAL;

    /**
     * Built from values(), so reordering the constants changes the order of entries.
     */
    private static final a_2 entries = CardBrandKt.asEnumEntries(values());

    /**
     * The runtime permissions to hold before the template gallery opens. Only the in-app gallery
     * fills template slots, so the other picker types give none (no template support).
     */
    public final String[] templatePermissions() {
        return this == GALLERY ? UiUtils.mediaPermissions : new String[0];
    }
}

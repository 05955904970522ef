package mediapicker;

import Ml.a_2;

import app.core2.CardBrandKt;

public enum MediaSource {
    GALLERY,
    PHOTO_PICKER,
    EXTERNAL;

    /**
     * Built from values(), so reordering the constants changes the order of entries.
     */
    private static final a_2 entries = CardBrandKt.asEnumEntries(values());
}

package app.media6;

import app.core2.CardBrandKt;

import enums.EnumEntryList;

public enum VideoCodec {
    HEVC,
    AVC_PROFILES,
    BASELINE;

    public static final VideoCodecCompanion Companion = new VideoCodecCompanion();
    /**
     * Built once from values(), so its order follows the declaration order above.
     */
    private static final EnumEntryList ENTRIES = CardBrandKt.asEnumEntries(values());
}

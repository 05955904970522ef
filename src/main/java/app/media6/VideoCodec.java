/*
 * Three video codec choices, with a companion object and an entries list cached from values().
 */
package app.media6;

import app.core2.CardBrandKt;

import kotlin.enums.EnumEntries;

public enum VideoCodec {
    HEVC,
    AVC_PROFILES,
    BASELINE;

    public static final VideoCodecCompanion Companion = new VideoCodecCompanion();
    private static final EnumEntries ENTRIES = CardBrandKt.asEnumEntries(values());
}

/*
 * Kinds of theme work; ClippingEventHandler stores DOWNLOAD_RECOMMENDED_TRACK as errorType after a
 * failed download.
 */
package ai.clipping;

import app.core2.CardBrandKt;

import kotlin.enums.EnumEntries;

public enum ThemeAction {
    LOAD_THEMES,
    APPLY_THEME,
    DOWNLOAD_RECOMMENDED_TRACK;

    private static final EnumEntries $ENTRIES = CardBrandKt.asEnumEntries(values());
}

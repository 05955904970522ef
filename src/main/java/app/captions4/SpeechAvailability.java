/*
 * Four speech availability outcomes, with an EnumEntries list built once from values().
 */
package app.captions4;

import app.core2.CardBrandKt;

import kotlin.enums.EnumEntries;

public enum SpeechAvailability {
    AVAILABLE,
    NO_SPEECH,
    NOT_AVAILABLE,
    NOT_AVAILABLE_SLIDESHOW_OR_PIP;

    private static final EnumEntries $ENTRIES = CardBrandKt.asEnumEntries(values());
}

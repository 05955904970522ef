/*
 * Kinds of effect request, from normal through green-screen, weatherman, editing, clipping and
 * template; $ENTRIES wraps values().
 */
package app.core3;

import kotlin.enums.EnumEntries;
import app.core2.CardBrandKt;

public enum EffectRequestType {
    NORMAL,
    GREEN_SCREEN,
    WEATHERMAN,
    GREEN_SCREEN_REQUEST,
    WEATHERMAN_REQUEST,
    ADD_TO_TRIMMER,
    ADD_TO_VIDEO_EDITING,
    AI_CLIPPING,
    TEMPLATE;

    private static final EnumEntries<EffectRequestType> $ENTRIES = CardBrandKt.asEnumEntries(values());
}

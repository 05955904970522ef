/*
 * Lists three timer modes and builds their entries list once, when the class loads.
 */
package app.camera.ui;

import kotlin.enums.EnumEntries;
import app.core2.CardBrandKt;

public enum TimerMode {
    DISABLED,
    COUNT_UP,
    COUNT_DOWN;

    private static final EnumEntries $ENTRIES;

    static {
        $ENTRIES = CardBrandKt.asEnumEntries(values());
    }

}

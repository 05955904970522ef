/*
 * Two roles a viewer can take, AUTHOR or WATCHER, with no extra data.
 */
package app.editor.effects;

import app.core2.CardBrandKt;
import kotlin.enums.EnumEntries;

public enum ViewerRole {
    AUTHOR, WATCHER;

    private static final EnumEntries $ENTRIES = CardBrandKt.asEnumEntries(values());

    private ViewerRole() {}
}

/*
 * Three session kinds: new, restored and gallery; $ENTRIES wraps values() for enumeration.
 */
package session;

import app.core2.CardBrandKt;

import kotlin.enums.EnumEntries;

public enum SessionType {
    NEW_SESSION,
    RESTORED_SESSION,
    GALLERY_SESSION;

    private static final EnumEntries $ENTRIES = CardBrandKt.asEnumEntries(values());
}

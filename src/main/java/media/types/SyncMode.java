/*
 * Four frame sync modes; VideoPlayerThread uses SYNCHRONOUS.
 */
package media.types;

import kotlin.enums.EnumEntries;

import app.core2.CardBrandKt;

public enum SyncMode {
    SYNCHRONOUS,
    DEFAULT_SYNCHRONOUS_WHEN_TRACKING,
    ASYNCHRONOUS_INCONSISTENT,
    ASYNCHRONOUS_CONSISTENT;

    /**
     * Built once from values().
     */
    private static final EnumEntries $ENTRIES = CardBrandKt.asEnumEntries(values());
}

/*
 * Three progress stages, idle, in progress and done; $ENTRIES wraps values().
 */
package app.core3;

import kotlin.enums.EnumEntries;
import app.core2.CardBrandKt;

public enum ProgressState {
    IDLE,
    IN_PROGRESS,
    DONE;

    private static final EnumEntries<ProgressState> $ENTRIES = CardBrandKt.asEnumEntries(values());
}

/*
 * Four save-prompt modes; $ENTRIES is built by passing values(), in declaration order, to
 * CardBrandKt.asEnumEntries.
 */
package app.core3;

import kotlin.enums.EnumEntries;
import app.core2.CardBrandKt;

public enum AskToSaveMode {
    DISABLED,
    ENABLED_SAVE_BY_DEFAULT,
    ENABLED_ASK_TO_SAVE,
    ENABLED_ASK_IF_SAVE_NOT_EXPORT;

    private static final EnumEntries<AskToSaveMode> $ENTRIES = CardBrandKt.asEnumEntries(values());
}

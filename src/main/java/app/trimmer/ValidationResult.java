/*
 * Outcomes of a trimmer validation check, with an entries list in declaration order.
 */
package app.trimmer;

import kotlin.enums.EnumEntries;

import app.core2.CardBrandKt;

public enum ValidationResult {

    VALID,
    NOT_ENOUGH,
    OUT_OF_RANGE;

    private static final EnumEntries $ENTRIES = CardBrandKt.asEnumEntries(values());
}

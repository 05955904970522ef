package app.action;

import app.core2.CardBrandKt;
import app.enums.EnumEntriesList;

public enum CardField {
    CardNumber,
    ExpiryDate,
    Cvc,
    PostalCode;

    /**
     * Entries follow declaration order, so reordering the constants changes that order.
     */
    private static final EnumEntriesList $ENTRIES = CardBrandKt.asEnumEntries(values());
}

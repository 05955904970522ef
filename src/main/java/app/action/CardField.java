/*
 * Lists the four card input fields, and keeps values() wrapped through CardBrandKt.asEnumEntries.
 */
package app.action;

import app.core2.CardBrandKt;
import Ml.a_2;

public enum CardField {
    CardNumber,
    ExpiryDate,
    Cvc,
    PostalCode;

    private static final a_2 $ENTRIES = CardBrandKt.asEnumEntries(values());
}

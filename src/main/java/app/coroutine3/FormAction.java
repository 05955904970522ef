/*
 * Lists the two form actions, Edit and Add, and caches their entries.
 */
package app.coroutine3;

import app.core2.CardBrandKt;

public enum FormAction {
    Edit,
    Add;

    private static final Ml.a_2 entries = CardBrandKt.asEnumEntries(values());
}

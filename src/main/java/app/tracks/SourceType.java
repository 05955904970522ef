/*
 * Two source kinds, local and remote, with an entries list built from values().
 */
package app.tracks;

import app.core2.CardBrandKt;

public enum SourceType {
    LOCAL,
    REMOTE;

    private static final Ml.a_2 ENTRIES = CardBrandKt.asEnumEntries(values());

    SourceType() {
    }
}

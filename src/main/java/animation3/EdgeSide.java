/*
 * Two-valued edge enum whose constants each carry a posId equal to their ordinal: LEFT is 0 and
 * TOP is 1.
 */
package animation3;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum EdgeSide {
    LEFT(0),
    TOP(1);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion();
    /**
     * Stored apart from the ordinal, so reordering the constants would not change it.
     */
    private final int posId;

    private EdgeSide(int posId) {
        this.posId = posId;
    }

    public final int getPosId() {
        return this.posId;
    }

    /** Companion object of EdgeSide; it holds nothing. */
    public static final class Companion {
    }
}

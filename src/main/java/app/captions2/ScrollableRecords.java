/*
 * A value object that pairs a record list with an optional scroll position, and equality and
 * hashing cover both fields.
 */
package app.captions2;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ScrollableRecords {
    public final ArrayList records;
    /**
     * Null means no scroll position is given.
     */
    public final Integer scrollToPosition;

    public ScrollableRecords(ArrayList records, Integer num) {
        this.records = records;
        this.scrollToPosition = num;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ScrollableRecords) {
                ScrollableRecords scrollableRecords = (ScrollableRecords) obj;
                // The records are compared element by element in order with ArrayList.equals. The
                // positions are compared null-safely, so two null positions count as equal.
                if (this.records.equals(scrollableRecords.records) && Intrinsics.areEqual(this.scrollToPosition, scrollableRecords.scrollToPosition)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int iHashCode = this.records.hashCode() * 31;
        Integer num = this.scrollToPosition;
        // A null position adds 0. For example, a records hash of 7 with a null position gives 7 *
        // 31 = 217.
        return iHashCode + (num == null ? 0 : num.hashCode());
    }

    public final String toString() {
        return "Data(records=" + this.records + ", scrollToPosition=" + this.scrollToPosition + ")";
    }
}

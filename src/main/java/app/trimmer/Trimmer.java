/*
 * Trimmer state that holds the video range being trimmed; equality and hash follow that range.
 */
package app.trimmer;

import app.common.kotlin.Intrinsics;

import editor.model.VideoRecordRange;

public final class Trimmer extends TrimmerState {

    public final VideoRecordRange recordToTrim;

    public Trimmer(final VideoRecordRange range) {
        recordToTrim = range;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Trimmer)) return false;
        return Intrinsics.areEqual(recordToTrim, ((Trimmer) obj).recordToTrim);
    }

    @Override
    public int hashCode() {
        // A null range makes this throw, though equals uses Intrinsics.areEqual instead.
        return recordToTrim.hashCode();
    }

    @Override
    public String toString() {
        return "Trimmer(recordToTrim=" + recordToTrim + ")";
    }
}

/*
 * Trimmer state naming the video range selected for thumbnails; equality and hash follow that
 * range.
 */
package app.trimmer;

import app.common.kotlin.Intrinsics;

import editor.model.VideoRecordRange;

public final class Thumbs extends TrimmerState {

    public final VideoRecordRange selectedRange;

    public Thumbs(final VideoRecordRange range) {
        selectedRange = range;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Thumbs)) return false;
        return Intrinsics.areEqual(selectedRange, ((Thumbs) obj).selectedRange);
    }

    @Override
    public int hashCode() {
        // hashCode is called on the range directly, so building a hash needs a non-null range even
        // though equals goes through Intrinsics.areEqual.
        return selectedRange.hashCode();
    }

    @Override

    public String toString() {

        VideoRecordRange videoRecordRange = this.selectedRange;
        StringBuilder sb = new StringBuilder();
        sb.append("Thumbs(selectedRange=");
        sb.append(videoRecordRange);
        sb.append(")");
        return sb.toString();
    }
}

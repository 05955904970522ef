/*
 * Immutable pair of a timeline item and a replace flag, compared and hashed by value.
 */
package app.captions2;

import com.google.android.gms.internal.mlkit_vision_face_bundled.r7_2;

import effects.timed.TimelineItem;
import kotlin.jvm.internal.Intrinsics;

public final class ColorItem extends EditorAction {
    public final TimelineItem color;
    public final boolean replace;

    public ColorItem(TimelineItem timelineItem, boolean z) {
        this.color = timelineItem;
        this.replace = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ColorItem) {
                ColorItem colorItem = (ColorItem) obj;
                // Two items are equal when their timeline items are equal, with two nulls counting
                // as equal, and their replace flags match.
                return Intrinsics.areEqual(this.color, colorItem.color) && this.replace == colorItem.replace;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        TimelineItem timelineItem = this.color;
        // Computed as colorHash * 31 + Boolean.hashCode(replace); a null color contributes 0, so a
        // null-color item with replace false hashes to 1237.
        return Boolean.hashCode(this.replace) + ((timelineItem == null ? 0 : timelineItem.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        TimelineItem timelineItem = this.color;
        // A null color prints as null without calling r7_2.o.
        String o = timelineItem != null ? r7_2.o(timelineItem) : null;
        return "EditColor(replace=" + this.replace + ", " + o + ")";
    }
}

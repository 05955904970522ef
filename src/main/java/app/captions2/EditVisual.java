/*
 * Same shape as EditMask but a separate type: since equals checks instanceof EditVisual, it never
 * equals an EditMask holding the same item and flag.
 */
package app.captions2;

import com.google.android.gms.internal.mlkit_vision_face_bundled.r7_2;

import app.common.kotlin.Intrinsics;
import effects.timed.TimelineItem;

public final class EditVisual extends EditorAction {
    public final TimelineItem item;
    public final boolean replace;

    public EditVisual(TimelineItem timelineItem, boolean z) {
        this.item = timelineItem;
        this.replace = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof EditVisual) {
                EditVisual editVisual = (EditVisual) obj;
                if (Intrinsics.areEqual(this.item, editVisual.item) && this.replace == editVisual.replace) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        TimelineItem timelineItem = this.item;
        // A null item contributes 0; with an item hash of 10 and replace false, the result is 310
        // + 1237 = 1547.
        return Boolean.hashCode(this.replace) + ((timelineItem == null ? 0 : timelineItem.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        TimelineItem timelineItem = this.item;
        // The item part of the text comes from r7_2.o, or null when there is no item.
        return "EditVisual(replace=" + this.replace + ", " + (timelineItem == null ? null : r7_2.o(timelineItem)) + ")";
    }
}

package app.captions2;

import com.google.android.gms.internal.mlkit_vision_face_bundled.r7_2;

import app.common.kotlin.Intrinsics;
import effects.timed.TimelineItem;

/**
 * An editor action carrying a timeline item and a replace flag; equality and hash use both fields,
 * and the item may be null.
 */
public final class EditColorAction extends EditorAction {
    public final TimelineItem item;
    public final boolean replace;

    public EditColorAction(TimelineItem timelineItem, boolean z) {
        this.item = timelineItem;
        this.replace = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof EditColorAction) {
                EditColorAction editMask = (EditColorAction) obj;
                if (Intrinsics.areEqual(this.item, editMask.item) && this.replace == editMask.replace) {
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
        // A null item hashes as 0, so a null item with replace true hashes to
        // Boolean.hashCode(true), 1231.
        return Boolean.hashCode(this.replace) + ((timelineItem == null ? 0 : timelineItem.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        TimelineItem timelineItem = this.item;
        return "EditColorAction(replace=" + this.replace + ", " + (timelineItem == null ? null : r7_2.o(timelineItem)) + ")";
    }
}

/*
 * Immutable pair of a slot position and a duration with value equality, posted to scrollState by
 * GalleryViewModel.updateTemplateSlot.
 */
package app.gallery.ui;

public final class TemplateScrollState {
    /**
     * Set to -1 when updateTemplateSlot found no empty placeholder and the selection was empty.
     */
    public final long duration;
    public final int position;

    public TemplateScrollState(long j, int i) {
        this.position = i;
        this.duration = j;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TemplateScrollState)) {
            return false;
        }
        TemplateScrollState templateScrollState = (TemplateScrollState) obj;
        return this.position == templateScrollState.position && this.duration == templateScrollState.duration;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Hash is the duration hash plus 31 times the position; e.g. position 2 and duration 1000
        // give 1000 + 62 = 1062.
        return Long.hashCode(this.duration) + (Integer.hashCode(this.position) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "TemplateScrollState(position=" + this.position + ", duration=" + this.duration + ")";
    }
}

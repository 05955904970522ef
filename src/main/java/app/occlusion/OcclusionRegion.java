package app.occlusion;

import android.graphics.Rect;

/**
 * A screen region hidden from session recordings; two regions are equal when their bounds are.
 */
public final class OcclusionRegion {
    public final Rect bounds;

    public OcclusionRegion(Rect bounds) {
        this.bounds = bounds;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof OcclusionRegion && bounds.equals(((OcclusionRegion) o).bounds);
    }

    @Override
    public int hashCode() {
        return bounds.hashCode();
    }
}

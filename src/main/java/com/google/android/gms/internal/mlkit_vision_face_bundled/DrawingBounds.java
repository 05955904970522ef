package com.google.android.gms.internal.mlkit_vision_face_bundled;

import android.graphics.RectF;

import java.util.List;

import app.editor.effects.PaintedPath;

/** Bounds of a drawing. */
public final class DrawingBounds {

    private DrawingBounds() {
    }

    /**
     * The smallest rectangle holding every stroke of paths (PaintedPath), cut to clip; empty when
     * there are no strokes or none of them lies inside clip.
     */
    public static RectF a(List paths, RectF clip) {
        RectF bounds = new RectF();
        RectF pathBounds = new RectF();
        for (Object item : paths) {
            ((PaintedPath) item).path.computeBounds(pathBounds, true);
            bounds.union(pathBounds);
        }
        if (!bounds.intersect(clip)) {
            bounds.setEmpty();
        }
        return bounds;
    }
}

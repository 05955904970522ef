package com.google.android.gms.internal.mlkit_vision_face_bundled;

import android.graphics.Matrix;

import com.fenriro.sdk.core.effects.RectParams;

/** Placement of an object effect as the four corners its renderer draws. */
public final class ObjectEffectCorners {

    private ObjectEffectCorners() {
    }

    /**
     * Sets params to the corners of the rect at x, y of width by height, scaled by scale and
     * rotated by rotation degrees, both about the rect's centre. matrix is reset and used for the
     * mapping. The corners go top-left, top-right, bottom-right, bottom-left.
     */
    public static void f(RectParams params, float x, float y, float width, float height, float scale, float rotation, Matrix matrix) {
        float[] corners = {x, y, x + width, y, x + width, y + height, x, y + height};
        float centerX = x + width / 2f;
        float centerY = y + height / 2f;
        matrix.reset();
        matrix.postScale(scale, scale, centerX, centerY);
        matrix.postRotate(rotation, centerX, centerY);
        matrix.mapPoints(corners);
        params.set(corners[0], corners[1], corners[2], corners[3], corners[4], corners[5], corners[6], corners[7]);
    }
}

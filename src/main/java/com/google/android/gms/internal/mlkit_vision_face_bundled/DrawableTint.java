/*
 * Tints a drawable with one color through AndroidX DrawableCompat, so the same call serves every
 * supported platform version.
 */
package com.google.android.gms.internal.mlkit_vision_face_bundled;

import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableCompat;

/** Drawable tinting. */
public final class DrawableTint {

    private DrawableTint() {
    }

    /** Tints drawable with color. */
    public static void a(Drawable drawable, int color) {
        DrawableCompat.setTint(drawable, color);
    }
}

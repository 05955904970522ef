package com.google.android.gms.internal.mlkit_vision_face_bundled;

import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableCompat;

/** Drawable tinting. */
public final class G_2 {

    private G_2() {
    }

    /** Tints drawable with color. */
    public static void a(Drawable drawable, int color) {
        DrawableCompat.setTint(drawable, color);
    }
}

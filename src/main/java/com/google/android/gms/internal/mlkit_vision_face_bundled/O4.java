package com.google.android.gms.internal.mlkit_vision_face_bundled;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

/** Drawable loading (vector drawables included). */
public final class O4 {

    private O4() {
    }

    /** Drawable resId, or null. */
    public static Drawable a(Context context, int resId) {
        return AppCompatResources.getDrawable(context, resId);
    }
}

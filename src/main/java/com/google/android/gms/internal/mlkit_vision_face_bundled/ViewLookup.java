package com.google.android.gms.internal.mlkit_vision_face_bundled;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** Finds a view by id among a layout's children, as the view bindings do (ViewBindings). */
public final class ViewLookup {
    private ViewLookup() {
    }

    public static View findChildViewById(int id, View rootView) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}

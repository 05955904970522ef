package com.google.android.gms.internal.mlkit_vision_face_bundled;

import android.content.res.Resources;

import androidx.fragment.app.Fragment;

/** Window measures for sheets. */
public final class WindowMeasures {

    private WindowMeasures() {
    }

    /** The status bar height in pixels (0 when the platform has none) for fragment's screen. */
    public static int b(Fragment fragment) {
        Resources resources = fragment.requireContext().getResources();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}

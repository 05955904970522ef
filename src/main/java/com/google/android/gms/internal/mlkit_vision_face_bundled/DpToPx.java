package com.google.android.gms.internal.mlkit_vision_face_bundled;

import android.content.res.Resources;
import android.util.TypedValue;

/** Renamed helper: a size in dp turned into pixels with the system display metrics. */
public final class DpToPx {

    private DpToPx() {
    }

    public static float b(Number dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.floatValue(), Resources.getSystem().getDisplayMetrics());
    }
}

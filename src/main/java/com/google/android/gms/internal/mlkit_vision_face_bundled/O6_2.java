package com.google.android.gms.internal.mlkit_vision_face_bundled;

import android.view.View;

import androidx.appcompat.widget.TooltipCompat;

/**
 * TooltipCompat.setTooltipText under its short name: b sets (or, with null, clears) a view's
 * tooltip.
 */
public final class O6_2 {
    private O6_2() {
    }

    public static void b(View view, CharSequence tooltipText) {
        TooltipCompat.setTooltipText(view, tooltipText);
    }
}

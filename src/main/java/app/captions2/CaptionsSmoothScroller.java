/*
 * Smooth scroller for the captions sheet that shortens each horizontal move by the sheet's
 * offsetLazy value and derives its speed from screen density.
 */
package app.captions2;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;

import app.common.kotlin.Intrinsics;
import kotlin.Lazy;
import scrolling.LinearScroller;

public final class CaptionsSmoothScroller extends LinearScroller {
    public final CaptionsBottomSheet fragment;

    public CaptionsSmoothScroller(CaptionsBottomSheet captionsBottomSheet, Context context) {
        super(context);
        this.fragment = captionsBottomSheet;
    }

    @Override
    public final int calculateDx(View view, int i) {
        Intrinsics.checkNotNullParameter(view, "view");
        Object lazy = this.fragment.offsetLazy;
        int calculateDx = super.calculateDx(view, i);
        if (calculateDx <= 0) {
            // Both branches pull the distance toward zero by the offset: with offset 40, a base dx
            // of -100 becomes -60, 100 becomes 60, and 0 becomes 40.
            return ((Number) ((Lazy) lazy).getValue()).intValue() + calculateDx;
        }
        return calculateDx - ((Number) ((Lazy) lazy).getValue()).intValue();
    }

    @Override
    public final float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        Intrinsics.checkNotNullParameter(displayMetrics, "displayMetrics");
        // Scales inversely with density, for example 150 / 480 = 0.3125 at 480 dpi.
        return 150.0f / displayMetrics.densityDpi;
    }

    @Override
    public final int getSnapPreference() {
        return -1;
    }
}

/*
 * A zero-width leading-margin span that acts only while drawing. On the last line of a layout, and
 * only when that line is ellipsized, it shifts the canvas horizontally by the sum of two helper
 * results computed from the line and the paint.
 */
package app.text.spans;

import clipping.ClippingTrackEvent;
import clipping.ClippingEvents;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;

import com.google.android.gms.internal.mlkit_vision_face_bundled.Q5_2;

public final class EllipsisLeadingMarginSpan implements LeadingMarginSpan {
    @Override
    public final int getLeadingMargin(boolean pFirstLine) {
        return 0;
    }

    // Shifts the canvas on an ellipsized last line by the computed offset
    @Override
    public final void drawLeadingMargin(Canvas canvas, Paint paint, int x, int dir, int top, int baseline, int bottom, CharSequence text, int start, int end, boolean first, Layout layout) {
        // Without both a layout and a paint there is nothing to measure, so the canvas is left
        // unmoved.
        if (layout != null && paint != null) {
            int line = layout.getLineForOffset(start);
            // Lines before the last return at once.
            if (line != layout.getLineCount() - 1) {
                return;
            }
            ClippingTrackEvent font = ClippingEvents.defaultEvent;
            if (layout.getEllipsisCount(line) <= 0) {
                return;
            }
            float ellipsisStart = Q5_2.c(layout, line, paint) + Q5_2.d(layout, line, paint);
            // A zero offset skips the translate, so the canvas stays exactly as it was.
            if (ellipsisStart != 0.0f) {
                Intrinsics.checkNotNull(canvas);
                canvas.translate(ellipsisStart, 0.0f);
                return;
            }
        }
    }
}

/*
 * Supplies, through d(), one of three drawing objects for a ThrobberView, chosen by the id fixed
 * at construction: arc bounds, a gradient stroke paint, or a white stroke paint. Each call builds
 * a new object from the view's current measured size and stroke width, so results made before
 * measurement use zero sizes.
 */
package app.editor2;

import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;

import com.fenriro.sdk.core.ui.widget.ThrobberView;

public final class ThrobberPaintFactory implements Tl.a_2 {
    public final ThrobberView throbberView;
    public final int id;

    public ThrobberPaintFactory(ThrobberView throbberView, int i) {
        this.id = i;
        this.throbberView = throbberView;
    }

    @Override
    public final Object d() {
        int i = 1;
        int i2 = this.id;
        ThrobberView throbberView = this.throbberView;
        switch (i2) {
            case 0:
                int i3 = ThrobberView.DEFAULT_FLAGS;
                float f = throbberView.strokeWidth + 0.0f;
                // Insets by one stroke width on every side; e.g. a 100x100 view with stroke 6
                // gives RectF(6, 6, 94, 94).
                return new RectF(f, f, throbberView.getMeasuredWidth() - throbberView.strokeWidth, throbberView.getMeasuredHeight() - throbberView.strokeWidth);
            case 1:
                int i4 = ThrobberView.DEFAULT_FLAGS;
                Paint paint = new Paint();
                paint.setAntiAlias(true);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(throbberView.strokeWidth);
                paint.setShader(new SweepGradient(throbberView.getMeasuredWidth() / 2.0f, throbberView.getMeasuredHeight() / 2.0f, throbberView.circleColors, (float[]) null));
                return paint;
            default:
                int i5 = ThrobberView.DEFAULT_FLAGS;
                Paint paint2 = new Paint();
                // -1 is 0xFFFFFFFF, opaque white; its stroke is one pixel wider than the gradient
                // paint's.
                paint2.setColor(-1);
                paint2.setAntiAlias(true);
                paint2.setStyle(Paint.Style.STROKE);
                paint2.setStrokeWidth(throbberView.strokeWidth + i);
                return paint2;
        }
    }
}

/*
 * View whose width follows a duration and whose drawing is clipped to a rounded rectangle.
 * setDurationMs sets the width from durationMs times scale. onSizeChanged rebuilds the clip path
 * for the new size, and draw applies that path before the normal drawing.
 */
package animation3;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

public final class TimeLineView extends View {
    public ValueAnimator animator;
    public int cornerRadius;
    /**
     * Pixels per millisecond; at its default of 0.0 every duration gives width 0, so it has to be
     * set before setDurationMs for a visible width.
     */
    public double scale;
    public long durationMs = -1;
    public final Path clipPath = new Path();
    public boolean rounded;

    public TimeLineView(Context context) {
        super(context, null, 0);
    }

    public final void setDurationMs(long durationMs) {
        // For example, 2000 ms at scale 0.05 gives roundToInt(100.0) = 100 px, and the height
        // always matches the parent; the LinearLayout params assume a LinearLayout parent.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(MathKt.roundToInt(((double) durationMs) * this.scale), ViewGroup.LayoutParams.MATCH_PARENT);
        this.durationMs = durationMs;
        setLayoutParams(layoutParams);
    }

    @Override
    public final void draw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        canvas.clipPath(this.clipPath);
        super.draw(canvas);
    }

    @Override
    public final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        // cornerRadius is read only here, so a new radius shows only after the next size change.
        Path path = this.clipPath;
        path.reset();
        path.addRoundRect(new RectF(0.0f, 0.0f, (float) getWidth(), (float) getHeight()), (float) this.cornerRadius, (float) this.cornerRadius, Path.Direction.CW);
    }
}

package com.fenriro.sdk.veui.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

import app.editor.overlay.ColorSeekBarSupplier;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * A seek bar for picking a hue: the track is the colour spectrum, the thumb is filled with the
 * colour under it (g, repainted by the change listener) and ringed in white.
 */
public class ColorSeekBar extends AppCompatSeekBar {

    /** The progress the bar starts at. */
    public static int i = 0;

    /** The spectrum stops, red around to red. */
    private static final int[] COLORS = {
            Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE, Color.MAGENTA, Color.RED
    };

    private final Lazy trackPaint = LazyKt.lazy(new ColorSeekBarSupplier(this, 0));
    private final Lazy trackHeight = LazyKt.lazy(new ColorSeekBarSupplier(this, 1));
    private final Lazy thumbRadius = LazyKt.lazy(new ColorSeekBarSupplier(this, 2));
    /** The width of the thumb's ring. */
    public final Lazy e = LazyKt.lazy(new ColorSeekBarSupplier(this, 3));
    private final Lazy ringPaint = LazyKt.lazy(new ColorSeekBarSupplier(this, 4));
    /** The thumb's fill. */
    public final Paint g = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ColorSeekBar(Context context) {
        this(context, null);
    }

    public ColorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMax(360);
        setProgress(i);
        g.setColor(a(getProgress()));
        setProgressDrawable(null);
        setThumb(null);
        setBackground(null);
    }

    /** The colour at progress (its hue in degrees, full saturation and value). */
    public int a(int progress) {
        float hue = getMax() == 0 ? 0f : progress * 360f / getMax();
        return Color.HSVToColor(new float[]{hue % 360f, 1f, 1f});
    }

    /** The spectrum colours of the track. */
    public int[] b() {
        return COLORS;
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        float radius = (Float) thumbRadius.getValue();
        float height = (Float) trackHeight.getValue();
        float left = getPaddingLeft() + radius;
        float right = getWidth() - getPaddingRight() - radius;
        float centerY = getHeight() / 2f;
        // The gradient paint is built for the width at first draw.
        canvas.drawRoundRect(left, centerY - height / 2f, right, centerY + height / 2f, height / 2f, height / 2f, (Paint) trackPaint.getValue());
        float x = left + (right - left) * (getMax() == 0 ? 0f : getProgress() / (float) getMax());
        canvas.drawCircle(x, centerY, radius, g);
        canvas.drawCircle(x, centerY, radius, (Paint) ringPaint.getValue());
    }
}

package com.fenriro.sdk.core.ui.crop;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view for cropping: the image is moved and scaled by a matrix under a fixed crop rectangle.
 * The crop gesture listeners and animators (app.crop.gesture, mode 0) drive it.
 */
public class GestureCropImageView extends AppCompatImageView {
    /** The current image matrix. */
    public final Matrix g = new Matrix();

    /** The current image corners (x, y pairs: top-left, top-right, bottom-right, bottom-left). */
    public final float[] d = new float[8];

    /** The current image centre. */
    public final float[] e = new float[2];

    /** The crop rectangle. */
    public final RectF m = new RectF();

    /** The largest and the smallest scale. */
    public float L = 10.0f;
    public float M = 1.0f;

    /** How many double taps go from the smallest to the largest scale. */
    public int l0 = 5;

    /** The pivot of pinch scaling (the midpoint of the fingers). */
    public float j0;
    public float k0;

    /** The running double-tap zoom, if any. */
    public Runnable H;

    private final float[] values = new float[9];

    public GestureCropImageView(Context context) {
        super(context);
        setScaleType(ScaleType.MATRIX);
    }

    public GestureCropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
    }

    @Override
    public void setImageMatrix(Matrix matrix) {
        super.setImageMatrix(matrix);
        if (matrix != g) {
            g.set(matrix);
        }
        Drawable drawable = getDrawable();
        float width = drawable != null ? drawable.getIntrinsicWidth() : 0.0f;
        float height = drawable != null ? drawable.getIntrinsicHeight() : 0.0f;
        float[] corners = {0.0f, 0.0f, width, 0.0f, width, height, 0.0f, height};
        g.mapPoints(d, corners);
        float[] center = {width / 2.0f, height / 2.0f};
        g.mapPoints(e, center);
    }

    /** The scale of the given matrix. */
    public float e(Matrix matrix) {
        matrix.getValues(values);
        float scaleX = values[Matrix.MSCALE_X];
        float skewY = values[Matrix.MSKEW_Y];
        return (float) Math.sqrt(scaleX * scaleX + skewY * skewY);
    }

    /** Scales the image by {@code deltaScale} around the point ({@code px}, {@code py}). */
    public void g(float deltaScale, float px, float py) {
        if (deltaScale != 0.0f) {
            g.postScale(deltaScale, deltaScale, px, py);
            setImageMatrix(g);
        }
    }

    /** Whether the image with these corners covers the whole crop rectangle. */
    public boolean f(float[] corners) {
        RectF bounds = new RectF(
                Math.min(Math.min(corners[0], corners[2]), Math.min(corners[4], corners[6])),
                Math.min(Math.min(corners[1], corners[3]), Math.min(corners[5], corners[7])),
                Math.max(Math.max(corners[0], corners[2]), Math.max(corners[4], corners[6])),
                Math.max(Math.max(corners[1], corners[3]), Math.max(corners[5], corners[7])));
        return bounds.contains(m);
    }

    /**
     * Settles the image after a gesture: it is scaled up to cover the crop rectangle if it does not
     * (never past the largest scale), then moved so that it covers it.
     */
    public void h() {
        if (m.isEmpty() || f(d)) {
            return;
        }
        float width = Math.max(Math.abs(d[2] - d[0]), Math.abs(d[4] - d[2]));
        float height = Math.max(Math.abs(d[5] - d[3]), Math.abs(d[7] - d[1]));
        if (width > 0.0f && height > 0.0f) {
            float cover = Math.max(m.width() / width, m.height() / height);
            if (cover > 1.0f) {
                g(Math.min(cover, L / e(g)), e[0], e[1]);
            }
        }
        float left = Math.min(Math.min(d[0], d[2]), Math.min(d[4], d[6]));
        float top = Math.min(Math.min(d[1], d[3]), Math.min(d[5], d[7]));
        float right = Math.max(Math.max(d[0], d[2]), Math.max(d[4], d[6]));
        float bottom = Math.max(Math.max(d[1], d[3]), Math.max(d[5], d[7]));
        float dx = left > m.left ? m.left - left : (right < m.right ? m.right - right : 0.0f);
        float dy = top > m.top ? m.top - top : (bottom < m.bottom ? m.bottom - bottom : 0.0f);
        if (dx != 0.0f || dy != 0.0f) {
            g.postTranslate(dx, dy);
            setImageMatrix(g);
        }
    }
}

// Stand-in for uCrop's GestureCropImageView (com.yalantis.ucrop, an outside library that is not
// served): an image view whose image is moved and scaled by a matrix under a crop rectangle, with
// only the members the crop gesture listeners and animators (app.crop.gesture, modes 1-3) use.
package com.yalantis.ucrop.view;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class GestureCropImageView extends ImageView {
    /** The current image matrix. */
    public final Matrix g = new Matrix();

    /** The current image corners (x, y pairs: top-left, top-right, bottom-right, bottom-left). */
    public final float[] d = new float[8];

    /** The current image centre. */
    public final float[] e = new float[2];

    /** The crop rectangle. */
    public final RectF M = new RectF();

    /** The largest and the smallest scale. */
    public float o0 = 10.0f;
    public float p0 = 1.0f;

    /** How many double taps go from the smallest to the largest scale. */
    public int B0 = 5;

    /** The pivot of pinch scaling. */
    public float w0;
    public float x0;

    /** The running double-tap zoom, if any. */
    public Runnable n0;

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

    /** Whether the image with these corners covers the whole crop rectangle. */
    public boolean h(float[] corners) {
        RectF bounds = new RectF(
                Math.min(Math.min(corners[0], corners[2]), Math.min(corners[4], corners[6])),
                Math.min(Math.min(corners[1], corners[3]), Math.min(corners[5], corners[7])),
                Math.max(Math.max(corners[0], corners[2]), Math.max(corners[4], corners[6])),
                Math.max(Math.max(corners[1], corners[3]), Math.max(corners[5], corners[7])));
        return bounds.contains(M);
    }

    /** The scale of the given matrix. */
    public float g(Matrix matrix) {
        matrix.getValues(values);
        float scaleX = values[Matrix.MSCALE_X];
        float skewY = values[Matrix.MSKEW_Y];
        return (float) Math.sqrt(scaleX * scaleX + skewY * skewY);
    }

    /** Moves the image. */
    public void j(float dx, float dy) {
        if (dx != 0.0f || dy != 0.0f) {
            g.postTranslate(dx, dy);
            setImageMatrix(g);
        }
    }

    /** Scales the image by {@code deltaScale} around ({@code px}, {@code py}), within the scale limits. */
    public void i(float deltaScale, float px, float py) {
        float scale = g(g);
        if ((deltaScale > 1.0f && scale * deltaScale <= o0) || (deltaScale < 1.0f && scale * deltaScale >= p0)) {
            g.postScale(deltaScale, deltaScale, px, py);
            setImageMatrix(g);
        }
    }

    /** Scales the image to {@code scale} around ({@code px}, {@code py}), if not past the largest scale. */
    public void n(float scale, float px, float py) {
        if (scale <= o0) {
            i(scale / g(g), px, py);
        }
    }

    /** Settles the image after a gesture; the stand-in keeps it where it is. */
    public void k(boolean animate) {
    }
}

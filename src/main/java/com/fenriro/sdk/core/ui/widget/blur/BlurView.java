package com.fenriro.sdk.core.ui.widget.blur;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import ui.blur.BlurContext;
import ui.blur.BlurPreDrawListener;

/**
 * Shows a blurred copy of what the window draws behind it. Before each frame BlurPreDrawListener
 * draws the window (m) into h at 1/e of the size, blurs it by radius g into i through the
 * RenderScript context a and invalidates this view, which then draws i stretched over itself
 * under the overlay colour f. A radius of 0 turns the blur off.
 */
public class BlurView extends View {

    /** The RenderScript blur (null when RenderScript is not available). */
    public BlurContext a;
    /** The downscale of the blurred copy. */
    public float e = 4f;
    /** The colour laid over the blur. */
    public int f = 0;
    /** The blur radius (0 turns blurring off). */
    public float g = 16f;
    /** The downscaled copy of the window. */
    public Bitmap h;
    /** The blurred copy. */
    public Bitmap i;
    /** Draws into h. */
    public Canvas j;
    /** Set while the window is drawn into h, so this view does not draw itself into it. */
    public boolean k;
    /** Set when the blur allocations must be rebuilt. */
    public boolean l_2 = true;
    /** The window's root view. */
    public View m;

    private final BlurPreDrawListener preDrawListener = new BlurPreDrawListener(this);
    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);

    public BlurView(Context context) {
        this(context, null);
    }

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (a == null) {
            try {
                a = new BlurContext(getContext());
            } catch (RuntimeException unavailable) {
                // Without RenderScript the copy is shown unblurred.
                a = null;
            }
        }
        m = getRootView();
        l_2 = true;
        m.getViewTreeObserver().addOnPreDrawListener(preDrawListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        if (m != null) {
            m.getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
        }
        m = null;
        super.onDetachedFromWindow();
    }

    @Override
    public void draw(Canvas canvas) {
        if (k) {
            return;
        }
        super.draw(canvas);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (i != null && !i.isRecycled() && i.getWidth() > 0 && i.getHeight() > 0) {
            canvas.save();
            canvas.scale(getWidth() / (float) i.getWidth(), getHeight() / (float) i.getHeight());
            canvas.drawBitmap(i, 0f, 0f, bitmapPaint);
            canvas.restore();
        }
        canvas.drawColor(f);
    }
}

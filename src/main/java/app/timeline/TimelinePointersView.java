/*
 * Trimmer item for a timeline: a horizontal row of a left pointer image, the supplied content view
 * and a right pointer image. All three children share one ViewTouchHandler. The pointers stay
 * invisible until the view is selected, and touches over a hidden pointer are dropped. getX and
 * setX are shifted by the left pointer's width, so the X position refers to the content view's
 * left edge. Pointer icons switch to an active image when the video range is trimmed away from an
 * edge. Each pointer is sized to the content view's height.
 */
package app.timeline;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.captions2.ViewTouchHandler;
import app.core2.ViewTagsKt;
import app.music.ui.DeferredLayoutListener;
import editor.model.VideoRecordRange;

public final class TimelinePointersView extends LinearLayout {
    public final View contentView;
    /**
     * Drawable resource used for the left pointer while it is not active.
     */
    public final int iconLeft;
    public final int iconRight;
    public final ImageView ivLeft;
    public final ImageView ivRight;
    /**
     * When false, the view is disabled and drawn at half opacity.
     */
    public final boolean startActive;
    public final ViewTouchHandler touchListener;
    /**
     * Hit areas of the pointers, refreshed on every layout and read in dispatchTouchEvent.
     */
    public final Rect trimmerKnobLeftRect = new Rect();
    public final Rect trimmerKnobRightRect = new Rect();

    public TimelinePointersView(int iconLeft2, int iconRight2, View contentView2, Context context, boolean startActive2) {
        super(context, null, 0);
        this.iconLeft = iconLeft2;
        this.iconRight = iconRight2;
        this.contentView = contentView2;
        this.startActive = startActive2;
        ImageView view = new ImageView(context);
        // Must run after contentView is assigned, because setPointerImage reads its layout params
        // for the pointer height.
        setPointerImage(view, TimelinePointer.LEFT, false);
        this.ivLeft = view;
        ImageView view2 = new ImageView(context);
        setPointerImage(view2, TimelinePointer.RIGHT, false);
        this.ivRight = view2;
        this.touchListener = new ViewTouchHandler(this, 3);
        // 0 is horizontal, so the children sit left to right: pointer, content, pointer.
        setOrientation(0);
        ViewTagsKt.setTagHolder(contentView2, TimelinePointer.EFFECT);
        addView(this.ivLeft);
        addView(contentView2, contentView2.getLayoutParams());
        addView(this.ivRight);
        // 4 is INVISIBLE: hidden pointers still take their width, so the content does not shift
        // when selection shows them.
        this.ivLeft.setVisibility(4);
        this.ivRight.setVisibility(4);
        for (int i = 0; i < getChildCount(); i++) {
            View childAt = getChildAt(i);
            if (childAt == null) {
                throw new IndexOutOfBoundsException();
            }
            childAt.setOnTouchListener(this.touchListener);
        }
        if (!startActive2) {
            setAlpha(0.5f);
        }
        setEnabled(startActive2);
    }

    // Lets the deferred layout listener position the view without the pointer offset of setX.
    public static final void setXDirectly(TimelinePointersView view, float x) {
        view.superSetX(x);
    }

    /**
     * Reads the tag stored on this view itself, not on the pointer images. Any tag other than LEFT
     * or RIGHT is logged and ignored.
     */
    public final void setPointerActivated(boolean activated) {
        ImageView pointerView;
        TimelinePointer pointerTag = ViewTagsKt.getTagHolder(this);
        if (pointerTag == TimelinePointer.LEFT) {
            pointerView = this.ivLeft;
        } else if (pointerTag == TimelinePointer.RIGHT) {
            pointerView = this.ivRight;
        } else {
            String message = "Unhandled state - " + ViewTagsKt.getTagHolder(this);
            Log.w("TimelinePointersView", message, null);
            return;
        }
        pointerView.setActivated(activated);
    }

    public final void updatePointersFromVideo(VideoRecordRange video) {
        // A gap over 70 ms marks a trimmed edge. For example playFromMs 100 activates the left
        // icon, while playToMs 9950 with durationMs 10000 differs by 50 and leaves the right icon
        // inactive.
        setPointerImage(this.ivLeft, TimelinePointer.LEFT, video.playFromMs > 70L);
        setPointerImage(this.ivRight, TimelinePointer.RIGHT, Math.abs(video.playToMs - video.durationMs) > 70L);
    }

    /**
     * The image view is made twice the icon's intrinsic width and as tall as the content view. A
     * matrix maps the icon into that box while keeping its proportions, and the image is tagged
     * with its pointer. A missing drawable throws IllegalArgumentException.
     */
    public final void setPointerImage(ImageView view, TimelinePointer pointer, boolean active) {
        int iconResId;
        switch (pointer) {
            case LEFT:
                // An active pointer uses a fixed drawable resource in place of the one given to
                // the constructor.
                iconResId = active ? 2131231535 : this.iconLeft;
                break;
            case RIGHT:
                iconResId = active ? 2131231537 : this.iconRight;
                break;
            default:
                throw new IllegalArgumentException("Not supported type");
        }
        Context context = view.getContext();
        Drawable drawable = context.getDrawable(iconResId);
        if (drawable == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        // The content view's layout params are read, so the content view must already have layout
        // params.
        int height = this.contentView.getLayoutParams().height;
        view.setLayoutParams(new LinearLayout.LayoutParams(drawable.getIntrinsicWidth() * 2, height));
        int dw = drawable.getIntrinsicWidth();
        Rect src = new Rect(0, 0, dw, drawable.getIntrinsicHeight());
        RectF rectF = new RectF(0.0f, 0.0f, dw * 2.0f, (float) height);
        view.setScaleType(ImageView.ScaleType.MATRIX);
        // Each pointer icon is pushed against the side that touches the content view.
        Matrix.ScaleToFit fit;
        switch (pointer) {
            case LEFT:
                fit = Matrix.ScaleToFit.END;
                break;
            case RIGHT:
                fit = Matrix.ScaleToFit.START;
                break;
            default:
                throw new IllegalArgumentException("Not supported type");
        }
        Matrix matrix = new Matrix();
        matrix.setRectToRect(new RectF(src), rectF, fit);
        view.setImageMatrix(matrix);
        view.setImageDrawable(drawable);
        ViewTagsKt.setTagHolder(view, pointer);
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        // Touches on the area of a hidden pointer are swallowed.
        if (this.trimmerKnobLeftRect.contains((int) ev.getX(), (int) ev.getY()) && this.ivLeft.getVisibility() != 0) {
            return false;
        }
        if (!this.trimmerKnobRightRect.contains((int) ev.getX(), (int) ev.getY()) || this.ivRight.getVisibility() == 0) {
            return super.dispatchTouchEvent(ev);
        }
        return false;
    }

    @Override
    public final float getX() {
        // Reports the content view's left edge: with a left pointer 40 pixels wide and the layout
        // at 60, this returns 100.
        return super.getX() + ((float) getChildAt(0).getWidth());
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Hit rects are in this view's coordinates, which matches the event coordinates seen in
        // dispatchTouchEvent.
        this.ivLeft.getHitRect(this.trimmerKnobLeftRect);
        this.ivRight.getHitRect(this.trimmerKnobRightRect);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Children are measured with an unspecified width (size 0, mode 0), so the content view
        // keeps its own width whatever the parent offers.
        super.onMeasure(View.MeasureSpec.makeMeasureSpec(0, 0), heightMeasureSpec);
        int pointersWidth = this.ivLeft.getMeasuredWidth() + this.ivRight.getMeasuredWidth();
        // The height comes from the content view alone, so the pointer images cannot make the row
        // taller.
        setMeasuredDimension(this.contentView.getMeasuredWidth() + pointersWidth, this.contentView.getMeasuredHeight());
    }

    @Override
    public final void setSelected(boolean selected) {
        super.setSelected(selected);
        // 0 is VISIBLE and 4 is INVISIBLE; selection shows both pointers together.
        this.ivLeft.setVisibility(selected ? 0 : 4);
        this.ivRight.setVisibility(selected ? 0 : 4);
    }

    @Override
    public final void setX(float x) {
        // Mirrors getX: setX(100) with a 40-pixel left pointer places the layout at 60, so the
        // content starts at 100.
        super.setX(x - ((float) getChildAt(0).getWidth()));
        if (!isLaidOut() || isLayoutRequested()) {
            // Before a layout, or while one is pending, the listener gets the requested x to apply
            // once layout is done.
            addOnLayoutChangeListener(new DeferredLayoutListener(this, x, 1));
        } else {
            super.setX(x - ((float) getChildAt(0).getWidth()));
        }
    }

    private void superSetX(float x) {
        super.setX(x);
    }
}

package com.fenriro.sdk.veui.ui.widget;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.MaskFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import app.editor.effects.PaintedPath;
import app.editor.overlay.CameraViewController;
import app.editor.overlay.DrawViewSizeSupplier;

import java.util.ArrayList;
import java.util.Stack;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Free-hand drawing over the video preview. Each finished stroke becomes a PaintedPath in the
 * history g (its paths, the undo stack of drawn strokes and the redo list); n hears when undo or
 * redo become possible or impossible.
 */
public class DrawView extends View {

    /** Value of the brush settings before the user changes them. */
    public static int DEFAULT_VALUE = 0;
    /** Index of the default brush size among the size presets. */
    public static int o = 0;

    /** The drawing history. */
    public final CameraViewController g;
    /** The main-thread handler posts of this view go through. */
    public final Handler b = new Handler(Looper.getMainLooper());
    /** Told whether undo and redo are possible after each change. */
    public HistoryListener n = (canUndo, canRedo) -> {
    };
    /** The area of the preview the drawing covers (null before it is known). */
    public Object f;
    /** The brush width in pixels. */
    public float m;

    /** The brush's marker state, set by the draw sheet for the marker tool. */
    public final DrawBuffer drawBuffer = new DrawBuffer();
    /** Dash and gap lengths (pixels) of the dashed line tool; the sheet adds the brush size to the gap. */
    public final Lazy<Float> pathPaint = LazyKt.lazy(() -> dp(12f));
    public final Lazy<Float> eraserPaint = LazyKt.lazy(() -> dp(8f));
    /** Dot and gap lengths (pixels) of the dotted line tool. */
    public final Lazy<Float> arrowPaint = LazyKt.lazy(() -> dp(1f));
    public final Lazy<Float> highlightPaint = LazyKt.lazy(() -> dp(8f));
    /** The mask filter of the blur tool. */
    public final MaskFilter blurFilter;
    /** The paint new strokes are drawn with; the draw sheet replaces it when the brush changes. */
    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** The widest brush used so far (pixels). */
    public float offset;

    private Path current;

    /** The brush's marker state. */
    public static final class DrawBuffer {
        public boolean markerMode;
    }

    public DrawView(Context context) {
        this(context, null);
    }

    public DrawView(Context context, AttributeSet attrs) {
        super(context, attrs);
        g = new CameraViewController(getResources());
        m = (Float) new DrawViewSizeSupplier(this, o).invoke();
        blurFilter = new BlurMaskFilter(dp(8f), BlurMaskFilter.Blur.NORMAL);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(m);
    }

    /** Hears whether the drawing can be undone and redone. */
    public interface HistoryListener {
        void onHistoryChanged(boolean canUndo, boolean canRedo);

        /** The same report, under the name the draw sheet's actions use. */
        default void setUndoRedoEnabled(boolean canUndo, boolean canRedo) {
            onHistoryChanged(canUndo, canRedo);
        }
    }

    /** Clears the drawing and its history. */
    public void a() {
        ((ArrayList) g.paths).clear();
        ((Stack) g.undoStack).clear();
        ((ArrayList) g.redoItems).clear();
        current = null;
        invalidate();
        n.onHistoryChanged(false, false);
    }

    /** Clears the drawing and its history. */
    public void clear() {
        a();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                current = new Path();
                current.moveTo(x, y);
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (current != null) {
                    current.lineTo(x, y);
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (current != null) {
                    current.lineTo(x, y);
                    PaintedPath stroke = new PaintedPath(current, new Paint(paint), null);
                    ((ArrayList) g.paths).add(stroke);
                    ((Stack) g.undoStack).push(stroke);
                    ((ArrayList) g.redoItems).clear();
                    current = null;
                    invalidate();
                    n.onHistoryChanged(true, false);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                current = null;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (Object item : (ArrayList) g.paths) {
            PaintedPath stroke = (PaintedPath) item;
            canvas.drawPath(stroke.path, stroke.paint);
        }
        if (current != null) {
            canvas.drawPath(current, paint);
        }
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }
}

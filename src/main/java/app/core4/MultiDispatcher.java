package app.core4;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One class holding several bodies picked by kind. Kind 0 (built from a Context) is the camera
 * preview's pinch detector: each scale step of a pinch goes to delegate as its scale factor.
 * Kind 2 is the action listener that the V2 timeline hands its effects row; it keeps the timeline
 * view (host) and its binding.
 */
public final class MultiDispatcher implements ScaleGestureDetector.OnScaleGestureListener {
    public final int kind;
    public final Object host;
    public final Object binding;
    /** Gets each scale factor of a pinch; null drops them. */
    public Function1<? super Float, Unit> delegate;
    private final ScaleGestureDetector detector;

    public MultiDispatcher(Context context) {
        this.kind = 0;
        this.host = context;
        this.binding = null;
        this.detector = new ScaleGestureDetector(context, this);
    }

    public MultiDispatcher(Object host, Object binding, int kind) {
        this.kind = kind;
        this.host = host;
        this.binding = binding;
        this.detector = null;
    }

    /** Feeds a touch event to the pinch detector (kind 0); other kinds take no touches. */
    public boolean onTouchEvent(MotionEvent event) {
        return detector != null && detector.onTouchEvent(event);
    }

    @Override
    public boolean onScale(ScaleGestureDetector scaleGestureDetector) {
        Function1<? super Float, Unit> function = this.delegate;
        if (function != null) {
            function.invoke(scaleGestureDetector.getScaleFactor());
        }
        return true;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector scaleGestureDetector) {
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector scaleGestureDetector) {
    }
}

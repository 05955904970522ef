package gestures;

import android.content.Context;
import android.graphics.PointF;
import android.view.GestureDetector;
import android.view.MotionEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The camera preview's tap and swipe detector: a confirmed single tap goes to delegate as its
 * position, a fling goes to flingDelegate as its direction (FLING_LEFT, FLING_RIGHT, FLING_UP or
 * FLING_DOWN, along the axis it mostly moved on). tapAction and doubleTapAction are the actions
 * the crop gesture listener's kind 2 reads from its DecoderCallback target.
 */
public final class DecoderCallback extends GestureDetector.SimpleOnGestureListener {
    public static final int FLING_LEFT = 0;
    public static final int FLING_RIGHT = 1;
    public static final int FLING_UP = 2;
    public static final int FLING_DOWN = 3;

    public Function1<? super PointF, Unit> delegate;
    public Function1<? super Integer, Unit> flingDelegate;
    public Object tapAction;
    public Object doubleTapAction;
    private final GestureDetector detector;

    public DecoderCallback(Context context) {
        this.detector = new GestureDetector(context, this);
    }

    public boolean onTouchEvent(MotionEvent event) {
        return detector.onTouchEvent(event);
    }

    @Override
    public boolean onDown(MotionEvent event) {
        return true;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent event) {
        Function1<? super PointF, Unit> function = this.delegate;
        if (function != null) {
            function.invoke(new PointF(event.getX(), event.getY()));
        }
        return true;
    }

    @Override
    public boolean onFling(MotionEvent start, MotionEvent end, float velocityX, float velocityY) {
        Function1<? super Integer, Unit> function = this.flingDelegate;
        if (function == null) {
            return false;
        }
        int direction;
        if (Math.abs(velocityX) >= Math.abs(velocityY)) {
            direction = velocityX < 0 ? FLING_LEFT : FLING_RIGHT;
        } else {
            direction = velocityY < 0 ? FLING_UP : FLING_DOWN;
        }
        function.invoke(direction);
        return true;
    }
}

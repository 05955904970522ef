package app.gesture;

import android.view.MotionEvent;

/**
 * Turns the touches on one view into gestures for its callbacks (a GestureCallbacks): a drag is
 * always reported, a pinch when scaling is enabled, a tap when clicks are enabled. Taps and pinches
 * reach the callbacks through a GestureForwarder.
 */
public final class CaptionsRepository {
    public final Object callbacks;
    public final ActionConfig config;
    /** Set once a pinch step was reported in the current gesture. */
    public boolean scaled;

    public final DragGestureDetector dragDetector;
    public final PinchZoomHandler pinchDetector;
    public final TapGestureDetector tapDetector;

    public CaptionsRepository(Object callbacks, ActionConfig config) {
        this.callbacks = callbacks;
        this.config = config;
        GestureForwarder forwarder = new GestureForwarder(this);
        this.dragDetector = new DragGestureDetector(new DragListener() {
            @Override
            public void onDrag(float dx, float dy, float rawX, float rawY) {
                ((GestureCallbacks) CaptionsRepository.this.callbacks).onMove(dx, dy, rawX, rawY);
            }
        });
        this.pinchDetector = new PinchZoomHandler(forwarder);
        this.tapDetector = new TapGestureDetector(forwarder);
    }

    /** Feeds one touch event to the detectors; always consumes it. */
    public final boolean onTouchEvent(MotionEvent event) {
        GestureCallbacks target = (GestureCallbacks) callbacks;
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            scaled = false;
            target.onStart();
        }
        dragDetector.onTouchEvent(event);
        if (config.scaleEnabled) {
            pinchDetector.onTouchEvent(event);
        }
        if (config.clickEnabled) {
            tapDetector.onTouchEvent(event);
        }
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            target.onMoveEnd();
        }
        return true;
    }
}

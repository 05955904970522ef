/*
 * Turns raw touch events into a two-finger scale gesture. onTouchEvent switches on the masked
 * action, passes pointer tracking to PointerTracker, and drives the listener through onStart,
 * onScale and onScaleEnd. Whenever a gesture starts or its tracked pair changes, a copy of the
 * event becomes the baseline in initialEvent. updateScale then divides the current pair distance
 * by the baseline distance. reset recycles both event copies and zeroes the factors; it runs on
 * ACTION_DOWN and whenever a primed pinch ends.
 */
package app.gesture;

import android.view.MotionEvent;

/**
 * Two-finger pinch detector built on PointerTracker that reports onStart, onScale and onScaleEnd
 * to the listener. It owns the MotionEvent copies in initialEvent and lastEvent and recycles each
 * one before replacing it.
 */
public final class PinchZoomHandler extends PointerTracker {
    public final ScaleListener listener;
    public MotionEvent initialEvent;
    public MotionEvent lastEvent;
    public float scaleFactor;
    /**
     * The last value passed to onScale, so a move whose factor is unchanged makes no call. reset
     * zeroes it, but taking a new baseline does not.
     */
    public float reportedScaleFactor;

    public PinchZoomHandler(ScaleListener compactHashMap) {
        this.listener = compactHashMap;
    }

    @Override // app.gesture.PointerTracker
    public final void onTouchEvent(MotionEvent event) {
        int actionMasked = event.getActionMasked();
        // ACTION_DOWN begins a new touch sequence, so state left from the previous one is dropped
        // before PointerTracker sees the event.
        if (actionMasked == 0) {
            reset();
            super.onTouchEvent(event);
            return;
        }
        ScaleListener compactHashMap = this.listener;
        int i = 0;
        // ACTION_MOVE: if 1.5 was last reported, a move that gives 1.5 again is swallowed, while
        // one that gives 1.6 calls onScale(1.6).
        if (actionMasked == 2) {
            if (primed) {
                updateScale(event);
                float f = scaleFactor;
                if (f != reportedScaleFactor) {
                    compactHashMap.onScale(f);
                    reportedScaleFactor = scaleFactor;
                    return;
                }
                return;
            }
            return;
        }
        boolean z = true;
        if (actionMasked != 3) {
            // ACTION_POINTER_DOWN restarts the gesture, ending the current one first when primed.
            // The baseline is this very event, so updateScale sets scaleFactor to 1 at once, or to
            // NaN if the two tracked pointers share a position.
            if (actionMasked == 5) {
                if (primed) {
                    compactHashMap.onScaleEnd();
                    super.onTouchEvent(event);
                    initialEvent = MotionEvent.obtain(event);
                    updateScale(event);
                    compactHashMap.onStart();
                    return;
                }
                MotionEvent motionEvent = initialEvent;
                if (motionEvent != null) {
                    motionEvent.recycle();
                }
                initialEvent = MotionEvent.obtain(event);
                super.onTouchEvent(event);
                updateScale(event);
                compactHashMap.onStart();
                return;
            }
            if (actionMasked != 6) {
                super.onTouchEvent(event);
                return;
            }
            // ACTION_POINTER_UP while primed: with more than two fingers down, the lifted finger
            // is swapped for another if findOtherPointerIndex finds one, and the baseline is
            // retaken; otherwise the pinch ends.
            if (primed) {
                int pointerCount = event.getPointerCount();
                int actionIndex = event.getActionIndex();
                int pointerId = event.getPointerId(actionIndex);
                int i2;
                if (pointerCount > 2) {
                    int activePointerId = this.activePointerId;
                    i2 = 0;
                    // z is true when the lifted finger is the active pointer; the other tracked id
                    // is then the one passed to findOtherPointerIndex, together with the lifted
                    // index.
                    if (pointerId != activePointerId) {
                        z = false;
                    }
                    int findOtherPointerIndex = findOtherPointerIndex(event, z ? secondaryPointerId : activePointerId, actionIndex);
                    if (findOtherPointerIndex >= 0) {
                        compactHashMap.onScaleEnd();
                        if (z) {
                            this.activePointerId = event.getPointerId(findOtherPointerIndex);
                        } else {
                            secondaryPointerId = event.getPointerId(findOtherPointerIndex);
                        }
                        started = z;
                        compactHashMap.onStart();
                        primed = true;
                    } else {
                        i2 = 1;
                    }
                    MotionEvent motionEvent2 = initialEvent;
                    if (motionEvent2 != null) {
                        motionEvent2.recycle();
                    }
                    initialEvent = MotionEvent.obtain(event);
                    updateScale(event);
                } else {
                    i2 = 1;
                }
                // Ending the pinch: the id of the tracked finger still down survives reset as the
                // active pointer, so single-finger tracking carries on with it.
                if (i2 != 0) {
                    updateScale(event);
                    int activePointerId2 = this.activePointerId;
                    if (pointerId == activePointerId2) {
                        i = secondaryPointerId;
                    } else {
                        i = activePointerId2;
                    }
                    compactHashMap.onScaleEnd();
                    reset();
                    this.activePointerId = i;
                    started = true;
                }
            }
        } else if (primed) {
            compactHashMap.onScaleEnd();
            reset();
        }
    }

    @Override // app.gesture.PointerTracker
    public final void reset() {
        super.reset();
        // Each copy is nulled after recycling, so a later reset or updateScale never recycles the
        // same event twice.
        MotionEvent motionEvent = lastEvent;
        if (motionEvent != null) {
            motionEvent.recycle();
        }
        MotionEvent motionEvent2 = initialEvent;
        if (motionEvent2 != null) {
            motionEvent2.recycle();
        }
        lastEvent = null;
        initialEvent = null;
        scaleFactor = 0.0f;
        reportedScaleFactor = 0.0f;
    }

    // Scale is the current distance between both tracked pointers divided by their initial distance.
    public final void updateScale(MotionEvent event) {
        MotionEvent motionEvent = lastEvent;
        if (motionEvent != null) {
            motionEvent.recycle();
        }
        lastEvent = MotionEvent.obtain(event);
        MotionEvent motionEvent2 = initialEvent;
        // Without a baseline no factor is computed, and scaleFactor keeps its value. Example:
        // baseline pointers at (0,0) and (30,40) are 50 apart; if they are now at (0,0) and
        // (60,80), 100 apart, scaleFactor is 2.0.
        if (motionEvent2 == null) {
            return;
        }
        int findPointerIndex = motionEvent2.findPointerIndex(activePointerId);
        int findPointerIndex2 = motionEvent2.findPointerIndex(secondaryPointerId);
        int findPointerIndex3 = event.findPointerIndex(activePointerId);
        int findPointerIndex4 = event.findPointerIndex(secondaryPointerId);
        float x = motionEvent2.getX(findPointerIndex);
        float y = motionEvent2.getY(findPointerIndex);
        float x2 = motionEvent2.getX(findPointerIndex2);
        float y2 = motionEvent2.getY(findPointerIndex2);
        float x3 = event.getX(findPointerIndex3);
        float y3 = event.getY(findPointerIndex3);
        float x4 = event.getX(findPointerIndex4);
        float y4 = event.getY(findPointerIndex4);
        scaleFactor = (float) Math.hypot(x4 - x3, y4 - y3) / (float) Math.hypot(x2 - x, y2 - y);
    }
}

/*
 * Base tracker for multi-touch detectors that keeps two pointer ids: the active one from the first
 * down and a secondary one from a later pointer down. A down sets the active id and marks started;
 * a pointer down makes the new pointer secondary, ensures the active id names a different pointer
 * still in the event, and primes; up and cancel reset. Subclasses may override onTouchEvent and
 * reset, calling super.reset to clear these shared fields.
 */
package app.gesture;

import android.view.MotionEvent;

public abstract class PointerTracker {
    /**
     * -1 means no pointer is assigned.
     */
    public int activePointerId = -1;
    public int secondaryPointerId = -1;
    /**
     * True from a down until the next pointer down; on a later pointer down it decides whether the
     * old active or old secondary id survives.
     */
    public boolean started;
    public boolean primed;

    /** Returns the index of a pointer that is neither the given pointer id nor the excluded index, or -1. */
    public static int findOtherPointerIndex(MotionEvent motionEvent, int pointerId, int excludedIndex) {
        // E.g. three pointers, pointerId at index 0 and excludedIndex 1 give 2; one pointer that
        // is excluded gives -1.
        int pointerCount = motionEvent.getPointerCount();
        int pointerIndex = motionEvent.findPointerIndex(pointerId);
        for (int index = 0; index < pointerCount; index++) {
            if (index != excludedIndex && index != pointerIndex) {
                return index;
            }
        }
        return -1;
    }

    public void onTouchEvent(MotionEvent motionEvent) {
        int actionMasked = motionEvent.getActionMasked();
        if (actionMasked != 0) {
            if (actionMasked != 1) {
                if (actionMasked != 3) {
                    if (actionMasked != 5) {
                        return;
                    }
                    // Already primed means a further pointer has arrived; the pair is rebuilt
                    // around it.
                    if (this.primed) {
                        int previousActive = this.activePointerId;
                        int previousSecondary = this.secondaryPointerId;
                        reset();
                        // E.g. down on id 0, pointer down on id 1 (started now false), then id 2:
                        // the old secondary 1 becomes active and 2 secondary.
                        this.activePointerId = !this.started ? previousSecondary : previousActive;
                        this.secondaryPointerId = motionEvent.getPointerId(motionEvent.getActionIndex());
                        this.started = false;
                        // Falls back to any other pointer when the kept active id is absent from
                        // this event or equals the new pointer.
                        if (motionEvent.findPointerIndex(this.activePointerId) < 0 || this.activePointerId == this.secondaryPointerId) {
                            this.activePointerId = motionEvent.getPointerId(findOtherPointerIndex(motionEvent, this.secondaryPointerId, -1));
                        }
                        this.primed = true;
                        return;
                    }
                    int pointerIndex = motionEvent.findPointerIndex(this.activePointerId);
                    int actionIndex = motionEvent.getActionIndex();
                    this.secondaryPointerId = motionEvent.getPointerId(motionEvent.getActionIndex());
                    // A negative index means no down was seen or the active pointer is gone; an
                    // index equal to the action index means the active id is the new pointer
                    // itself.
                    if (pointerIndex < 0 || pointerIndex == actionIndex) {
                        this.activePointerId = motionEvent.getPointerId(findOtherPointerIndex(motionEvent, this.activePointerId, -1));
                    }
                    this.started = false;
                    this.primed = true;
                    return;
                }
            }
            // Reached by up (1) or cancel (3).
            reset();
            return;
        }
        this.activePointerId = motionEvent.getPointerId(0);
        this.started = true;
    }

    /**
     * started is left untouched; only down and pointer down change it.
     */
    public void reset() {
        this.primed = false;
        this.activePointerId = -1;
        this.secondaryPointerId = -1;
    }
}

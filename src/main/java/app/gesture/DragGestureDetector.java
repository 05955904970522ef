/*
 * Turns touch movement of one tracked pointer into drag offsets for a DragListener. A down records
 * the first pointer's position and id; each move reports the offset from that recorded position
 * once either axis has passed 5 pixels, and every move after that. When the tracked pointer lifts
 * while others remain, tracking moves to another pointer. Up and cancel clear everything through
 * reset, which also clears the inherited primed flag used as the threshold latch.
 */
package app.gesture;

import android.view.MotionEvent;

public final class DragGestureDetector extends PointerTracker {
    public final DragListener listener;
    public float lastX;
    public float lastY;
    public int pointerId;

    public DragGestureDetector(DragListener listener) {
        this.listener = listener;
        // -1 marks that no pointer is tracked yet.
        this.pointerId = -1;
    }

    @Override // app.gesture.PointerTracker
    public final void onTouchEvent(MotionEvent event) {
        int actionMasked = event.getActionMasked();
        // Masked codes: 0 down, 1 up, 2 move, 3 cancel, 6 secondary pointer up; anything else,
        // including pointer down (5), is ignored because this override never calls the base
        // handler.
        if (actionMasked != 0) {
            if (actionMasked != 1 && actionMasked != 3) {
                if (actionMasked != 2) {
                    if (actionMasked != 6) {
                        return;
                    }
                    // The tracked pointer went up: continue with another pointer.
                    if (event.getPointerId(event.getActionIndex()) != this.pointerId) {
                        return;
                    }
                    // Passing -1 as the id excludes only the lifting index; the new pointer's
                    // current position becomes the origin so the next offset does not jump.
                    int otherIndex = PointerTracker.findOtherPointerIndex(event, -1, event.getActionIndex());
                    if (otherIndex >= 0) {
                        this.lastX = event.getX(otherIndex);
                        this.lastY = event.getY(otherIndex);
                        this.pointerId = event.getPointerId(otherIndex);
                        return;
                    }
                    // With no other pointer left, the lifted id stays tracked until up or cancel
                    // resets it.
                    return;
                }
                int pointerIndex = event.findPointerIndex(this.pointerId);
                if (pointerIndex != -1) {
                    float x = event.getX(pointerIndex);
                    float y = event.getY(pointerIndex);
                    // lastX and lastY change only on down or handoff, never on move, so dx and dy
                    // are totals since that point, not per-event steps.
                    float dx = x - this.lastX;
                    float dy = y - this.lastY;
                    // Before priming, moves within 5 pixels on both axes are dropped; e.g. dx 3
                    // and dy 6 passes because 6 > 5, then primes, so later small moves are
                    // reported too.
                    if (!this.primed && !(Math.abs(dx) > 5.0f) && !(Math.abs(dy) > 5.0f)) {
                        return;
                    }
                    this.primed = true;
                    this.listener.onDrag(dx, dy, event.getRawX(), event.getRawY());
                    return;
                }
                return;
            }
            // Reached by up (1) or cancel (3).
            reset();
            return;
        }
        // Down carries a single pointer, at index 0.
        this.lastX = event.getX();
        this.lastY = event.getY();
        this.pointerId = event.getPointerId(0);
    }

    @Override // app.gesture.PointerTracker
    public final void reset() {
        super.reset();
        this.pointerId = -1;
        this.lastY = 0.0f;
        this.lastX = 0.0f;
    }
}

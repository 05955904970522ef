/*
 * Reports a tap to its TapListener when a touch goes down and comes up without moving more than 5
 * pixels on either axis from the down point. It overrides the base handler without calling it, so
 * the inherited pointer ids are not updated here.
 */
package app.gesture;

import android.view.MotionEvent;

public final class TapGestureDetector extends PointerTracker {
    public final TapListener listener;
    public float downX;
    public float downY;
    public boolean moved;

    public TapGestureDetector(TapListener tapListener) {
        this.listener = tapListener;
    }

    @Override // app.gesture.PointerTracker
    public final void onTouchEvent(MotionEvent motionEvent) {
        int actionMasked = motionEvent.getActionMasked();
        // Down clears moved and stores the first pointer's position.
        if (actionMasked == 0) {
            this.moved = false;
            this.downX = motionEvent.getX();
            this.downY = motionEvent.getY();
            return;
        }
        if (actionMasked != 1) {
            // Moving more than 5 pixels from the down position cancels the tap.
            if (actionMasked == 2 && (Math.abs(motionEvent.getX() - this.downX) > 5 || Math.abs(motionEvent.getY() - this.downY) > 5)) {
                this.moved = true;
            }
            return;
        }
        // Only up reaches here; cancel falls through to return above, so a cancelled touch never
        // taps.
        if (!this.moved) {
            this.listener.onTap();
        }
    }
}

/*
 * Touch listener that reacts only to the view stored in pressedView, which callers set to arm it.
 * Each move cancels everything pending on its handler and posts a fresh HideHintRunnable. Up or
 * cancel reports the drag end to DragCallbacks and clears pressedView.
 */
package app.timeline;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

import tasks.HideHintRunnable;

public final class DragTouchListener implements View.OnTouchListener {
    public MotionEvent lastEvent;
    public final DragCallbacks listener;
    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that creates
     * this listener.
     */
    public final Handler handler = new Handler();
    public View pressedView = null;

    public DragTouchListener(DragCallbacks dragCallbacks) {
        this.listener = dragCallbacks;
    }

    public final boolean hasPressedView() {
        return this.pressedView != null;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        Ul.l.f(view, "view");
        Ul.l.f(motionEvent, "event");
        if (view != this.pressedView) {
            return false;
        }
        this.lastEvent = motionEvent;
        int actionMasked = motionEvent.getActionMasked();
        // Masked actions 1, 2 and 3 are up, move and cancel; any other action just returns whether
        // a view is pressed.
        if (actionMasked != 1) {
            if (actionMasked != 2) {
                if (actionMasked != 3) {
                    return hasPressedView();
                }
            } else {
                this.handler.removeCallbacksAndMessages(null);
                this.handler.post(new HideHintRunnable(this, 20));
                return true;
            }
        }
        if (hasPressedView()) {
            this.listener.onDragEnded(view, motionEvent.getRawY());
        }
        this.pressedView = null;
        return true;
    }
}

package tasks;

import android.view.MotionEvent;
import android.view.View;

import app.timeline.DragTouchListener;

/**
 * A deferred step picked by kind (20: a timeline drag moved; the drag listener's callbacks get the
 * pressed view and the raw position of its latest event).
 */
public final class HideHintRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public HideHintRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        DragTouchListener touchListener = (DragTouchListener) this.target;
        View view = touchListener.pressedView;
        MotionEvent event = touchListener.lastEvent;
        // The drag may have ended before this ran; then there is nothing to move.
        if (view != null && event != null) {
            touchListener.listener.onDragMoved(view, event.getRawX(), event.getRawY());
        }
    }
}

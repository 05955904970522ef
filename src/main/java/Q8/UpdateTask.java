package Q8;

import android.view.View;

/**
 * The pending refresh of a view: posted after its items or selection change (removed first, so
 * repeated changes give one refresh), it lays the view out and redraws it.
 */
public final class UpdateTask implements Runnable {
    public final View view;

    public UpdateTask(View view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.requestLayout();
        view.invalidate();
    }
}

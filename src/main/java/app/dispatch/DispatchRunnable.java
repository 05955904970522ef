package app.dispatch;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.fenriro.ThemeTask;

/**
 * Deferred actions posted to a view's queue or run on a worker thread, picked by kind:
 * 9 the interaction fragment removes itself once its dismiss callback has run,
 * 12 the theme task runs,
 * 26 and 27 the view is redrawn (the draw view after a history change, the overlay after its
 * list was updated).
 */
public final class DispatchRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public DispatchRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 9: {
                Fragment fragment = (Fragment) this.target;
                if (fragment.isAdded()) {
                    fragment.getParentFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
                }
                return;
            }
            case 12:
                ((ThemeTask) this.target).invoke();
                return;
            default:
                ((View) this.target).invalidate();
                return;
        }
    }
}

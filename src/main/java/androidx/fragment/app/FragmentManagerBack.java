package androidx.fragment.app;

import androidx.activity.BackEventCompat;

import java.util.ArrayList;
import java.util.Collections;

/**
 * The fragment manager's own back handling (the callback androidx.fragment.app.FragmentManager
 * registers for itself), reached from drafts.BackPressCallback's fragment-manager mode. The
 * members it hands on to are package-private in androidx, hence this package.
 */
public final class FragmentManagerBack {
    private FragmentManagerBack() {
    }

    /** handleOnBackStarted: prepares the back-stack transition. */
    public static void started(FragmentManager fragmentManager) {
        fragmentManager.prepareBackStackTransition();
    }

    /** handleOnBackProgressed: forwards the progress to the pending transition's controllers and listeners. */
    public static void progressed(FragmentManager fragmentManager, BackEventCompat backEvent) {
        if (fragmentManager.mTransitioningOp == null) {
            return;
        }
        for (SpecialEffectsController controller : fragmentManager.collectChangedControllers(
                new ArrayList<>(Collections.singletonList(fragmentManager.mTransitioningOp)), 0, 1)) {
            controller.processProgress(backEvent);
        }
        for (FragmentManager.OnBackStackChangedListener listener : fragmentManager.mBackStackChangeListeners) {
            listener.onBackStackChangeProgressed(backEvent);
        }
    }

    /** handleOnBackCancelled: cancels the back-stack transition. */
    public static void cancelled(FragmentManager fragmentManager) {
        fragmentManager.cancelBackStackTransition();
    }

    /** handleOnBackPressed: completes the transition, or pops the back stack, or hands on to the activity. */
    public static void pressed(FragmentManager fragmentManager) {
        fragmentManager.handleOnBackPressed();
    }
}

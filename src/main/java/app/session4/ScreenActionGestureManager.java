package app.session4;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Fragment callbacks registered on every tracked activity while fragment tracking is on: a
 * resumed fragment may change the screen, so it asks the screen tagger for an automatic tag.
 */
public final class ScreenActionGestureManager extends FragmentManager.FragmentLifecycleCallbacks {

    @Override
    public void onFragmentResumed(FragmentManager fragmentManager, Fragment fragment) {
        Activity activity = fragment.getActivity();
        if (activity != null) {
            ActivityLifecycleObserver.getCoordinator().triggerAutoTag(activity, TagSource.LIFECYCLE);
        }
    }
}

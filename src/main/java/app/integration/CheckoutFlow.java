package app.integration;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.core4.TaggedHolder;
import binding.ActivityContext;

/**
 * The headless fragment that asks whether a wallet payment can be made: the activity it runs in
 * and the holder that gets the yes/no answer. It removes itself once the answer is in.
 */
public final class CheckoutFlow extends Fragment {
    public ActivityContext context;
    public TaggedHolder promise;

    /** Removes this fragment from the activity's fragment manager, when there is an activity. */
    public final void removeFragment(ActivityContext activityContext) {
        FragmentActivity activity = activityContext != null ? activityContext.activity : null;
        if (activity == null || !isAdded()) {
            return;
        }
        activity.getSupportFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }
}

package binding;

import androidx.fragment.app.FragmentActivity;

/** The activity a payment flow shows its fragment in. */
public final class ActivityContext {
    public final FragmentActivity activity;

    public ActivityContext(FragmentActivity activity) {
        this.activity = activity;
    }
}

package binding;

import androidx.fragment.app.D_2;
import androidx.fragment.app.FragmentActivity;

/**
 * The activity a payment flow shows its fragment in: bridge.ActivityContext under the name the
 * payment flow's files use (activity is the same activity as host).
 */
public final class ActivityContext extends bridge.ActivityContext {
    public final FragmentActivity activity;

    public ActivityContext(D_2 activity) {
        super(activity);
        this.activity = activity;
    }
}

package app.session4;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The SDK's state towards activities: whether it was initialized, the activity seen before that,
 * and whether the first-activity call was made for the session.
 */
public final class ActivityState2 {
    public final AtomicBoolean initialized = new AtomicBoolean(false);
    public WeakReference<Activity> owningActivity;
    public boolean sessionEnding;
}

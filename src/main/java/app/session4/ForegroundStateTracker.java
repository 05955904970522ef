package app.session4;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Counts the app's started activities once registered on the application, for background
 * detection when the process lifecycle is not available. The count may be bootstrapped from the
 * activities already known when it is registered late; it never goes below 0.
 */
public final class ForegroundStateTracker {
    public static final AtomicInteger startedActivityCounter = new AtomicInteger();
    public static volatile boolean isInitializedWithRunningActivity;
    /** The fallback observers registered for background detection. */
    public static final CopyOnWriteArrayList<ActivityCounter> observers = new CopyOnWriteArrayList<>();
    private static final AtomicBoolean registered = new AtomicBoolean();

    private ForegroundStateTracker() {
    }

    /** Registers the counting callbacks once; later calls do nothing. */
    public static void register(Application application) {
        if (!registered.compareAndSet(false, true)) {
            return;
        }
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
                startedActivityCounter.incrementAndGet();
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                startedActivityCounter.updateAndGet(count -> Math.max(0, count - 1));
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }
}

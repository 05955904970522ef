package layoutwatch;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;

import com.facebook.appevents.suggestedevents.SuggestedEventViewHierarchy;
import com.facebook.appevents.suggestedevents.ViewOnClickListener;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import viewutil.ViewFinder;

/**
 * Watches the layout of one activity's views (the suggested-events view observer of facebook-core):
 * on each layout pass, and once right after it is attached, every clickable view under the root gets
 * the SDK's click listener. PaymentIconsKt keeps one watcher per activity hashCode in watchers and
 * attaches or detaches it.
 */
public final class ActivityLayoutWatcher implements ViewTreeObserver.OnGlobalLayoutListener {
    public static final HashMap watchers = new HashMap();

    public final WeakReference activityRef;
    public final AtomicBoolean attached = new AtomicBoolean(false);
    private final Handler uiHandler = new Handler(Looper.getMainLooper());

    public ActivityLayoutWatcher(Activity activity) {
        this.activityRef = new WeakReference(activity);
    }

    @Override
    public void onGlobalLayout() {
        refresh();
    }

    /** Attaches the click listener to the clickable views of the activity, on the UI thread. */
    public void refresh() {
        Activity activity = (Activity) activityRef.get();
        if (activity == null) {
            return;
        }
        View rootView = ViewFinder.rootView(activity);
        if (rootView == null) {
            return;
        }
        String activityName = activity.getClass().getSimpleName();
        uiHandler.post(() -> {
            for (View view : SuggestedEventViewHierarchy.getAllClickableViews(rootView)) {
                if (view != rootView) {
                    ViewOnClickListener.attachListener$facebook_core_release(view, rootView, activityName);
                }
            }
        });
    }
}

/*
 * Receives Android activity lifecycle callbacks and passes them to shared session components. The
 * constructor and getCoordinator both lazily build the process-wide AppComponents singleton. The
 * coordinator taken from it records resumed activities: post-resume adds an activity's identity
 * hash and a weak reference to it, and stop removes that hash again. Pause flushes the tracker
 * context's queued and pending items as one batch, copies them into last-seen lists, clears the
 * session buffers and prunes the session store's pending event references. Create attaches upload
 * tracking for one fragment-host type, resume goes to RecordingHelper, and the remaining callbacks
 * do no work with the activity.
 */
package app.session4;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Pair;

import session3.SessionController;
import com.uxcam.screenaction.log.Verbose;
import screenaction.DeviceInfoProvider;
import state.TrackerState;
import tracker.TrackerContext;
import session2.SessionTaskHost;
import utils.Extensions;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class ActivityLifecycleObserver implements Application.ActivityLifecycleCallbacks {
    /**
     * Declared as SessionDataSource, but the constructor accepts only a SessionStore, and
     * onActivityPaused casts it back to SessionStore to reach pendingEvents.
     */
    public final SessionDataSource sessionRepository;
    public final SessionUploadHelper fragmentUtils;
    public final TrackerContext screenTagManager;

    public ActivityLifecycleObserver(
            SessionStore sessionRepository,
            SessionUploadHelper fragmentUtils,
            TrackerContext screenTagManager
    ) {
        // Double-checked lazy creation of the shared components under the class lock, also
        // creating SessionController and DeviceInfoProvider if absent.
        if (AppComponents.instance == null) {
            synchronized (AppComponents.class) {
                if (AppComponents.instance == null) {
                    // Existing SessionController and DeviceInfoProvider instances are reused, and
                    // only missing ones are created, all under the AppComponents class lock.
                    if (SessionController.instance == null) {
                        SessionController.instance = new SessionController();
                    }
                    SessionController appModule = SessionController.instance;
                    Ul.l.c(appModule);
                    if (DeviceInfoProvider.instance == null) {
                        DeviceInfoProvider.instance = new DeviceInfoProvider();
                    }
                    DeviceInfoProvider dataModule = DeviceInfoProvider.instance;
                    Ul.l.c(dataModule);
                    AppComponents.instance = new AppComponents(appModule, dataModule);
                }
            }
        }
        // prepare runs on every construction, not only when the components were first built.
        AppComponents.instance.getSessionManager().prepare();

        Ul.l.f(sessionRepository, "sessionRepository");
        Ul.l.f(fragmentUtils, "fragmentUtils");
        Ul.l.f(screenTagManager, "screenTagManager");

        this.sessionRepository = sessionRepository;
        this.fragmentUtils = fragmentUtils;
        this.screenTagManager = screenTagManager;
    }

    /**
     * Returns the event sink of the shared components, building them with the same steps as the
     * constructor when they are absent. The result comes from a local read inside the lock, not
     * from a second read of the static field.
     */
    public static ScreenTaggingCoordinator getCoordinator() {
        AppComponents components = AppComponents.instance;
        if (components == null) {
            synchronized (AppComponents.class) {
                components = AppComponents.instance;
                if (components == null) {
                    if (SessionController.instance == null) {
                        SessionController.instance = new SessionController();
                    }
                    SessionController appModule = SessionController.instance;
                    Ul.l.c(appModule);
                    if (DeviceInfoProvider.instance == null) {
                        DeviceInfoProvider.instance = new DeviceInfoProvider();
                    }
                    DeviceInfoProvider dataModule = DeviceInfoProvider.instance;
                    Ul.l.c(dataModule);
                    components = new AppComponents(appModule, dataModule);
                    AppComponents.instance = components;
                }
            }
        }
        return components.getEventSink();
    }

    /**
     * Upload tracking is attached only for activities that are instances of
     * androidx.fragment.app.D_2. Any exception from the attach is printed and swallowed, so
     * activity creation carries on.
     */
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Ul.l.f(activity, "activity");
        try {
            if (activity instanceof androidx.fragment.app.D_2) {
                SessionUploadHelper.attachUploadTracking((androidx.fragment.app.D_2) activity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onActivityStarted(Activity activity) {
        Ul.l.f(activity, "activity");
    }


    /**
     * The activity is marked as resumed in the coordinator's tracker. Its identity hash goes into
     * the primary set, and tertiary is replaced with a weak reference so the tracker does not keep
     * the activity alive. Auto-tagging then runs with LIFECYCLE as its source.
     */
    public void onActivityPostResumed(Activity activity) {
        Ul.l.f(activity, "activity");

        try {
            ScreenTaggingCoordinator coordinator = getCoordinator();
            SessionTaskHost tracker = coordinator.tracker;
            // The collections are keyed by identity hash rather than by the activity itself, so
            // onActivityStopped must compute the same value from the same object to remove the
            // entry.
            int activityHash = System.identityHashCode(activity);

            ((LinkedHashSet) tracker.primary).add(activityHash);
            tracker.tertiary = new WeakReference<>(activity);
            coordinator.triggerAutoTag(activity, TagSource.LIFECYCLE);
        } catch (Exception e) {
            // Failures are logged only when both the verbose and debug flags are on; otherwise
            // they are dropped. A failure while logging is printed instead.
            Verbose.LogTag logTag = Verbose.LogTag.DEFAULT;
            if (Verbose.verboseEnabled && Verbose.debugEnabled) {
                try {
                    Verbose.Companion.logInternal("Error in coordinator.onActivityPostResumed: " + e.getMessage(), Verbose.LogLevel.ERROR, logTag);
                } catch (Exception logError) {
                    logError.printStackTrace();
                }
            }
        }
    }


    /**
     * Undoes the post-resume bookkeeping for this activity: its hash leaves the primary set, its
     * entry leaves the secondary map, and its last screen name leaves the state store. The weak
     * reference in tertiary is left unchanged.
     */
    public void onActivityStopped(Activity activity) {
        Ul.l.f(activity, "activity");

        try {
            ScreenTaggingCoordinator coordinator = getCoordinator();
            SessionTaskHost tracker = coordinator.tracker;
            int activityHash = System.identityHashCode(activity);

            ((LinkedHashSet) tracker.primary).remove(activityHash);
            ((LinkedHashMap) tracker.secondary).remove(Integer.valueOf(activityHash));
            ActivityRequestQueue stateStore = coordinator.stateStore;
            // The same identity hash as activityHash, because it is taken from the same activity
            // object.
            int stateHash = System.identityHashCode(activity);
            stateStore.lastScreenNames.remove(Integer.valueOf(stateHash));
        } catch (Exception e) {
            Verbose.LogTag logTag = Verbose.LogTag.DEFAULT;
            if (Verbose.verboseEnabled && Verbose.debugEnabled) {
                try {
                    Verbose.Companion.logInternal("Error in coordinator.onActivityStopped: " + e.getMessage(), Verbose.LogLevel.ERROR, logTag);
                } catch (Exception logError) {
                    logError.printStackTrace();
                }
            }
        }
    }

    /**
     * Passes this observer and the activity to RecordingHelper.onActivityResumed and does nothing
     * else.
     */
    public void onActivityResumed(Activity activity) {
        RecordingHelper.onActivityResumed(this,activity);
    }

    public void onActivityPaused(Activity activity) {
        Ul.l.f(activity, "activity");

        TrackerContext tagManager = this.screenTagManager;
        TrackerState state = (TrackerState) tagManager.state;
        UploadSessionState session = (UploadSessionState) state.session;
        ArrayList lastPending = (ArrayList) state.lastPending;
        ArrayList lastQueue = (ArrayList) state.lastQueue;
        ArrayList pending = session.pending;
        ArrayList queue = session.items;
        if (!queue.isEmpty()) {
            Object lastItem = Extensions.elementAt(1, queue);
            String name = session.label;
            new Pair<>(lastItem, name);
        }
        // The batch gets queued items followed by pending items only when state is not busy. If
        // busy is already set, the batch stays empty and nothing is submitted.
        ArrayList batch = new ArrayList<>();
        if (!state.busy) {
            Ul.l.c(queue);
            batch.addAll(queue);
            Ul.l.c(pending);
            batch.addAll(pending);
            state.busy = true;
        }
        ArrayList snapshot = new ArrayList<>(batch);
        // A copy is submitted only when it holds two or more items. For example, one queued item
        // and no pending gives size 1, so nothing is submitted; one queued plus one pending gives
        // size 2, so the batch is submitted.
        if (!snapshot.isEmpty() && snapshot.size() > 1) {
            state.submit(snapshot);
        }
        // busy is cleared whether or not anything was submitted.
        state.busy = false;
        // The last-seen lists are overwritten, not appended to, with the current queue and pending
        // contents.
        lastQueue.clear();
        lastPending.clear();
        Ul.l.c(queue);
        lastQueue.addAll(queue);
        Ul.l.c(pending);
        lastPending.addAll(pending);
        ArrayList retained = session.records;
        // Clearing must come after the copies above; otherwise lastQueue and lastPending would end
        // up empty.
        pending.clear();
        queue.clear();
        session.lookup.clear();
        // Retained items survive a pause only when the session flag is set.
        if (!retained.isEmpty() && !session.flag) {
            retained.clear();
        }
        SessionStore store = (SessionStore) this.sessionRepository;
        // The iterator's own remove is used, so entries can be dropped during the walk.
        Iterator iterator = store.pendingEvents.iterator();
        Ul.l.e(iterator, "iterator(...)");

        // Drop cleared references and those pointing at the paused activity
        while (iterator.hasNext()) {
            Object next = iterator.next();
            Ul.l.e(next, "next(...)");
            Reference reference = (WeakReference) next;
            if (reference.get() != null && !Ul.l.a(reference.get(), activity)) {
                continue;
            }
            iterator.remove();
        }
    }

    /**
     * Does no work with the activity or the outgoing bundle.
     */
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Ul.l.f(activity, "activity");
        Ul.l.f(outState, "outState");
    }


    /**
     * Does no work with the destroyed activity.
     */
    public void onActivityDestroyed(Activity activity) {
        Ul.l.f(activity, "activity");
    }

}

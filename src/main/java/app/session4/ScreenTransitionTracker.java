/*
 * Tracks the current screen as a series of ScreenContext records with increasing context ids.
 * onScreenChange publishes an incomplete placeholder and marks a transition in progress through
 * lastChangeNanos; onActivityTransition clears that mark and publishes a complete record, with one
 * ScreenInfo per qualifying window root, to both currentTransition and pendingTransition.
 * getCurrentTransition returns the latest record, installing an "unknown" one when none exists,
 * and close clears the current record and the mark. All shared state sits in atomic fields.
 */
package app.session4;

import android.app.Activity;
import android.os.Build;
import android.os.SystemClock;
import android.view.View;

import androidx.fragment.app.q_2;
import androidx.fragment.app.z_2;

import com.uxcam.screenaction.log.Verbose;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import app.common.kotlin.Intrinsics;
import app.text.StringUtils;
import collections.EmptyList;
import session3.SessionController;
import screenaction.DeviceInfoProvider;
import tracker.TrackerContext;
import datastore.DataStore;
import viewtree.ViewRoot;

public final class ScreenTransitionTracker implements Closeable {
    /**
     * Only activityData is read from it, to decide whether window roots are scanned.
     */
    public final SessionStore config;
    /**
     * Latest published ScreenContext; null before the first publish and after close.
     */
    public final AtomicReference currentTransition = new AtomicReference(null);
    /**
     * Set on every activity transition, and by the getCurrentTransition fallback only while empty;
     * close leaves it as is.
     */
    public final AtomicReference pendingTransition = new AtomicReference(null);
    /**
     * Starts at 1; every published context, fallbacks included, takes the next id, and close does
     * not reset it.
     */
    public final AtomicLong contextIdCounter = new AtomicLong(1);
    /**
     * Elapsed-realtime nanos of an onScreenChange still awaiting an activity transition, or -1
     * when none is pending.
     */
    public final AtomicLong lastChangeNanos = new AtomicLong(-1);

    public ScreenTransitionTracker(TrackerContext trackerContext, SessionStore config) {
        this.config = config;
    }

    /**
     * Tries in order the view's content tag, a non-blank content description, a non-blank
     * accessibility pane title, and the class simple name; returns null when only a blank name or
     * plain "View" remains, so the caller drops that root.
     */
    public static String getScreenName(ViewRoot viewRoot) {
        View view = viewRoot.view;
        try {
            Object tag = view.getTag(android.R.id.content);
            // For a q_2 tag its k0 string wins, else the tag's class simple name; any Throwable
            // here falls through to the next source.
            if (tag instanceof q_2) {
                String str2 = ((q_2) tag).k0;
                if (str2 != null) {
                    return str2;
                }
                return tag.getClass().getSimpleName();
            }
        } catch (Throwable unused) {
        }
        CharSequence contentDescription = view.getContentDescription();
        if (contentDescription != null) {
            if (StringUtils.isBlank(contentDescription)) {
                contentDescription = null;
            }
            if (contentDescription != null) {
                return contentDescription.toString();
            }
        }
        // getAccessibilityPaneTitle exists only from API 28, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            CharSequence accessibilityPaneTitle = view.getAccessibilityPaneTitle();
            if (accessibilityPaneTitle != null) {
                if (StringUtils.isBlank(accessibilityPaneTitle)) {
                    accessibilityPaneTitle = null;
                }
                if (accessibilityPaneTitle != null) {
                    return accessibilityPaneTitle.toString();
                }
            }
        }
        String simpleName2 = view.getClass().getSimpleName();
        if (StringUtils.isBlank(simpleName2) || Intrinsics.areEqual(simpleName2, "View")) {
            return null;
        }
        return simpleName2;
    }

    /**
     * Publishes a context whose ScreenInfo is incomplete, with activity id 0, AUTO mode and a null
     * stable time; str appears only in the log.
     */
    public final void onScreenChange(String str, String str2) {
        long jElapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        SessionHolder sessionHolderG = SessionHolder.instance;
        // The session counter is stored in the context, or 0 when no SessionHolder exists.
        long jLongValue = sessionHolderG != null ? sessionHolderG.counter.get() : 0L;
        long andIncrement = this.contextIdCounter.getAndIncrement();
        this.currentTransition.set(new ScreenContext(andIncrement, new ScreenInfo(str2, 0, false, false, false, false, TagMode.AUTO, System.currentTimeMillis(), false), EmptyList.INSTANCE, jElapsedRealtimeNanos, (Long) null, jLongValue));
        // The mark stays set until onActivityTransition resets it to -1.
        this.lastChangeNanos.set(jElapsedRealtimeNanos);
        Verbose.LogTag logTag = Verbose.LogTag.DEFAULT;
        // Logs only when verbose and debug are both on; a logging exception is printed and
        // swallowed so it cannot abort the transition.
        if (Verbose.verboseEnabled) {
            if (Verbose.debugEnabled) {
                try {
                    Verbose.Companion.logInternal("[VIDEO_SCREEN_CHANGE] Screen transition starting: " + str + " → " + str2 + ", contextId=" + andIncrement + ", timestampNs=" + jElapsedRealtimeNanos + ", state=TRANSITIONING", Verbose.LogLevel.DEBUG, logTag);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
        this.currentTransition.set(null);
        this.lastChangeNanos.set(-1L);
    }

    public final void onActivityTransition(Screen screen, Activity activity) {
        long jElapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        // Cleared first, so the mark is gone even if the scan below fails.
        this.lastChangeNanos.set(-1L);
        long andIncrement = this.contextIdCounter.getAndIncrement();
        String str = screen.name;
        int iIdentityHashCode = System.identityHashCode(activity);
        boolean zIsUserTagged = screen.isUserTagged;
        boolean z = screen.isFragment;
        // User-tagged wins as MANUAL, else a fragment is AUTO_FRAGMENT, else AUTO; the activity id
        // is its identity hash, so one Activity object always gives one id.
        TagMode tagMode = zIsUserTagged ? TagMode.MANUAL : z ? TagMode.AUTO_FRAGMENT : TagMode.AUTO;
        ScreenInfo screenInfo = new ScreenInfo(str, iIdentityHashCode, zIsUserTagged, z, false, false, tagMode, System.currentTimeMillis(), true);
        List arrayList = EmptyList.INSTANCE;
        try {
            // Double-checked locking builds the shared AppComponents once, creating
            // SessionController and DeviceInfoProvider first when absent; the second check inside
            // the lock stops two threads installing separate instances.
            AppComponents appComponentsG = AppComponents.instance;
            if (appComponentsG == null) {
                synchronized (AppComponents.class) {
                    appComponentsG = AppComponents.instance;
                    if (appComponentsG == null) {
                        if (SessionController.instance == null) {
                            SessionController.instance = new SessionController();
                        }
                        SessionController sessionController = SessionController.instance;
                        Intrinsics.checkNotNull(sessionController);
                        if (DeviceInfoProvider.instance == null) {
                            DeviceInfoProvider.instance = new DeviceInfoProvider();
                        }
                        DeviceInfoProvider deviceInfoProvider = DeviceInfoProvider.instance;
                        Intrinsics.checkNotNull(deviceInfoProvider);
                        appComponentsG = new AppComponents(sessionController, deviceInfoProvider);
                        AppComponents.instance = appComponentsG;
                    }
                }
            }
            DataStore systemInfoData = appComponentsG.getDataStore();
            if (this.config.activityData != null) {
                // 1080 is the width used when reading display metrics throws.
                int i = 1080;
                try {
                    i = activity.getResources().getDisplayMetrics().widthPixels;
                } catch (Throwable unused) {
                }
                Iterable<ViewRoot> iterableA = systemInfoData.findViewRoots(activity, i);
                Intrinsics.checkNotNull(iterableA);
                ArrayList arrayList2 = new ArrayList();
                for (Object obj : iterableA) {
                    int i2 = ((ViewRoot) obj).params.type;
                    // Keeps only roots whose window type is at least 1000.
                    if (i2 >= 1000 || i2 == 1002) {
                        arrayList2.add(obj);
                    }
                }
                ArrayList arrayList3 = new ArrayList();
                Iterator it = arrayList2.iterator();
                while (it.hasNext()) {
                    ViewRoot viewRoot = (ViewRoot) it.next();
                    String screenName = getScreenName(viewRoot);
                    ScreenInfo screenInfo2;
                    if (screenName != null) {
                        int identityHashCode = System.identityHashCode(activity);
                        boolean isFragment;
                        try {
                            isFragment = viewRoot.view.getTag(android.R.id.content) instanceof z_2;
                        } catch (Throwable unused) {
                            isFragment = false;
                        }
                        int type = viewRoot.params.type;
                        // Types 1000 through 1003 count as dialogs, so type 1005 passes the filter
                        // but is not a dialog.
                        boolean isDialog = type >= 1000 && type <= 1003;
                        boolean isCompose;
                        try {
                            String name = viewRoot.view.getClass().getName();
                            // A failure in this name check or the fragment check just leaves that
                            // flag false.
                            isCompose = StringUtils.contains(name, "compose", true) || StringUtils.contains(name, "ComposeView", false);
                        } catch (Throwable unused) {
                            isCompose = false;
                        }
                        screenInfo2 = new ScreenInfo(screenName, identityHashCode, false, isFragment, isDialog, isCompose, TagMode.AUTO, System.currentTimeMillis(), true);
                    } else {
                        screenInfo2 = null;
                    }
                    if (screenInfo2 != null) {
                        arrayList3.add(screenInfo2);
                    }
                }
                // Assigned only after the whole scan succeeds, so any Throwable caught below
                // leaves the empty list rather than a partial one.
                arrayList = arrayList3;
            }
        } catch (Throwable unused2) {
        }
        // Stable-from equals valid-from here, whereas onScreenChange leaves it null.
        Long l = jElapsedRealtimeNanos;
        SessionHolder sessionHolderG = SessionHolder.instance;
        long jLongValue = sessionHolderG != null ? sessionHolderG.counter.get() : 0L;
        long j = andIncrement;
        ScreenContext screenContext = new ScreenContext(j, screenInfo, arrayList, jElapsedRealtimeNanos, l, jLongValue);
        this.currentTransition.set(screenContext);
        this.pendingTransition.set(screenContext);
        Verbose.LogTag logTag = Verbose.LogTag.DEFAULT;
        if (Verbose.verboseEnabled) {
            if (Verbose.debugEnabled) {
                try {
                    Verbose.Companion.logInternal("[VIDEO_SCREEN_CHANGE] Screen transition completed: screen=" + screen.name + ", contextId=" + andIncrement + ", timestampNs=" + jElapsedRealtimeNanos + ", validFromNs=" + jElapsedRealtimeNanos + ", stableFromNs=" + l + ", state=STABLE", Verbose.LogLevel.DEBUG, logTag);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * When nothing is published, builds a complete "unknown" placeholder, stable from its creation
     * time, and tries to install it.
     */
    public final ScreenContext getCurrentTransition() {
        ScreenContext screenContext = (ScreenContext) this.currentTransition.get();
        if (screenContext != null) {
            return screenContext;
        }
        SessionHolder sessionHolderG = SessionHolder.instance;
        long jLongValue = sessionHolderG != null ? sessionHolderG.counter.get() : 0L;
        long jElapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        ScreenContext screenContext2 = new ScreenContext(this.contextIdCounter.getAndIncrement(), new ScreenInfo("unknown", 0, false, false, false, false, TagMode.AUTO, System.currentTimeMillis(), true), EmptyList.INSTANCE, jElapsedRealtimeNanos, Long.valueOf(jElapsedRealtimeNanos), jLongValue);
        // If another thread installed a context first, that one is returned and the placeholder's
        // id is spent; if the slot is null again, as after close, the placeholder is returned
        // without being installed.
        if (!this.currentTransition.compareAndSet(null, screenContext2)) {
            ScreenContext existing = (ScreenContext) this.currentTransition.get();
            if (existing != null) {
                return existing;
            }
        }
        AtomicReference atomicReference = this.pendingTransition;
        // Retries only while pending is still null; stops once the swap succeeds or another
        // context occupies pending, so an existing pending context is never replaced.
        while (!atomicReference.compareAndSet(null, screenContext2) && atomicReference.get() == null) {
        }
        return screenContext2;
    }
}

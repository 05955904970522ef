/*
 * Decides whether an activity's screen may be tagged and, when it may, records the screen name
 * with the timeline recorder, the trace handler and the screen transition tracker. requestTag
 * wraps an activity in a TagRequest stamped with the current session epoch and elapsed-realtime
 * clock. tagScreen then runs a fixed chain of checks, picks a name and drops repeats of the
 * activity's last name. Requests refused for missing init, an inactive session or missing focus
 * are queued in stateStore and replayed by startSession or onWindowFocusChanged. Per-activity
 * state in tracker and stateStore is keyed by System.identityHashCode, and endSession clears it
 * but keeps the last activity and name for startSession to tag again.
 */
package app.session4;

import actions.PostedAction;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.Window;
import appinfo.AppNameResolver;
import app.bridge4.MultiKindHolder;
import capture.CaptureSessionRegistry;
import app.channel.ProcessLockHolder;
import com.google.android.gms.internal.mlkit_vision_face_bundled.StringConcat;
import session3.SessionController;
import app.core2.CameraCallbackHandler;
import screenaction.DeviceInfoProvider;
import intent.CustomTabIntentBundle;
import hint.HideHintRunnable;
import region.RegionSet;
import app.router.MethodRouter;
import tracker.TrackerContext;
import session2.SessionTaskHost;
import tasks.ScopedTask;
import template.editor.MultiTargetHandler;
import util.TextUtil;
import views.ViewTracker;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentSkipListSet;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

public final class ScreenTaggingCoordinator {

    /**
     * Receives the error site, reason and dispatch when the requestTag call in triggerAutoTag
     * throws.
     */
    public final ProcessLockHolder logger;
    /**
     * Read once from the uxcam.tag.debug system property; when true, skip, duplicate and success
     * messages are printed to standard output.
     */
    public final boolean debugEnabled;

    /**
     * primary holds identity hashes of tracked activities, secondary maps those hashes to focus
     * flags, and tertiary weakly holds the activity touched most recently.
     */
    public final SessionTaskHost tracker;
    /**
     * Holds the queued requests, pending, manual and last screen names keyed by identity hash, the
     * last successful decision, the session start clock and the pending session kept by
     * endSession.
     */
    public final ActivityRequestQueue stateStore;
    public final SessionUploadHelper nameResolver;
    /**
     * Its sessionState is read as a SessionStore to learn whether a session is active; endSession
     * clears its entries map.
     */
    public final CustomTabIntentBundle sessionHelper;
    /**
     * primary carries the TimelineRecorder and secondary the MethodRouter from the constructor;
     * tagScreen casts both back when recording.
     */
    public final CameraCallbackHandler hostBridge;

    /**
     * Stamped into every TagRequest built by requestTag; startSession and endSession both set it.
     */
    public long sessionEpoch;
    /**
     * Stays false until startSession runs; while false, tagScreen refuses with NOT_INITIALIZED and
     * queues the request.
     */
    public boolean initialized;

    /**
     * Builds stores owned by this coordinator alone and parks the timeline and stats handlers in
     * hostBridge, where tagScreen reads them.
     */
    public ScreenTaggingCoordinator(
            final TimelineRecorder timelineHandler,
            final SessionStore sessionState,
            final ProcessLockHolder logHandler,
            final MethodRouter sessionStatsHandler
    ) {
        this.logger = logHandler;

        this.tracker = new SessionTaskHost(7);
        this.stateStore = new ActivityRequestQueue();
        this.nameResolver = new SessionUploadHelper();
        this.sessionHelper = new CustomTabIntentBundle(sessionState);
        this.hostBridge = new CameraCallbackHandler();

        hostBridge.primary = timelineHandler;
        hostBridge.secondary = sessionStatsHandler;

        this.debugEnabled = Boolean.getBoolean("uxcam.tag.debug");
    }

    /**
     * initialized must be set before the replay below, or every replayed request would be refused
     * and queued again with NOT_INITIALIZED.
     */
    public void startSession(long epoch) {
        this.sessionEpoch = epoch;
        this.initialized = true;

        final ActivityRequestQueue stateStore = this.stateStore;
        final Iterable queued = Fl.o_2.q0(stateStore.requests);
        stateStore.requests.clear();
        // Each replay runs the full check chain again, so a request that is still refused for
        // session state or focus is enqueued anew by tagScreen.
        for (final TagRequest request : (Iterable<TagRequest>) queued) {
            tagScreen(request);
        }

        // The pending session holds a weak activity reference and a screen name; it is used once
        // and dropped when the activity has been collected.
        final El.l pending = stateStore.pendingSession;
        El.l asyncTagActivity2 = null;
        stateStore.pendingSession = null;
        if (pending != null) {
            final Reference weakRef = (WeakReference) pending.a;
            if (weakRef != null) {
                final Activity act = (Activity) weakRef.get();
                if (act != null) {
                    asyncTagActivity2 = new El.l(act, pending.b);
                }
            }
        }
        // The activity is added to the tracked set before the request is made, so the
        // tracked-activity check passes; the stored name goes in as explicitName and then outranks
        // the class name when the name is picked.
        if (asyncTagActivity2 != null) {
            final Activity activity = (Activity) asyncTagActivity2.a;
            final String timestamp = (String) asyncTagActivity2.b;
            final SessionTaskHost tracker2 = this.tracker;
            Ul.l.f(activity, "activity");
            ((LinkedHashSet) tracker2.primary).add(System.identityHashCode(activity));
            tracker2.tertiary = new WeakReference<>(activity);
            requestTag(activity, TagMode.AUTO, TagSource.SERVICE_HANDLER, timestamp, MultiKindHolder.lastTag);
        }
    }

    /**
     * Holds the activity only through a WeakReference, so a queued request lets a finished
     * activity be collected. The request keeps the epoch and clock read at this moment even if it
     * is replayed later.
     */
    public void requestTag(
            final Activity activity,
            final TagMode mode,
            final TagSource source,
            final String explicitName,
            final String tagger
    ) {
        Ul.l.f(activity, "activity");
        Ul.l.f(mode, "mode");
        Ul.l.f(source, "source");
        final WeakReference<Activity> weakRef = new WeakReference<>(activity);
        final long epoch = sessionEpoch;
        final long timestamp = SystemClock.elapsedRealtime();
        final TagRequest request = new TagRequest(weakRef, mode, source, explicitName, tagger, epoch, timestamp);
        tagScreen(request);
    }

    /**
     * Returns a TagResult with the refusal reason, BLANK_NAME or a duplicate status, or a
     * TagSuccess after the screen has been recorded. Only the success path changes
     * lastScreenNames, pendingNames and handler.
     */
    public TagResultInfo tagScreen(TagRequest request) {
        android.app.Activity activity = (Activity) request.activityRef.get();
        // A collected activity is reported as CONFIGURATION_CHANGING, and nothing is queued or
        // stored.
        if (activity == null) {
            return new TagResult(TagStatus.CONFIGURATION_CHANGING, "Activity reference lost");
        }
        final CustomTabIntentBundle sessionHelper = this.sessionHelper;
        final SessionTaskHost tracker = this.tracker;
        final ActivityRequestQueue stateStore = this.stateStore;
        final boolean initialized = this.initialized;
        sessionHelper.getClass();
        Ul.l.f(tracker, "tracker");
        Ul.l.f(stateStore, "stateStore");
        TagDecision decision;
        // The checks run in a fixed order, and the first one that fails decides the reason.
        if (!initialized) {
            decision = new TagDecision(TagStatus.NOT_INITIALIZED);
        } else if (!((SessionStore) sessionHelper.sessionState).sessionActive) {
            decision = new TagDecision(TagStatus.SESSION_INACTIVE);
        } else {
            long epoch;
            // With no SessionHolder instance the epoch reads as 0, which turns the epoch check
            // off.
            final SessionHolder instance = SessionHolder.instance;
            if (instance != null) {
                epoch = instance.epoch.get();
            } else {
                epoch = 0L;
            }
            // Example: holder epoch 5 and request epoch 4 gives SESSION_EPOCH_MISMATCH, while a
            // holder epoch of 0 lets any request epoch through.
            if (epoch > 0L && request.epoch != epoch) {
                decision = new TagDecision(TagStatus.SESSION_EPOCH_MISMATCH);
            } else {
                final int activityId = System.identityHashCode(activity);
                if (!((LinkedHashSet) tracker.primary).contains(activityId)) {
                    decision = new TagDecision(TagStatus.ACTIVITY_NOT_RESUMED);
                } else if (request.mode == TagMode.AUTO && ((LinkedHashSet) tracker.primary).size() <= 1) {
                    decision = new TagDecision();
                } else {
                    // A known focus state wins; otherwise ask the activity itself
                    final Boolean focusState = (Boolean) ((LinkedHashMap) tracker.secondary).get(activityId);
                    boolean hasFocus;
                    // Only a stored true is trusted. A stored false or a missing entry falls back
                    // to hasWindowFocus, and an exception there counts as no focus.
                    if (focusState != null && focusState.booleanValue()) {
                        hasFocus = true;
                    } else {
                        hasFocus = false;
                        try {
                            hasFocus = activity.hasWindowFocus();
                        } catch (final Exception ignored) {
                        }
                    }
                    if (!hasFocus) {
                        decision = new TagDecision(TagStatus.NO_WINDOW_FOCUS);
                    } else {
                        decision = new TagDecision();
                    }
                }
            }
        }
        if (!decision.allowed) {

            final TagStatus reason = decision.reason;
            Ul.l.c(reason);

            final int hashCode = System.identityHashCode(activity);
            String logDetail;
            // NOT_INITIALIZED and SESSION_INACTIVE queue the request and mark the activity as
            // tracked and focused, so a later replay passes those checks. NO_WINDOW_FOCUS only
            // queues. Every other reason drops the request.
            switch (reason) {
                case NOT_INITIALIZED:
                case SESSION_INACTIVE:
                    stateStore.enqueue(request);
                    ((LinkedHashSet) this.tracker.primary).add(System.identityHashCode(activity));
                    this.tracker.tertiary = new WeakReference<>(activity);
                    ((LinkedHashMap) this.tracker.secondary).put(System.identityHashCode(activity), Boolean.TRUE);
                    this.tracker.tertiary = new WeakReference<>(activity);
                    break;
                case NO_WINDOW_FOCUS:
                    stateStore.enqueue(request);
                    break;
                default:
            }
            // For MANUAL and AUTO_FRAGMENT requests the explicit name is kept in pendingNames even
            // though the tag was refused. A later successful tag of the same activity then picks
            // it first, and onWindowFocusChanged uses its presence to start an auto tag.
            if (request.mode == TagMode.MANUAL || request.mode == TagMode.AUTO_FRAGMENT) {
                final String explicitName = request.explicitName;
                if (explicitName != null && !ln.o_2.E(explicitName)) {
                    final String name = request.explicitName;
                    Ul.l.c(name);
                    stateStore.pendingNames.put(hashCode, name);
                }
            }
            // Gives each reason the detail text returned in the TagResult; any status not listed
            // falls to the default, which appends the reason itself.
            switch (reason) {
                case NOT_INITIALIZED:
                    logDetail = "SDK not initialized";
                    break;
                case SESSION_INACTIVE:
                    logDetail = "Session inactive";
                    break;
                case SESSION_EPOCH_MISMATCH:
                    logDetail = "Session epoch mismatch";
                    break;
                case ACTIVITY_NOT_RESUMED:
                    logDetail = "Activity not resumed";
                    break;
                case NO_WINDOW_FOCUS:
                    logDetail = "Activity lacks window focus";
                    break;
                case DEBOUNCED:
                    logDetail = "Debounced";
                    break;
                case CONFIGURATION_CHANGING:
                    logDetail = "Activity changing configurations";
                    break;
                default:
                    logDetail = "Skipped: " + reason;
            }
            final String skipMessage = "Skip mode=" + request.mode + " reason=" + reason + " detail=" + logDetail;
            if (this.debugEnabled) {
                System.out.println(StringConcat.a("[ScreenTaggingCoordinator] ", skipMessage));
            }

            // A refusal leaves lastScreenNames, manualNames and handler unchanged.
            return new TagResult(reason, logDetail);
        }

        // Pick the name: pending name, explicit name, manual name, then the activity's class name
        final int resolvedActivityId = System.identityHashCode(activity);
        String resolvedName = (String) stateStore.pendingNames.get(resolvedActivityId);
        if (resolvedName == null || ln.o_2.E(resolvedName)) {
            resolvedName = null;
        }
        String manualName = (String) stateStore.manualNames.get(resolvedActivityId);
        if (manualName == null || ln.o_2.E(manualName)) {
            manualName = null;
        }
        // Starts as true, so a failure reading the configuration leaves automatic naming on.
        boolean autoTaggingEnabled = true;
        try {
            // Creates the shared AppComponents lazily under a class lock and reads the instance
            // again inside the lock, so two threads do not both build one. SessionController and
            // DeviceInfoProvider singletons are created on demand for it.
            AppComponents components = AppComponents.instance;
            if (components == null) {
                synchronized (AppComponents.class) {
                    components = AppComponents.instance;
                    if (components == null) {
                        if (SessionController.instance == null) {
                            SessionController.instance = new SessionController();
                        }
                        final SessionController controller = SessionController.instance;
                        Ul.l.c(controller);
                        if (DeviceInfoProvider.instance == null) {
                            DeviceInfoProvider.instance = new DeviceInfoProvider();
                        }
                        final DeviceInfoProvider deviceInfo = DeviceInfoProvider.instance;
                        Ul.l.c(deviceInfo);
                        components = new AppComponents(controller, deviceInfo);
                        AppComponents.instance = components;
                    }
                }
            }
            autoTaggingEnabled = components.getClock().getConfig().isAutomaticScreenNameTaggingEnabled();
        } catch (final Exception ignored) {
        }
        if (resolvedName == null) {
            final String explicitName = request.explicitName;
            if (explicitName != null && !ln.o_2.E(explicitName)) {
                resolvedName = request.explicitName;
            } else {
                final TagMode mode = request.mode;
                final TagMode autoMode = TagMode.AUTO;
                // The manual name only serves AUTO requests. With automatic tagging off and no
                // manual name, AUTO requests are named unknown. Example: an AUTO request with no
                // pending or explicit name and a manual name of Checkout is named Checkout.
                if (mode == autoMode && manualName != null) {
                    resolvedName = manualName;
                } else if (mode == autoMode && !autoTaggingEnabled) {
                    resolvedName = "unknown";
                } else {
                    // MANUAL and AUTO_FRAGMENT requests without a name fall back to the activity's
                    // simple class name, even when automatic tagging is off.
                    resolvedName = activity.getClass().getSimpleName();
                }
            }
        }
        Ul.l.c(resolvedName);
        final String trimmedName = ln.o_2.d0(resolvedName).toString();
        ResolvedName nameCandidate;
        // An empty result ends the call with BLANK_NAME before any state is changed.
        if (trimmedName.length() == 0) {
            nameCandidate = null;
        } else {
            final TagMode mode = request.mode;
            final boolean manual = mode == TagMode.MANUAL;
            final boolean fragment = mode == TagMode.AUTO_FRAGMENT;
            nameCandidate = new ResolvedName(trimmedName, manual, fragment);
        }
        if (nameCandidate == null) {
            return new TagResult(TagStatus.BLANK_NAME, "Screen name is blank");
        }

        final int taggedActivityId = System.identityHashCode(activity);
        final String screenName = nameCandidate.name;
        Ul.l.f(stateStore, "state");
        final String lastResult = (String) stateStore.lastScreenNames.get(taggedActivityId);
        // A repeat of this activity's last tagged name is dropped. Plain AUTO tags report
        // DUPLICATE_ACTIVITY, and manual or fragment tags report DUPLICATE_NAME_RECENT.
        if (lastResult != null && lastResult.equals(screenName)) {
            TagStatus duplicateStatus;
            if (!nameCandidate.isManual && !nameCandidate.isFragment) {
                duplicateStatus = TagStatus.DUPLICATE_ACTIVITY;
            } else {
                duplicateStatus = TagStatus.DUPLICATE_NAME_RECENT;
            }
            final String duplicateMessage = "Skipping duplicate name=" + nameCandidate.name + " activityId="
                    + taggedActivityId + " reason=" + duplicateStatus;
            if (this.debugEnabled) {
                System.out.println(StringConcat.a("[ScreenTaggingCoordinator] ", duplicateMessage));
            }
            final String duplicateDetail = TextUtil.concat(taggedActivityId, "Screen already tagged for activityId=");
            return new TagResult(duplicateStatus, duplicateDetail);
        }

        // Offset of the request from the session clock that endSession sets, clamped at 0.
        // Example: a request at 9000 ms and a session start at 4000 ms gives 5000.
        final long requestTime = request.timestampMs;
        long millisElapsed = requestTime - stateStore.timestampMs;
        if (millisElapsed < 0L) {
            millisElapsed = 0L;
        }
        String tagger = request.tagger;
        // A missing tagger becomes an empty string, so the decision always carries a non-null
        // tagger.
        if (tagger == null) {
            tagger = "";
        }
        final ScreenTagDecision tagDecision = new ScreenTagDecision(nameCandidate.name, tagger, taggedActivityId,
                request.epoch, nameCandidate.isManual, nameCandidate.isFragment, millisElapsed);

        // The previous successful decision supplies the from-screen for trace and transition
        // events; it is null for the first tag after endSession.
        final ScreenTagDecision previousDecision = stateStore.handler;
        final String previousScreen = (previousDecision != null) ? previousDecision.screenName : null;
        final CameraCallbackHandler hostBridge = this.hostBridge;
        hostBridge.getClass();
        // The region set is built from the transition rects and the cache snapshot, or is null
        // when both are empty or reading them throws.
        RegionSet regionSet;
        try {
            if (SessionController.instance == null) {
                SessionController.instance = new SessionController();
            }
            final SessionController controller = SessionController.instance;
            Ul.l.c(controller);
            final List transitionRects = ((ViewTracker) controller.viewTracker).getTransitionRects();
            final List snapshot = controller.getCache().snapshot();
            if (!transitionRects.isEmpty() || !snapshot.isEmpty()) {
                regionSet = new RegionSet(transitionRects, snapshot);
            } else {
                regionSet = null;
            }
        } catch (final Exception ignored) {
            regionSet = null;
        }
        final String taggedName = tagDecision.screenName;
        // This first trace event carries the regions captured above, and it must run before the
        // cache and view maps are cleared below. An exception in any of these steps is swallowed,
        // and tagging carries on.
        try {
            if (SessionController.instance == null) {
                SessionController.instance = new SessionController();
            }
            final SessionController controller = SessionController.instance;
            Ul.l.c(controller);
            ((MultiTargetHandler) controller.traceHandler).recordTraceEvent(taggedName, previousScreen, (Long) null,
                    false, regionSet);
        } catch (final Exception ignored) {
        }
        // An exception in the cache clear skips the view-map handling that follows in this block.
        try {
            if (SessionController.instance == null) {
                SessionController.instance = new SessionController();
            }
            final SessionController controller = SessionController.instance;
            Ul.l.c(controller);
            controller.getCache().clear();
            if (SessionController.instance == null) {
                SessionController.instance = new SessionController();
            }
            final SessionController controller2 = SessionController.instance;
            Ul.l.c(controller2);
            final ViewTracker viewTracker = (ViewTracker) controller2.viewTracker;
            // The view maps are only touched on the main thread
            if (Ul.l.a(Looper.myLooper(), Looper.getMainLooper())) {
                ((WeakHashMap) viewTracker.primaryViews).clear();
                ((WeakHashMap) viewTracker.secondaryViews).clear();
            } else {
                ((Handler) viewTracker.handler).post(new HideHintRunnable(viewTracker, 18));
            }
        } catch (final Exception ignored2) {
        }
        final String screenName2 = tagDecision.screenName;
        final boolean isManual = tagDecision.isManual;
        final boolean isFragment = tagDecision.isFragment;
        final String tagger2 = tagDecision.tagger;
        final Screen screen = new Screen(4, screenName2, tagger2, isManual, isFragment);
        // The router's target host keeps the current PipelineContext in an AtomicReference.
        // Without a router or a context, every transition tracker call below is skipped.
        final MethodRouter sessionStatsHandler = (MethodRouter) hostBridge.secondary;
        final PipelineContext sessionContext;
        if (sessionStatsHandler != null) {
            sessionContext = (PipelineContext) ((AtomicReference) ((SessionTaskHost) sessionStatsHandler.target).primary).get();
        } else {
            sessionContext = null;
        }
        if (sessionContext != null) {
            try {
                final ScreenTransitionTracker sessionHelper2 = sessionContext.screenContextProvider;
                if (sessionHelper2 != null) {
                    String fromScreen;
                    // The first screen of a session is reported as coming from unknown.
                    if (previousScreen == null) {
                        fromScreen = "unknown";
                    } else {
                        fromScreen = previousScreen;
                    }
                    String screenName3 = tagDecision.screenName;
                    sessionHelper2.onScreenChange(fromScreen, screenName3);
                }
            } catch (final Exception ignored3) {
            }
        }
        long during = SystemClock.elapsedRealtime() - requestTime;
        if (during < 0L) {
            during = 0L;
        }
        // With during = 2500 and now = 15000, the screen start is 12500. This places the start at
        // the time the request was made, including any wait in the queue.
        final long startTime = SystemClock.elapsedRealtime() - during;
        // The context id is read after onScreenChange has been told about the new screen, and it
        // stays null when there is no tracker or the read throws.
        final Context appContext = AppNameResolver.getAppContext();
        Long contextId = null;
        if (sessionContext != null) {
            try {
                final ScreenTransitionTracker screenTransitionTracker = sessionContext.screenContextProvider;
                if (screenTransitionTracker != null) {
                    ScreenContext currentTransition = screenTransitionTracker.getCurrentTransition();
                    contextId = currentTransition.contextId;
                }
            } catch (final Exception ignored4) {
            }
        }

        final TimelineRecorder timelineHandler = (TimelineRecorder) hostBridge.primary;
        try {
            // The timeline steps run only when screen.name passes the ln.o_2.E check, and the
            // labeled block lets each break skip all the remaining steps.
            if (!ln.o_2.E(screen.name)) {
                timeline:
                {
                    timelineHandler.setScreenName(screen.name);
                    final TrackerContext track = timelineHandler.trackerContext;
                    track.getClass();
                    // If the timeline's current screen is in the SdkSettings.D set, a registered
                    // capture session ends the block here, skipping the context attach and
                    // recording. With no capture session, the screen is renamed to unknown
                    // instead.
                    for (final String key : (ConcurrentSkipListSet<String>) com.uxcam.datamodel.SdkSettings.D) {
                        if (!Ul.l.a(key, (String) track.currentScreen)) {
                            continue;
                        }
                        if (!((ArrayList) ((CaptureSessionRegistry) timelineHandler.sessionRegistryHolder.payload).sessions).isEmpty()) {
                            break timeline;
                        }
                        timelineHandler.setScreenName("unknown");
                        break;
                    }

                    timelineHandler.attachContext(appContext);
                    // With no capture session registered, timeline activity entries that have an
                    // empty activity name take the timeline's current screen name.
                    if (((ArrayList) ((CaptureSessionRegistry) timelineHandler.sessionRegistryHolder.payload).sessions).isEmpty()) {

                        final CopyOnWriteArrayList<com.uxcam.datamodel.a_2> activities =
                                (CopyOnWriteArrayList<com.uxcam.datamodel.a_2>) timelineHandler.timelineData.activities;
                        for (final com.uxcam.datamodel.a_2 obj3 : activities) {
                            if (obj3 != null) {
                                String activity2;
                                activity2 = obj3.d;
                                Ul.l.e(activity2, "getActivity(...)");
                                if (activity2.length() == 0) {
                                    obj3.d = (String) timelineHandler.trackerContext.currentScreen;
                                }
                            }
                        }
                    }
                    // Records the screen with the start time derived from the request time, then
                    // binds the activity to the timeline.
                    timelineHandler.recordScreen(startTime, screen, contextId);
                    timelineHandler.bindActivity(activity);
                    // The follow-up work runs only when SdkSettings.B is set. A PostedAction is
                    // queued on the decor view when one exists.
                    if (!com.uxcam.datamodel.SdkSettings.B) {
                        break timeline;
                    }
                    final Window window = activity.getWindow();
                    View decorView;
                    if (window != null) {
                        decorView = window.getDecorView();
                    } else {
                        decorView = null;
                    }
                    if (decorView != null) {
                        decorView.post(new PostedAction(timelineHandler, activity, 14));
                        break timeline;
                    }
                    // Without a decor view the work is launched on the timeline's scope instead
                    on.C_2.z(timelineHandler, timelineHandler.scope, null, new ScopedTask(timelineHandler, null, 27), 2);
                }
            }
        } catch (final Exception e) {
            // A timeline failure is printed and reported through the timeline's process lock, but
            // tagging continues and can still succeed.
            e.printStackTrace();
            final ProcessLockHolder processLock = timelineHandler.processLock;
            processLock.markErrorSite("TimelineHandler::setupTimelineHandler()");
            processLock.putEntry("reason", e.getMessage());
            processLock.dispatchMethodCall(2);
        }


        final String n = tagDecision.screenName;
        // The tracker hears of the activity transition after the screen has been recorded, and its
        // failures are swallowed.
        if (sessionContext != null) {
            try {
                final ScreenTransitionTracker screenTransitionTracker = sessionContext.screenContextProvider;
                if (screenTransitionTracker != null) {
                    screenTransitionTracker.onActivityTransition(screen, activity);
                }
            } catch (final Exception ignored5) {
            }
        }
        ScreenContext screenContext = null;
        // This turns false only when reading the current transition throws. A missing context or
        // tracker still sends the second trace event, with a null id.
        boolean transitionAvailable = true;
        if (sessionContext != null) {
            try {
                final ScreenTransitionTracker screenTransitionTracker2 = sessionContext.screenContextProvider;

                if (screenTransitionTracker2 != null) {
                    screenContext = screenTransitionTracker2.getCurrentTransition();
                }
            } catch (final Exception ignored6) {
                transitionAvailable = false;
            }
        }
        if (transitionAvailable) {
            try {
                final Long value = screenContext != null ? Long.valueOf(screenContext.contextId) : null;
                if (SessionController.instance == null) {
                    SessionController.instance = new SessionController();
                }
                final SessionController controller = SessionController.instance;
                Ul.l.c(controller);
                ((MultiTargetHandler) controller.traceHandler).recordTraceEvent(n, previousScreen, value, true,
                        (RegionSet) null);
            } catch (final Exception ignored7) {
            }
        }
        // The tag id joins the request time and the activity id. Example: request time 12500 and
        // activity id 98765 give 12500_98765.
        final String sb = requestTime +
                "_" +
                tagDecision.activityId;
        // The time from the request to completion, which includes any wait in the queue.
        final long elapsed = SystemClock.elapsedRealtime() - requestTime;
        final String screenName4 = tagDecision.screenName;
        final long tagEpoch = tagDecision.epoch;
        final TagSuccess tagResult = new TagSuccess(sb, screenName4, tagEpoch, elapsed);
        // The last name feeds the duplicate check, and the pending name is removed so it is used
        // once. The decision becomes the previous screen for the next tag. Manual names are kept
        // for later AUTO requests.
        stateStore.lastScreenNames.put(tagDecision.activityId, tagDecision.screenName);
        stateStore.pendingNames.remove(Integer.valueOf(tagDecision.activityId));
        stateStore.handler = tagDecision;
        if (tagDecision.isManual) {
            stateStore.manualNames.put(tagDecision.activityId, tagDecision.screenName);
        }
        final String taggedMessage = "Tagged screen=" + tagDecision.screenName + " mode=" + request.mode
                + " manual=" + tagDecision.isManual + " fragment=" + tagDecision.isFragment;
        if (this.debugEnabled) {
            System.out.println(StringConcat.a("[ScreenTaggingCoordinator] ", taggedMessage));
        }

        return tagResult;
    }

    /**
     * Stores the activity's current focus in tracker.secondary. On Android Q and later it asks the
     * activity, and before that it asks the decor view. A missing window or decor view, or any
     * exception, stores false.
     */
    public void refreshWindowFocus(final Activity activity) {
        Ul.l.f(activity, "activity");
        boolean hasWindowFocus;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                hasWindowFocus = activity.hasWindowFocus();
            } else {
                final Window window = activity.getWindow();
                if (window != null) {
                    final View decorView = window.getDecorView();
                    if (decorView != null) {
                        hasWindowFocus = decorView.hasWindowFocus();
                    } else {
                        hasWindowFocus = false;
                    }
                } else {
                    hasWindowFocus = false;
                }
            }
        } catch (final Exception e) {
            hasWindowFocus = false;
        }
        ((LinkedHashMap) this.tracker.secondary).put(System.identityHashCode(activity), hasWindowFocus);
        this.tracker.tertiary = new WeakReference<>(activity);
    }

    /**
     * Records the new focus flag for the activity and makes it the tertiary reference. On gaining
     * focus it replays only this activity's queued requests, then starts an auto tag if a pending
     * name is still left.
     */
    public void onWindowFocusChanged(
            final Activity activity,
            final boolean hasFocus
    ) {
        ((LinkedHashMap) this.tracker.secondary).put(System.identityHashCode(activity), hasFocus);
        this.tracker.tertiary = new WeakReference<>(activity);
        final ActivityRequestQueue stateStore = this.stateStore;
        if (hasFocus) {
            final int activityId = System.identityHashCode(activity);
            // Take out the queued requests that belong to the focused activity
            Iterable queuedEntries;
            // Requests for other activities, and those whose activity was collected, stay in the
            // queue.
            if (stateStore.requests.isEmpty()) {
                queuedEntries = Fl.w_2.a;
            } else {
                final ArrayList matched = new ArrayList<>();
                final Iterator iterator = stateStore.requests.iterator();
                while (iterator.hasNext()) {
                    Integer objHash = null;
                    final TagRequest pending = (TagRequest) iterator.next();
                    final Activity requestedActivity = (Activity) pending.activityRef.get();
                    if (requestedActivity != null) {
                        objHash = System.identityHashCode(requestedActivity);
                    }
                    if (objHash == null || objHash.intValue() != activityId) {
                        continue;
                    }
                    matched.add(pending);
                    iterator.remove();
                }
                queuedEntries = matched;
            }
            // Matches are removed from the queue before replay, so a request that is refused again
            // is enqueued anew instead of being kept twice.
            for (final TagRequest pending : (Iterable<TagRequest>) queuedEntries) {
                tagScreen(pending);
            }
        }
        if (hasFocus) {
            final String pendingName = (String) stateStore.pendingNames.get(
                    System.identityHashCode(activity));
            // A pending name that survives the replay means no successful tag of this activity
            // consumed it, so an AUTO tag is tried, and tagScreen picks that name first.
            if (pendingName != null) {
                triggerAutoTag(activity, TagSource.WINDOW_FOCUS);
            }
        }
    }

    /**
     * Makes an AUTO request with no explicit name or tagger unless the configuration turns
     * automatic tagging off. A failed configuration read leaves tagging on, and a failure in
     * requestTag is reported to logger instead of being thrown.
     */
    public void triggerAutoTag(
            final Activity activity,
            final TagSource source
    ) {
        boolean autoEnabled = true;
        try {
            AppComponents components = AppComponents.instance;
            if (components == null) {
                synchronized (AppComponents.class) {
                    components = AppComponents.instance;
                    if (components == null) {
                        if (SessionController.instance == null) {
                            SessionController.instance = new SessionController();
                        }
                        final SessionController controller = SessionController.instance;
                        Ul.l.c(controller);
                        if (DeviceInfoProvider.instance == null) {
                            DeviceInfoProvider.instance = new DeviceInfoProvider();
                        }
                        final DeviceInfoProvider deviceInfo = DeviceInfoProvider.instance;
                        Ul.l.c(deviceInfo);
                        components = new AppComponents(controller, deviceInfo);
                        AppComponents.instance = components;
                    }
                }
            }
            autoEnabled = components.getClock()
                    .getConfig()
                    .isAutomaticScreenNameTaggingEnabled();
        } catch (final Exception ignored) {
        }
        if (autoEnabled) {
            try {
                requestTag(activity, TagMode.AUTO, source, null, null);
            } catch (final Exception e) {
                final ProcessLockHolder processLock = logger;
                processLock.markErrorSite("ScreenTaggingCoordinator::triggerAutoTag()");
                processLock.putEntry("reason", e.getMessage());
                processLock.dispatchMethodCall(2);
            }
        }
    }

    /**
     * Clears per-session tracking and queues, restarts the session clock and keeps the last
     * touched activity with its screen name as the pending session that startSession replays.
     */
    public void endSession(final long epoch) {
        final SessionTaskHost tracker = this.tracker;
        final Reference trackedRef = (WeakReference) tracker.tertiary;
        Activity activity;
        if (trackedRef != null) {
            activity = (Activity) trackedRef.get();
        } else {
            activity = null;
        }
        final ActivityRequestQueue stateStore = this.stateStore;
        El.l asyncTagActivity = null;
        if (activity != null) {
            final int activityId = System.identityHashCode(activity);
            String currentScreen = (String) stateStore.lastScreenNames.get(activityId);
            if (currentScreen == null) {
                // The manual name is the fallback when the activity has no recorded tag, and the
                // name can still be null.
                currentScreen = (String) stateStore.manualNames.get(Integer.valueOf(activityId));
            }
            asyncTagActivity = new El.l(activity, currentScreen);
        }

        ((LinkedHashMap) sessionHelper.entries).clear();
        ((LinkedHashSet) tracker.primary).clear();
        ((LinkedHashMap) tracker.secondary).clear();
        tracker.tertiary = null;
        // With initialized false, tags made before startSession are queued as NOT_INITIALIZED and
        // stamped with the epoch passed in. manualNames is not cleared, so AUTO tags in the next
        // session can reuse those names.
        this.initialized = false;
        this.sessionEpoch = epoch;
        // Restarts the clock that sets the millisElapsed offset of every later tag.
        stateStore.timestampMs = SystemClock.elapsedRealtime();
        stateStore.requests.clear();
        stateStore.pendingNames.clear();
        stateStore.lastScreenNames.clear();
        stateStore.handler = null;
        stateStore.pendingSession = null;

        // Remember the last screen so it can be tagged again when the next session starts
        if (asyncTagActivity != null) {
            final Activity restoredActivity = (Activity) asyncTagActivity.a;
            final String restoredName = (String) asyncTagActivity.b;
            if (restoredActivity != null) {
                final WeakReference reference = new WeakReference<>(restoredActivity);
                stateStore.pendingSession = new El.l(reference, restoredName);
            }
        }
    }
}

/*
 * Routes Android activity lifecycle events to one owner, chosen by mode. Mode 0 keeps a restored
 * flag on a CancelError and finishes matching activities created after a restore. Mode 1 forces
 * the US locale on each created activity, and mode 3 drives deferred startup and launch timing for
 * UXCamContentProvider. Mode 2 wraps each Activity with W_2.p and passes it to a handle method,
 * which reads and writes tracker state under tracker.l and posts tasks to an executor through L1.
 * The no-argument constructor builds mode 4, which drops notification intents whose message id is
 * in a deque and logs the others. Callbacks a mode does not handle return at once.
 */
package app.integration;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.internal.measurement.MeasurementClient;
import com.google.android.gms.internal.mlkit_vision_face_bundled.H4_2;
import com.dallario.android.MainApplication;
import com.uxcam.UXCamContentProvider;
import com.uxcam.screenaction.log.Verbose;

import app.core2.O0_2;
import app.session4.ActivityTracker;
import app.session4.AppComponents;

import session3.SessionController;
import screenaction.DeviceInfoProvider;

import java.util.ArrayDeque;
import java.util.Locale;
import java.util.Objects;

import app.consent.MeasurementCallbacksOwner;
import app.consent.ScreenRecord;
import app.consent.CurrentScreenLogTask;
import app.consent.ScreenExposureEndTask;
import app.consent.EngagementTask;
import app.consent.EngagementTracker;
import app.consent.DeepLinkCampaignTask;

public final class LifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    // Selects whose callbacks run; target is that owner.
    public final int mode;
    /**
     * Cast by the callbacks that read it: CancelError for 0, MainApplication for 1,
     * MeasurementCallbacksOwner for 2 and the handle methods, UXCamContentProvider for 3, and
     * ArrayDeque<String> for 4 or any other value.
     */
    public final Object target;

    /**
     * Nothing here checks that target's type fits mode. A mismatch only shows as a
     * ClassCastException in the callback that reads target.
     */
    public LifecycleCallbacks(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    private final void onActivityPreStarting(Activity activity) {
    }

    private final void onActivityPreResume(Activity activity) {
    }

    private final void onActivityPrePause(Activity activity) {
    }

    private final void onActivityPreSaveState(Activity activity, Bundle bundle) {
    }

    private final void onActivityPreStop(Activity activity) {
    }

    private final void onActivityPreCreate(Activity activity) {
    }

    private final void onActivityPreStart(Activity activity) {
    }

    private final void onActivityPreDestroy(Activity activity) {
    }

    /**
     * The message id is google.message_id, or message_id if that is absent. An intent whose id is
     * already in the deque is dropped. Otherwise the id is recorded, and when the analytics bundle
     * has google.c.a.e equal to "1", a _no event is logged through O0_2.e with that bundle.
     */
    public void handleNotificationIntent(Intent intent) {
        ArrayDeque<String> seen = (ArrayDeque<String>) this.target;
        Bundle data = null;
        try {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                String id = extras.getString("google.message_id");
                if (id == null)
                    id = extras.getString("message_id");
                // A missing or empty id is never recorded, so such intents are processed each time
                // they arrive.
                if (!TextUtils.isEmpty(id)) {
                    if (seen.contains(id))
                        return;
                    seen.add(id);
                }
                data = extras.getBundle("gcm.n.analytics_data");
            }
        } catch (RuntimeException ex) {
            // data is assigned last in the try, so a RuntimeException while reading extras leaves
            // it null and nothing more is logged. An id added before the failure stays in the
            // deque.
            Log.w("FirebaseMessaging", "Failed trying to get analytics data from Intent extras.", (Throwable) ex);
        }
        // Only the exact string "1" enables logging. Any other value, or a missing key, disables
        // it.
        boolean logEnabled = (data == null) ? false : "1".equals(data.getString("google.c.a.e"));
        if (logEnabled) {
            if (data != null) {
                // With track-conversion "1" and a connector, the _ln user property is set to the
                // campaign id under origin fcm only when both Jc.a_2 checks pass. A _cmp event
                // with source, medium and campaign is logged either way.
                if ("1".equals(data.getString("google.c.a.tc"))) {
                    Ic.b_2 connector = (Ic.b_2) Ec.g_2.e().c(Ic.b_2.class);
                    if (Log.isLoggable("FirebaseMessaging", Log.DEBUG))
                        Log.d("FirebaseMessaging",
                                "Received event with track-conversion=true. Setting user property and reengagement event");
                    if (connector != null) {
                        String campaign = data.getString("google.c.a.c_id");
                        Ic.c_2 impl = (Ic.c_2) connector;
                        if (Jc.a_2.a("fcm") && Jc.a_2.c("fcm", "_ln")) {
                            MeasurementClient logger = impl.a.b;
                            logger.c(new com.google.android.gms.internal.measurement.SetUserPropertyTask(logger, "fcm", "_ln", campaign, true));
                        }
                        Bundle bundle = new Bundle();
                        bundle.putString("source", "Firebase");
                        bundle.putString("medium", "notification");
                        bundle.putString("campaign", campaign);
                        impl.a("fcm", "_cmp", bundle);
                    } else {
                        // A missing connector only logs a warning, and the _no event below is
                        // still logged.
                        Log.w("FirebaseMessaging",
                                "Unable to set user property for conversion tracking:  analytics library is missing");
                    }
                } else if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                    Log.d("FirebaseMessaging", "Received event with track-conversion=false. Do not set user property");
                }
            }
            O0_2.e("_no", data);
        }
    }

    /**
     * Finds a hierarchical URI in the intent data, falling back to the
     * com.android.vending.referral_url extra. If one is found, a DeepLinkCampaignTask is posted
     * with a source label and the referrer query parameter. The finally block hands the event to
     * tracker.K1 whether or not this succeeds.
     */
    public void handleActivityCreated(com.google.android.gms.internal.measurement.W_2 event, Bundle state) {
        MeasurementCallbacksOwner owner = (MeasurementCallbacksOwner) this.target;
        try {
            mb.d0_2 service = owner.a_3;
            app.consent.M_2 logger = service.f;
            mb.d0_2.g(logger);
            logger.n.b("onActivityCreated");
            Intent intent = event.c;
            if (intent != null) {
                Uri data = intent.getData();
                // Opaque data URIs are set aside for the referral extra. If that extra is empty or
                // absent, data becomes null and no task is posted.
                if (data == null || !data.isHierarchical()) {
                    BaseBundle extras = intent.getExtras();
                    if (extras != null) {
                        String referralUrl = extras.getString("com.android.vending.referral_url");
                        if (!TextUtils.isEmpty(referralUrl)) {
                            data = Uri.parse(referralUrl);
                        } else {
                            data = null;
                        }
                    } else {
                        data = null;
                    }
                }
                if (data != null && data.isHierarchical()) {
                    mb.d0_2.e(service.i);
                    String referrerUri = intent.getStringExtra("android.intent.extra.REFERRER_NAME");
                    // source is "gs" only when the referrer name equals one of the three fixed
                    // values. Any other value, including null, gives "auto".
                    String source = !"android-app://com.google.android.googlequicksearchbox/https/www.google.com"
                            .equals(referrerUri) && !"https://www.google.com".equals(referrerUri)
                            && !"android-app://com.google.appcrawler".equals(referrerUri) ? "auto" : "gs";
                    String param = data.getQueryParameter("referrer");
                    // true when there is no saved state, that is, a fresh creation rather than a
                    // re-creation.
                    boolean first = state == null;
                    mb.c0_2 executor = service.g;
                    mb.d0_2.g(executor);
                    executor.L1(new DeepLinkCampaignTask(this, first, data, source, param));
                }
            }
        } catch (RuntimeException t) {
            // A RuntimeException from the referral handling is logged, not rethrown, so tracker.K1
            // in the finally block still runs.
            app.consent.M_2 logger = owner.a_3.f;
            mb.d0_2.g(logger);
            logger.f.c(t, "Throwable caught in onActivityCreated");
        } finally {
            mb.O0_2 tracker = owner.a_3.l;
            mb.d0_2.f(tracker);
            tracker.K1(event, state);
        }
    }

    /**
     * g is cleared under tracker.l only if it holds this activity. The screen record kept in f
     * under event.a is removed only when Q1 returns true.
     */
    public void handleActivityDestroyed(com.google.android.gms.internal.measurement.W_2 event) {
        mb.O0_2 tracker = ((MeasurementCallbacksOwner) this.target).a_3.l;
        mb.d0_2.f(tracker);
        synchronized (tracker.l) {
            if (Objects.equals(tracker.g, event))
                tracker.g = null;
        }
        if (!tracker.a_3.d.Q1())
            return;
        tracker.f.remove(Integer.valueOf(event.a));
    }

    /**
     * Sets k to false and h to true under tracker.l, hands the leaving screen to a posted task,
     * then posts an EngagementTask on the separate tracker in service.h.
     */
    public void handleActivityPaused(com.google.android.gms.internal.measurement.W_2 event) {
        mb.d0_2 service = ((MeasurementCallbacksOwner) this.target).a_3;
        mb.O0_2 tracker = service.l;
        mb.d0_2.f(tracker);
        synchronized (tracker.l) {
            tracker.k = false;
            tracker.h = true;
        }
        mb.d0_2 trackerService = tracker.a_3;
        // elapsedRealtime is monotonic, so the times the posted tasks get do not move with
        // wall-clock changes.
        long pausedAt = SystemClock.elapsedRealtime();
        // When Q1 is false, c is just cleared. Otherwise the current screen is captured and c
        // moves to d before clearing, so the posted ScreenExposureEndTask sees the screen being left.
        if (!trackerService.d.Q1()) {
            tracker.c = null;
            mb.c0_2 executor = trackerService.g;
            mb.d0_2.g(executor);
            executor.L1(new io.flutter.embedding.engine.renderer.k_2(tracker, pausedAt));
        } else {
            // H1 is called before c is moved, so it sees the tracker state of the screen being
            // left.
            ScreenRecord currentScreen = tracker.H1(event);
            tracker.d = tracker.c;
            tracker.c = null;
            mb.c0_2 executor = trackerService.g;
            mb.d0_2.g(executor);
            executor.L1(new ScreenExposureEndTask(tracker, currentScreen, pausedAt));
        }
        EngagementTracker tracker2 = service.h;
        mb.d0_2.f(tracker2);
        mb.d0_2 tracker2Service = tracker2.a_3;
        long elapsed = SystemClock.elapsedRealtime();
        mb.c0_2 executor = tracker2Service.g;
        mb.d0_2.g(executor);
        // Pause posts EngagementTask with 1 and resume with 0, for every activity, whatever Q1 returns.
        executor.L1(new EngagementTask(tracker2, elapsed, 1));
    }

    /**
     * After the EngagementTask, the activity becomes g under the lock. Then either c is restored
     * from i with a CurrentScreenLogTask(0), or, when Q1 returns true, the activity's screen
     * record goes to tracker.L1 and a task carrying the resume time is posted on the metrics
     * executor.
     */
    public void handleActivityResumed(com.google.android.gms.internal.measurement.W_2 event) {
        mb.d0_2 service = ((MeasurementCallbacksOwner) this.target).a_3;
        EngagementTracker tracker2 = service.h;
        mb.d0_2.f(tracker2);
        mb.d0_2 tracker2Service = tracker2.a_3;
        long resumedAt = SystemClock.elapsedRealtime();
        mb.c0_2 executor = tracker2Service.g;
        mb.d0_2.g(executor);
        executor.L1(new EngagementTask(tracker2, resumedAt, 0));
        mb.O0_2 tracker = service.l;
        mb.d0_2.f(tracker);
        Object mLock = tracker.l;
        synchronized (mLock) {
            tracker.k = true;
            // Resuming the activity already stored in g does not reset h or post CurrentScreenLogTask again.
            if (!Objects.equals(event, tracker.g)) {
                // Intrinsic locks are re-entrant, so taking mLock again on the same thread does
                // not block.
                synchronized (mLock) {
                    tracker.g = event;
                    tracker.h = false;
                }
                mb.d0_2 trackerService = tracker.a_3;
                if (trackerService.d.Q1()) {
                    // i is cleared only on this path, before CurrentScreenLogTask(1) is posted.
                    tracker.i = null;
                    mb.c0_2 trackerExecutor = trackerService.g;
                    mb.d0_2.g(trackerExecutor);
                    trackerExecutor.L1(new CurrentScreenLogTask(tracker, 1));
                }
            }
        }
        mb.d0_2 trackerService = tracker.a_3;
        // This runs after the lock is released, for every resume, including one of the activity
        // already in g.
        if (!trackerService.d.Q1()) {
            tracker.c = tracker.i;
            mb.c0_2 trackerExecutor = trackerService.g;
            mb.d0_2.g(trackerExecutor);
            trackerExecutor.L1(new CurrentScreenLogTask(tracker, 0));
            return;
        }
        ScreenRecord currentScreen = tracker.H1(event);
        tracker.L1(event.b, currentScreen, false);
        mb.u_2 metrics = tracker.a_3.n;
        mb.d0_2.d(metrics);
        mb.d0_2 metricsService = metrics.a_3;
        long elapsed = SystemClock.elapsedRealtime();
        mb.c0_2 metricsExecutor = metricsService.g;
        mb.d0_2.g(metricsExecutor);
        metricsExecutor.L1(new io.flutter.embedding.engine.renderer.k_2(metrics, elapsed));
    }

    /**
     * Only when Q1 returns true, outState is non-null and f holds a record for event.a, the
     * record's id, name and referrer_name go into a nested bundle in outState under the
     * com.google.app_measurement.screen_service key.
     */
    public void handleActivitySaveState(com.google.android.gms.internal.measurement.W_2 event, Bundle state) {
        mb.O0_2 tracker = ((MeasurementCallbacksOwner) this.target).a_3.l;
        mb.d0_2.f(tracker);
        if (tracker.a_3.d.Q1() && state != null) {
            ScreenRecord so = (ScreenRecord) tracker.f.get(event.a);
            if (so != null) {
                Bundle bundle = new Bundle();
                bundle.putLong("id", so.c);
                bundle.putString("name", so.a);
                bundle.putString("referrer_name", so.b);
                state.putBundle("com.google.app_measurement.screen_service", bundle);
            }
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedState) {
        // Mode 4 and any value outside 0 to 3 fall into default.
        switch (this.mode) {
            case 0: {
                CancelError outer = (CancelError) this.target;
                // restored is set on re-creation and stays set until the next mode-0 resume clears
                // it. Only activities created in that window are tested against com.stripe.android
                // with ln.v_2.p and finished.
                if (savedState != null)
                    outer.restored = true;
                if (outer.restored && ln.v_2.p(activity.getClass().getName(), "com.stripe.android", false))
                    activity.finish();
                return;
            }
            case 1: {
                MainApplication application = (MainApplication) this.target;
                Locale locale = Locale.US;
                int defaultValue = MainApplication.DEFAULT_VALUE;
                Configuration configuration = activity.getResources().getConfiguration();
                // setLocale followed by updateConfiguration changes the activity's resources in
                // place, so its later resource lookups use the US locale whatever the device
                // setting.
                configuration.setLocale(locale);
                activity.getResources().updateConfiguration(configuration, activity.getResources().getDisplayMetrics());
                return;
            }
            case 2: {
                handleActivityCreated(com.google.android.gms.internal.measurement.W_2.p(activity), savedState);
                return;
            }
            case 3: {
                ((UXCamContentProvider) this.target).initializeCoreModuleOnFirstActivity();
                tj.m startTimer = tj.m.e.h();
                // b is set only while it is 0, so whichever of onActivityCreated or
                // onActivityStarted runs first fixes the start time.
                if (startTimer.b == 0L) {
                    startTimer.b = System.currentTimeMillis();
                }
                return;
            }
            default: {
                Intent intent = activity.getIntent();
                if (intent != null) {
                    // On API 25 and below, an nj.f_2 built from this, the intent and 11 is posted
                    // to the main looper instead of calling handleNotificationIntent directly.
                    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1) {
                        new Handler(Looper.getMainLooper()).post(new nj.f_2(this, intent, 11));
                    } else
                        handleNotificationIntent(intent);
                }
                return;
            }
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        // Only mode 2 reacts to destruction.
        switch (this.mode) {
            case 2:
                handleActivityDestroyed(com.google.android.gms.internal.measurement.W_2.p(activity));
                return;
            default:
                return;
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        switch (this.mode) {
            case 2:
                handleActivityPaused(com.google.android.gms.internal.measurement.W_2.p(activity));
                return;
            default:
                return;
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        switch (this.mode) {
            // Any resume in mode 0, of any activity, clears the flag and closes the window for
            // finishing activities.
            case 0: {
                ((CancelError) this.target).restored = false;
                return;
            }
            case 2: {
                handleActivityResumed(com.google.android.gms.internal.measurement.W_2.p(activity));
                return;
            }
            case 3: {
                // Deferred startup is attempted only after the core module is initialized. It is
                // marked complete only when isReadyForActivity() returns false, so a true result or
                // a failure repeats this block on the next resume.
                if (UXCamContentProvider.coreModuleInitialized && !UXCamContentProvider.deferredStartupComplete) {
                    Object result;
                    try {
                        AppComponents container = AppComponents.instance;
                        // The unlocked read skips the lock once the container exists. The locked
                        // read below stops a second build.
                        if (container == null) {
                            // The container and its two dependencies are created under the class
                            // lock, and instance is re-read inside it, so concurrent resumes build one
                            // instance.
                            synchronized (AppComponents.class) {
                                container = AppComponents.instance;
                                if (container == null) {
                                    if (SessionController.instance == null) {
                                        SessionController.instance = new SessionController();
                                    }
                                    SessionController sessionDependency = SessionController.instance;
                                    if (DeviceInfoProvider.instance == null) {
                                        DeviceInfoProvider.instance = new DeviceInfoProvider();
                                    }
                                    DeviceInfoProvider deviceInfoProvider = DeviceInfoProvider.instance;
                                    container = new AppComponents(sessionDependency, deviceInfoProvider);
                                    AppComponents.instance = container;
                                }
                            }
                        }
                        ActivityTracker sessionController = container.getSessionController();
                        if (sessionController.isReadyForActivity()) {
                            Context appContext = activity.getApplicationContext();
                            sessionController.getStartupPrecheckRunner().prepare(appContext);
                            // isReadyForActivity() is asked again because the precheck runs in between.
                            if (sessionController.isReadyForActivity())
                                sessionController.resolveBackgroundDetection(activity);
                        } else {
                            UXCamContentProvider.deferredStartupComplete = true;
                        }
                        result = El.C_2.a;
                    } catch (Throwable t) {
                        result = H4_2.i(t);
                    }
                    // A throwable from result is logged as a warning only when both Verbose flags
                    // are on. Otherwise the failure is silent.
                    Throwable exception = El.BoxedResult.a(result);
                    if (exception != null) {
                        Verbose.LogTag logTag = Verbose.LogTag.DEFAULT;
                        if (Verbose.verboseEnabled && Verbose.debugEnabled) {
                            try {
                                Verbose.Companion.logInternal("UXCamContentProvider Failed to complete deferred startup: "
                                        + exception.getMessage(), Verbose.LogLevel.WARNING, logTag);
                            } catch (Exception e) {
                                // A failure while logging is only printed, so logging cannot make
                                // the resume throw.
                                e.printStackTrace();
                            }
                        }
                    }
                }
                tj.m startTimer = tj.m.e.h();
                // d gates a single measurement. It is cleared at the end, so only the first resume
                // after it is set records duration and type.
                if (startTimer.d) {
                    tj.l windowFocusListener = new tj.l(startTimer, activity);
                    activity.getWindow().getDecorView().getViewTreeObserver().addOnWindowFocusChangeListener(windowFocusListener);
                    // When the decor view already has focus, the listener may not see a change, so
                    // it is called directly with true.
                    if (activity.getWindow().getDecorView().hasFocus()) {
                        windowFocusListener.onWindowFocusChanged(true);
                    }
                    activity.getWindow().getDecorView().post(new m5.c_2(startTimer, 8));
                    // duration is now minus b. For example, b = 1000 and now = 1750 gives 750, and
                    // a zero or negative difference is stored as 0.
                    long duration = System.currentTimeMillis() - startTimer.b;
                    tj.k_2 metrics = startTimer.c;
                    metrics.a = duration <= 0L ? 0L : duration;
                    // startTimer.a picks the label: true gives cold, false gives warm.
                    metrics.d = startTimer.a ? "cold" : "warm";
                    startTimer.d = false;
                }
                return;
            }
            default:
                return;
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        switch (this.mode) {
            case 2: {
                // Only mode 2 saves state. Every other mode leaves outState untouched.
                handleActivitySaveState(com.google.android.gms.internal.measurement.W_2.p(activity), outState);
                return;
            }
            default:
                return;
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        switch (this.mode) {
            case 3: {
                // Mirrors onActivityCreated: a b that is still 0 is filled with the current
                // wall-clock time.
                tj.m startTimer = tj.m.e.h();
                if (startTimer.b == 0L) {
                    startTimer.b = System.currentTimeMillis();
                }
                break;
            }
            default:
                return;
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        // No owner reacts to stopped activities.
    }

    public LifecycleCallbacks() {
        // Starts mode 4 with an empty deque of seen message ids. 10 is only the initial capacity,
        // and the deque grows as ids are added.
        this(new ArrayDeque<String>(10), 4);
    }
}

/*
 * Tracks Android activities for a session and picks how the app's move to the background is
 * detected. registerLifecycleCallbacks does its one-time setup under registrationLock: it
 * registers the foreground tracker and an application-wide ActivityLifecycleObserver, then sets
 * the store's initialized flag. resolveBackgroundDetection, run under precheckLock, reads the
 * cached startup precheck result to choose between the process lifecycle observer and a fallback
 * ActivityCounter, and can swap one for the other on later calls. For each resumed activity,
 * runActivityTasks drives the work in order: it resolves detection, records the activity, installs
 * a fresh TouchDispatcher, wraps the window callback, attaches fragment tracking and launches
 * startup work. The SessionStore is the shared state: initialized, pendingEvents, owningActivity,
 * activityData, currentActivity and started all live there.
 */
package app.session4

import android.app.Activity
import android.app.Application
import androidx.fragment.app.FragmentActivity
import com.uxcam.screenaction.log.Verbose
import appinfo.AppNameResolver as ContextProvider
import screenaction.DeviceInfoProvider as DataModule
import tracker.TrackerContext
import kotlinx.coroutines.launch
import session3.SessionController as ServiceModule
import tasks.ActivityTask
import java.lang.ref.WeakReference
import java.util.LinkedHashSet
import kotlin.math.max

/**
 * [ActivityTracker] tracks Android activities, registers the application-wide
 * lifecycle callbacks, chooses the background detection mechanism and wraps
 * the window callbacks of the tracked activities.
 *
 * @param activityState The [SessionStore] maintained by the system.
 * @param fragmentHelper The [SessionUploadHelper] used for attaching fragment tracking.
 * @param eventSink The [TrackerContext] passed on to [ActivityLifecycleObserver].
 */
class ActivityTracker(
    val activityState: SessionStore,
    val fragmentHelper: SessionUploadHelper,
    val eventSink: TrackerContext
) {

    /**
     * Set only from initProcessLifecycle's result inside resolveBackgroundDetection. It is
     * volatile so isReadyForActivity, which reads it without precheckLock, sees the latest value;
     * once true, initProcessLifecycle returns true at once without registering again.
     */
    @Volatile
    var processLifecycleActive = false

    /**
     * Non-null exactly while this tracker's ActivityCounter is in
     * ForegroundStateTracker.observers. registerBackgroundObserver does nothing while it is set,
     * and removeBackgroundObserver uses it to remove that same instance.
     */
    @Volatile
    var fallbackObserver: ActivityCounter? = null


    /**
     * Shared precheck runner; its cachedResult stays null until a precheck has produced a result,
     * and prepare is called with a context from both registerLifecycleCallbacks and
     * runActivityTasks.
     */
    val startupPrecheckRunner = StartupPrecheck.runner

    /**
     * Held across the initialized check and set in registerLifecycleCallbacks, so two concurrent
     * callers cannot both see false and register the lifecycle callbacks twice.
     */
    val registrationLock = Any()

    /**
     * Serializes resolveBackgroundDetection so reading the precheck result and adding or removing
     * the fallback observer happen as one step relative to other calls.
     */
    val precheckLock = Any()



    /**
     * Adds a weak reference to [activity] to the tracked activities unless it is already present.
     *
     * @param activity The activity to track.
     */
    fun trackActivity(activity: Activity?) {
        // Linear scan comparing referents with ==, so each live activity is stored at most once; a
        // cleared reference yields null here.
        for (pendingEvent in activityState.pendingEvents) {
            if (pendingEvent.get() == activity) {
                return
            }
        }
        // Stored as a WeakReference so the list does not keep the activity alive; cleared entries
        // are not pruned by this method.
        if (activity != null) {
            activityState.pendingEvents.add(WeakReference(activity))
        }
        if (Verbose.verboseEnabled && Verbose.debugEnabled) {
            try {
                Verbose.logInternal(
                    "added :" + activity!!.javaClass.getSimpleName(),
                    Verbose.LogLevel.DEBUG,
                    Verbose.LogTag.DEFAULT
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Registers the fallback [ActivityCounter] to detect when the app goes to the background.
     * This is invoked when the startup precheck is still pending or when [ProcessLifecycleOwner] is not used.
     *
     * @param activity The activity triggering the registration (nullable).
     * @param reason A string indicating the reason for registration (for logging).
     */
    fun registerBackgroundObserver(activity: Activity?, reason: String) {
        // Whole body is skipped once a fallback observer exists, so repeated calls on every resume
        // register at most one ActivityCounter.
        if (this.fallbackObserver == null) {
            if (activity != null) {
                // Insertion-ordered set that counts each activity once however many sources name
                // it. Example: argument A, current context A, owning activity B, pending refs [A,
                // B, cleared] gives {A, B}, size 2.
                val distinctActivities: MutableSet<Activity?> =
                    LinkedHashSet<Activity?>()
                distinctActivities.add(activity)
                val currentContext = ContextProvider.getCurrentContext()
                if (currentContext is Activity) {
                    distinctActivities.add(currentContext as Activity?)
                }
                val currentlyTrackedActivity: Activity?
                if (activityState.owningActivity != null) {
                    currentlyTrackedActivity = activityState.owningActivity!!
                        .get()
                } else {
                    currentlyTrackedActivity = null
                }
                if (currentlyTrackedActivity != null) {
                    distinctActivities.add(currentlyTrackedActivity)
                }
                for (pendingEvent in activityState.pendingEvents) {
                    val pendingActivity =
                        pendingEvent.get()
                    if (pendingActivity != null) {
                        distinctActivities.add(pendingActivity)
                    }
                }
                // Never below 1, because the non-null argument is always in the set.
                var startedCount: Int =
                    max(1, distinctActivities.size)
                if (startedCount < 1) {
                    startedCount = 1
                }
                // The shared counter is only raised, never lowered: with a count of 3 and a set of
                // 2 it is left alone. The flag is set only when raising, and it stops the
                // null-activity branch below from deferring on later calls.
                if (ForegroundStateTracker.startedActivityCounter.get() < startedCount) {
                    ForegroundStateTracker.isInitializedWithRunningActivity = true
                    ForegroundStateTracker.startedActivityCounter.set(startedCount)
                    if (Verbose.verboseEnabled && Verbose.debugEnabled) {
                        try {
                            Verbose.logInternal(
                                "ForegroundStateTracker bootstrapped with started activity count=" + startedCount,
                                Verbose.LogLevel.DEBUG,
                                Verbose.LogTag.DEFAULT
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            } else if (!ForegroundStateTracker.isInitializedWithRunningActivity) {
                // No activity to bootstrap from and the tracker has not been bootstrapped; if any
                // activity is still known, registration waits for a call that passes an activity
                // and can seed the count.
                val currentContext = ContextProvider.getCurrentContext()
                // An activity is already known through the current context, the tracked activity or a live pending reference
                val hasKnownActivity = currentContext is Activity ||
                    activityState.owningActivity?.get() != null ||
                    activityState.pendingEvents.any { it.get() != null }
                // Returns without setting fallbackObserver, so a later call, typically from
                // runActivityTasks with an activity, can still register. If no activity is known,
                // or the tracker was already bootstrapped, registration proceeds.
                if (hasKnownActivity) {
                    if (Verbose.verboseEnabled && Verbose.debugEnabled) {
                        try {
                            Verbose.logInternal(
                                "Deferring ActivityCountingBackgroundObserver registration until foreground state is known (" + reason + ")",
                                Verbose.LogLevel.DEBUG,
                                Verbose.LogTag.DEFAULT
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    return
                }
            }
            if (Verbose.verboseEnabled && Verbose.debugEnabled) {
                try {
                    Verbose.logInternal(
                        "[INIT_PATH] Registering ActivityCountingBackgroundObserver as PRIMARY background detection mechanism (" + reason + ")",
                        Verbose.LogLevel.DEBUG,
                        Verbose.LogTag.DEFAULT
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            if (Verbose.verboseEnabled && Verbose.debugEnabled) {
                try {
                    Verbose.logInternal(
                        "Registering ActivityCountingBackgroundObserver for background detection (" + reason + ")",
                        Verbose.LogLevel.INFO,
                        Verbose.LogTag.DEFAULT
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Built on the shared store and added to the tracker's observer list before being
            // remembered, so removeBackgroundObserver can later remove this exact instance.
            val observer = ActivityCounter(activityState)
            ForegroundStateTracker.observers.add(observer)
            if (Verbose.verboseEnabled && Verbose.debugEnabled) {
                try {
                    Verbose.logInternal(
                        ")",
                        Verbose.LogLevel.DEBUG,
                        Verbose.LogTag.DEFAULT
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Callers through resolveBackgroundDetection hold precheckLock, so the null check
            // above and this assignment are not interleaved with another resolve.
            this.fallbackObserver = observer
            if (Verbose.verboseEnabled && Verbose.debugEnabled) {
                try {
                    Verbose.logInternal(
                        "✓ ActivityCountingBackgroundObserver registered as startup fallback",
                        Verbose.LogLevel.DEBUG,
                        Verbose.LogTag.DEFAULT
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Checks whether background detection still has to be resolved for an activity.
     * Returns false before the lifecycle callbacks are registered and once a background
     * detection mechanism is active that needs no further change.
     *
     * @return True if background detection should be resolved, false otherwise.
     */
    fun isReadyForActivity(): Boolean {
        // Until registerLifecycleCallbacks has set initialized, runActivityTasks skips precheck
        // preparation and background resolution.
        if (!activityState.initialized.get()) {
            return false
        }
        val precheckResult = startupPrecheckRunner
            .cachedResult.get()
        // Precheck result not yet available
        if (precheckResult == null) {
            // A missing precheck result returns true, so runActivityTasks prepares the precheck
            // and resolves with the activity, which registers the fallback with reason "startup
            // precheck pending".
            return true
        }
        val backgroundObserverActive =
            this.fallbackObserver != null
        val hasBackgroundDetection =
            this.processLifecycleActive || backgroundObserverActive
        // No mechanism active yet, so resolution is still needed.
        if (!hasBackgroundDetection) {
            return true
        }
        // Cases: fallback active, lifecycle expected, process lifecycle inactive gives true, so it
        // retries. Process lifecycle active gives false. Fallback active but provider or support
        // missing gives false, because the fallback is final there.
        val expectsLifecycle =
            precheckResult.isInitializationProviderAvailable && precheckResult.isProcessLifecycleSupported
        // Only the fallback observer standing in for an expected but inactive process lifecycle needs another attempt.
        return backgroundObserverActive && expectsLifecycle && !this.processLifecycleActive
    }

    /**
     * Registers [ActivityLifecycleObserver] (ActivityLifecycleCallbacks) on the Application instance.
     * This captures all activity lifecycle events application-wide.
     */
    public fun registerLifecycleCallbacks() {
        // Assumes the application instance from the provider is an Application; any other type
        // throws ClassCastException.
        val appContext = ContextProvider.getApplicationInstance() as Application
        // Started before taking the lock so that resolveBackgroundDetection at the end of this
        // method may already find a cached result.
        startupPrecheckRunner.prepare(appContext)
        val scope = this
        synchronized(scope.registrationLock) {
            // Only the first call registers anything; later calls go straight to
            // resolveBackgroundDetection.
            if (!scope.activityState.initialized.get()) {
                try {
                    // A failure here is logged and swallowed; initialized is still set and the
                    // activity callbacks are still registered.
                    ForegroundStateTracker.register(appContext)
                } catch (e: Exception) {
                    if (Verbose.verboseEnabled && Verbose.debugEnabled) {
                        try {
                            Verbose.logInternal(
                                "Failed to register ForegroundStateTracker: " + e.message,
                                Verbose.LogLevel.WARNING,
                                Verbose.LogTag.DEFAULT
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
                // Set inside the lock before the callback is registered, so isReadyForActivity may
                // return true from this point on.
                scope.activityState.initialized.set(true)
                if (Verbose.verboseEnabled && Verbose.debugEnabled) {
                    try {
                        Verbose.logInternal(
                            "UXApplicationCallback registered",
                            Verbose.LogLevel.DEBUG,
                            Verbose.LogTag.DEFAULT
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                val lifecycleCallback = ActivityLifecycleObserver(
                    scope.activityState, scope.fragmentHelper, scope.eventSink
                )
                // The same observer instance is stored so runActivityTasks can hand it to
                // RecordingHelper.attachActivity.
                scope.activityState.currentActivity = lifecycleCallback
                appContext.registerActivityLifecycleCallbacks(
                    lifecycleCallback
                )
            }
        }
        // Called with null: while the precheck is pending nothing is registered here, and
        // otherwise registerBackgroundObserver may defer through its null-activity branch.
        resolveBackgroundDetection(null)
    }

    /**
     * Resolves the best available background detection mechanism based on the precheck result.
     * Attempts to initialize [ProcessLifecycleOwner], and falls back to [ActivityCounter] if needed.
     *
     * @param activity The current activity (optional) used for fallback registration.
     */
    public fun resolveBackgroundDetection(activity: Activity?) {
        val scope = this
        synchronized(scope.precheckLock) {
            // Read once under the lock, so every decision below uses one snapshot of the result.
            val precheckResult = scope.startupPrecheckRunner
                .cachedResult.get()
            if (precheckResult != null) {
                if (!precheckResult.isInitializationProviderAvailable) {
                    if (Verbose.verboseEnabled && Verbose.debugEnabled) {
                        try {
                            Verbose.logInternal(
                                "androidx.lifecycle.ProcessLifecycleInitializer not found, attempting direct initialization.\nFor improved app lifecycle detection, Please ensure that you have:\n<provider\n    android:name=\"androidx.startup.InitializationProvider\"\n    android:authorities=\"\${applicationId}.androidx-startup\"\n    tools:node=\"merge\" >\n    <meta-data\n        android:name=\"androidx.lifecycle.ProcessLifecycleInitializer\"\n        android:value=\"androidx.startup\"/>\n</provider>\nunder InitializationProvider in your AndroidManifest.xml",
                                Verbose.LogLevel.INFO,
                                Verbose.LogTag.DEFAULT
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    if (Verbose.verboseEnabled && Verbose.debugEnabled) {
                        try {
                            Verbose.logInternal(
                                "UXCam 3.9.1[633] : session data sent successfully",
                                Verbose.LogLevel.INFO,
                                Verbose.LogTag.DEFAULT
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    if (Verbose.verboseEnabled && Verbose.debugEnabled) {
                        try {
                            Verbose.logInternal(
                                "androidx.startup.InitializationProvider is not available",
                                Verbose.LogLevel.DEBUG,
                                Verbose.LogTag.DEFAULT
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                } else if (Verbose.verboseEnabled && Verbose.debugEnabled) {
                    try {
                        Verbose.logInternal(
                            "androidx.startup.InitializationProvider is available",
                            Verbose.LogLevel.DEBUG,
                            Verbose.LogTag.DEFAULT
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // Process lifecycle registration is tried only when the precheck reports support;
                // the outcome is stored in processLifecycleActive.
                if (precheckResult.isProcessLifecycleSupported) {
                    scope.processLifecycleActive = scope.initProcessLifecycle()
                } else if (Verbose.verboseEnabled && Verbose.debugEnabled) {
                    try {
                        Verbose.logInternal(
                            "ProcessLifecycleOwner not available, ActivityCountingBackgroundObserver will handle all background detection",
                            Verbose.LogLevel.INFO,
                            Verbose.LogTag.DEFAULT
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // Both flags are needed. Example: provider missing but support true;
                // initProcessLifecycle may succeed, yet lifecycleExpected is false, so the
                // fallback is still registered with reason "precheck fallback".
                val lifecycleExpected =
                    precheckResult.isInitializationProviderAvailable && precheckResult.isProcessLifecycleSupported
                if (!lifecycleExpected || !scope.processLifecycleActive) {
                    val reason =
                        if (lifecycleExpected) "process lifecycle init failed" else "precheck fallback"
                    scope.registerBackgroundObserver(activity, reason)
                } else if (scope.processLifecycleActive) {
                    scope.removeBackgroundObserver()
                }
            } else if (activity != null) {
                // Precheck still pending: with an activity the fallback is registered at once;
                // with null nothing happens until a later call.
                scope.registerBackgroundObserver(activity, "startup precheck pending")
            }
        }
    }

    /**
     * Wraps the window callback of the given activity with [WindowCallbackWrapper].
     * An existing wrapper is replaced by a new one around the callback it wraps,
     * so wrappers are never nested.
     *
     * @param activity The activity whose window needs wrapping
     */
    fun wrapWindowCallback(activity: Activity) {
        // The existing callback is read first; without activityData nothing is wrapped, so
        // runActivityTasks sets activityData before calling this.
        val userCallback = activity.getWindow().getCallback()
        val currentActivityData = activityState.activityData ?: return

        val components = obtainAppComponents()
        val uxCam = components.getEventSink()

        // On repeated resumes the existing wrapper is replaced by one around the callback it
        // wraps, bound to the current activityData, activity and event sink, so wrappers do not
        // pile up.
        if (userCallback is WindowCallbackWrapper) {
            val wrapper = userCallback as WindowCallbackWrapper?
            // Wrap the original callback again for this activity
            activity.getWindow()
                .setCallback(
                    WindowCallbackWrapper(
                        wrapper!!.wrapped, currentActivityData, activity, uxCam
                    )
                )
            return
        }

        // Not wrapped yet - create wrapper
        activity.getWindow()
            .setCallback(WindowCallbackWrapper(userCallback, currentActivityData, activity, uxCam))
    }

    /**
     * Initializes [ProcessLifecycleOwner] to track the app's process lifecycle.
     *
     * @return True if [ProcessLifecycleOwner] registration was successful, false otherwise.
     */
    fun initProcessLifecycle(): Boolean {
        // Idempotent: once active, no second observer registration is attempted.
        if (this.processLifecycleActive) {
            return true
        }
        val success: Boolean
        try {
            // Any exception is logged and turned into false; resolveBackgroundDetection then
            // registers the fallback with reason "process lifecycle init failed" if lifecycle was
            // expected.
            success = LifecycleCompat.registerLifecycleObserver(this.activityState)
        } catch (error: Exception) {
            if (Verbose.verboseEnabled && Verbose.debugEnabled) {
                try {
                    Verbose.logInternal(
                        "[INIT_PATH] ProcessLifecycleOwner initialization threw exception " + error,
                        Verbose.LogLevel.ERROR,
                        Verbose.LogTag.DEFAULT
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            if (Verbose.verboseEnabled && Verbose.debugEnabled) {
                try {
                    Verbose.logInternal(
                        "ProcessLifecycleOwner initialization failed, activity counting observer will handle all background detection: " + error.message,
                        Verbose.LogLevel.WARNING,
                        Verbose.LogTag.DEFAULT
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            return false
        }
        if (success) {
            if (Verbose.verboseEnabled && Verbose.debugEnabled) {
                try {
                    Verbose.logInternal(
                        "✓ ProcessLifecycleOwner registered for background detection",
                        Verbose.LogLevel.DEBUG,
                        Verbose.LogTag.DEFAULT
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        return success
    }

    /**
     * Removes the fallback [ActivityCounter] if it is active.
     * Called when [ProcessLifecycleOwner] has taken over.
     */
    fun removeBackgroundObserver() {
        // Reads the volatile field once so the removal and the null-out apply to the same
        // observer.
        val existingObserver = this.fallbackObserver
        if (existingObserver != null) {
            ForegroundStateTracker.observers.remove(existingObserver)
            if (Verbose.verboseEnabled && Verbose.debugEnabled) {
                try {
                    Verbose.logInternal(
                        ")",
                        Verbose.LogLevel.DEBUG,
                        Verbose.LogTag.DEFAULT
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Cleared after removal so a later registerBackgroundObserver call can register a
            // fresh counter.
            this.fallbackObserver = null
            if (Verbose.verboseEnabled && Verbose.debugEnabled) {
                try {
                    Verbose.logInternal(
                        "✓ ActivityCountingBackgroundObserver removed (process lifecycle active)",
                        Verbose.LogLevel.DEBUG,
                        Verbose.LogTag.DEFAULT
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Executes tasks that depend on a valid Activity being present.
     * This includes resolving background detection, initializing gesture detectors,
     * wrapping the window callback, tracking fragments and launching the startup work.
     *
     * @param activity The resumed activity.
     */
    public fun runActivityTasks(activity: Activity) {
        // Outer guard: an exception in any unguarded step aborts the remaining steps and is only
        // logged. For example, a failure in wrapWindowCallback skips fragment tracking and startup
        // work.
        try {
            if (Verbose.verboseEnabled && Verbose.debugEnabled) {
                try {
                    Verbose.logInternal(
                        "Executing activity-dependent tasks",
                        Verbose.LogLevel.DEBUG,
                        Verbose.LogTag.DEFAULT
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Checked twice: the first check decides whether to prepare the precheck, which may
            // fill cachedResult, and the second re-evaluates with that result before resolving.
            if (this.isReadyForActivity()) {
                this.startupPrecheckRunner.prepare(activity.applicationContext)
                if (this.isReadyForActivity()) {
                    this.resolveBackgroundDetection(activity)
                }
            }
            // Recorded after resolution; registerBackgroundObserver already counts the argument
            // itself, so the order does not change the bootstrap count.
            this.trackActivity(activity)
            val previousContext = ContextProvider.appContext
            // The provider holds the activity weakly alongside its application context for later
            // lookups of the current activity.
            ContextProvider.currentActivity = WeakReference(activity)
            ContextProvider.appContext = activity.applicationContext
            // A new TouchDispatcher replaces the previous activityData on every call. It must be
            // set before wrapWindowCallback, which returns early without it.
            this.activityState.activityData =
                TouchDispatcher()
            // Submits an ActivityTask for this activity to the shared touch executor.
            if (this.activityState.activityData != null) {
                val task = ActivityTask(
                    6, activity, true
                )
                val executor = TouchDispatcher.touchExecutor
                executor.submit(task)
            }
            // Guarded separately, so a failure in refreshing window focus is logged and the
            // remaining steps still run.
            try {
                obtainAppComponents().getEventSink().refreshWindowFocus(activity)
            } catch (error: Exception) {
                if (Verbose.verboseEnabled && Verbose.debugEnabled) {
                    try {
                        Verbose.logInternal(
                            "Error in coordinator.onActivityAvailable: " + error.message,
                            Verbose.LogLevel.WARNING,
                            Verbose.LogTag.DEFAULT
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            // Runs after activityData is set, because wrapWindowCallback returns early without it.
            initGestureDetectors(activity)
            wrapWindowCallback(activity)
            try {
                // Only FragmentActivity instances get fragment tracking, and a failure there is
                // logged without aborting the rest.
                if (activity is FragmentActivity) {
                    SessionUploadHelper.attachUploadTracking(activity)
                }
            } catch (error: Exception) {
                if (Verbose.verboseEnabled && Verbose.debugEnabled) {
                    try {
                        Verbose.logInternal(
                            "Failed to attach fragment: " + error.message,
                            Verbose.LogLevel.WARNING,
                            Verbose.LogTag.DEFAULT
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            // The ActivityLifecycleObserver stored by registerLifecycleCallbacks; it stays null
            // until that method has run, and the attach step is then skipped.
            val callback = this.activityState.currentActivity
            if (callback != null) {
                RecordingHelper.attachActivity(callback, activity)
            }
            // Startup work is launched before started is reset to false on the shared store.
            launchStartupWork()
            this.activityState.started = false
        } catch (error: Exception) {
            if (Verbose.verboseEnabled && Verbose.debugEnabled) {
                try {
                    Verbose.logInternal(
                        "Failed to execute activity-dependent tasks: " + error.message,
                        Verbose.LogLevel.ERROR,
                        Verbose.LogTag.DEFAULT
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    companion object {

        /**
         * Does nothing unless the recorder state is enabled; otherwise it launches a StartupTask
         * carrying AppMovedToUnknown on the recorder's own coroutine scope and returns without
         * waiting.
         */
        @JvmStatic
        fun launchStartupWork() {
            val scope = obtainAppComponents()
            val holder = scope.getEventRecorder()
            if (holder.state.enabled) {
                val event = AppMovedToUnknown.INSTANCE
                holder.scope.launch(block = StartupTask(holder, event, null, 0))
            }
        }

        /**
         * The only work is calling getPipeline, whose result is discarded; any exception it throws
         * is logged at WARNING and not rethrown.
         */
        @JvmStatic
        fun initGestureDetectors(activity: Activity) {
            try {
                obtainAppComponents().getPipeline()
                if (Verbose.verboseEnabled && Verbose.debugEnabled) {
                    try {
                        Verbose.logInternal(
                            "Gesture detectors initialized for " + activity.javaClass.getSimpleName(),
                            Verbose.LogLevel.DEBUG,
                            Verbose.LogTag.DEFAULT
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } catch (e: Exception) {
                if (Verbose.verboseEnabled && Verbose.debugEnabled) {
                    try {
                        Verbose.logInternal(
                            "Failed to initialize gesture detectors: " + e.message,
                            Verbose.LogLevel.WARNING,
                            Verbose.LogTag.DEFAULT
                        )
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
            }
        }

        // Lazily creates the shared AppComponents instance with double-checked locking.
        private fun obtainAppComponents(): AppComponents {
            // Fast path without locking; on a miss it re-reads under the class lock, creates the
            // ServiceModule and DataModule singletons if absent, builds AppComponents from them
            // and publishes it.
            var components = AppComponents.instance
            if (components == null) {
                synchronized(AppComponents::class.java) {
                    components = AppComponents.instance
                    if (components == null) {
                        if (ServiceModule.instance == null) {
                            ServiceModule.instance = ServiceModule()
                        }
                        val serviceModule = ServiceModule.instance!!
                        if (DataModule.instance == null) {
                            DataModule.instance = DataModule()
                        }
                        val dataModule = DataModule.instance!!
                        components = AppComponents(serviceModule, dataModule)
                        AppComponents.instance = components
                    }
                }
            }
            return components!!
        }
    }


}

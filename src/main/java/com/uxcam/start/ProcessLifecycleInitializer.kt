/*
 * Registers a SessionObserver on the process-wide lifecycle, doing the registration only on the
 * main thread: a call from another thread posts itself to the main looper and returns before
 * registration happens. Most steps are logged as a pair of messages, which appear only when both
 * verbose and debug logging are on, and failures are logged and then rethrown.
 */
package com.uxcam.start

import observer.SessionObserver

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner

import app.session4.SessionDataSource

import com.uxcam.screenaction.log.Verbose
import com.uxcam.screenaction.log.Verbose.LogLevel

/**
 * Handles initialization and lifecycle management for ProcessLifecycleOwner.
 */
object ProcessLifecycleInitializer {

    /**
     * Registers the AppInBackgroundObserver to handle app lifecycle events.
     * Ensures registration happens on Main thread (as required by ProcessLifecycleOwner).
     * If called from background thread, posts registration to Main handler.
     *
     * @param sessionRepository The session repository to use for observer
     */
    @JvmStatic
    fun registerObserver(sessionRepository: SessionDataSource) {
        val currentThread = Thread.currentThread()
        // Compares the calling thread's looper with the main looper; a thread without a looper
        // gets null and so counts as off the main thread.
        val isMainThread = android.os.Looper.myLooper() == android.os.Looper.getMainLooper()

        verbose(
            "ProcessLifecycleInit [OBSERVER_REG] registerObserver() called from thread: ${currentThread.name}, isMainThread: $isMainThread",
            LogLevel.DEBUG
        )
        verbose("Attempting to register AppInBackgroundObserver", LogLevel.DEBUG)

        if (isMainThread) {
            try {
                verbose("ProcessLifecycleInit [OBSERVER_REG] On Main thread, registering observer synchronously", LogLevel.DEBUG)
                // ProcessLifecycleOwner.get() returns the single owner for the whole process, not
                // one per activity.
                val processLifecycleOwner = ProcessLifecycleOwner.get()
                verbose("ProcessLifecycleInit [OBSERVER_REG] Got ProcessLifecycleOwner: $processLifecycleOwner", LogLevel.DEBUG)

                val lifecycle = processLifecycleOwner.lifecycle
                verbose("ProcessLifecycleInit[OBSERVER_REG] Got lifecycle: $lifecycle, current state: ${lifecycle.currentState}", LogLevel.DEBUG)

                // Register the observer - safe to call from Main thread
                val observer = SessionObserver(sessionRepository)
                verbose("ProcessLifecycleInit [OBSERVER_REG] Created observer: $observer", LogLevel.DEBUG)

                // Added while the owner is already past INITIALIZED, the observer is first brought
                // up to the current state, so it may receive start events at once.
                lifecycle.addObserver(observer)
                verbose("ProcessLifecycleInit [OBSERVER_REG] \u2713 Observer registered successfully (synchronous)", LogLevel.DEBUG)
                verbose("AppInBackgroundObserver registered successfully", LogLevel.DEBUG)

                // Verify state after registration
                val currentState = lifecycle.currentState
                // Registration still stands in this case; the code only logs warnings and makes no
                // other change.
                if (currentState == Lifecycle.State.INITIALIZED) {
                    // This warning is logged whenever verbose logging is on, even without debug logging
                    if (Verbose.verboseEnabled) {
                        try {
                            Verbose.logInternal(
                                "ProcessLifecycleInit[OBSERVER_REG] \u26a0\ufe0f WARNING: ProcessLifecycleOwner is in INITIALIZED state!\n" +
                                "This means activities haven't triggered lifecycle transitions yet.\n" +
                                "ProcessLifecycleOwner will NOT detect background transitions until state >= STARTED.\n" +
                                "\n" +
                                "Possible causes:\n" +
                                "1. Observer registered before activities started (normal during early init)\n" +
                                "2. Activities started before ProcessLifecycleOwner initialization (race condition)\n" +
                                "3. ReportFragment not injected into activities\n" +
                                "\n" +
                                "Impact: ProcessLifecycleOwner.onStop() will NOT be called when app backgrounds.\n" +
                                "Solution: ActivityCountingBackgroundObserver should be used as primary mechanism.",
                                LogLevel.WARNING,
                                Verbose.LogTag.DEFAULT
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    // Goes through verbose, so unlike the warning above it also needs debug
                    // logging to appear.
                    verbose("ProcessLifecycleOwner in INITIALIZED state - may not work for background detection", LogLevel.WARNING)
                } else {
                    verbose("ProcessLifecycleInit [OBSERVER_REG] ProcessLifecycleOwner state is $currentState (healthy)", LogLevel.DEBUG)
                    verbose("ProcessLifecycleOwner state: $currentState", LogLevel.DEBUG)
                }
            } catch (e: Exception) {
                verbose("ProcessLifecycleInit[OBSERVER_REG] \u2717 Failed to register observer synchronously $e)", LogLevel.ERROR)
                verbose("Failed to register AppInBackgroundObserver: ${e.message}", LogLevel.ERROR)
                // Rethrown after logging, so the caller sees that registration failed.
                throw e
            }
        } else {
            // Not on Main thread - post registration to Main handler
            verbose("ProcessLifecycleInit[OBSERVER_REG] Not on Main thread, posting registration to Main handler", LogLevel.DEBUG)
            try {
                // Creating the handler or posting can throw; that is logged and rethrown like a
                // synchronous failure.
                val handler = android.os.Handler(android.os.Looper.getMainLooper())
                // Runs this same method again on the main thread, where it takes the synchronous
                // branch; any exception there is thrown on the main thread, not back to this
                // caller.
                handler.post { registerObserver(sessionRepository) }
                verbose("ProcessLifecycleInit [OBSERVER_REG] Registration posted to Main handler successfully", LogLevel.DEBUG)
            } catch (e: Exception) {
                verbose("ProcessLifecycleInit [OBSERVER_REG] \u2717 Failed to post registration to Main handler $e", LogLevel.ERROR)
                verbose("Failed to post observer registration: ${e.message}", LogLevel.ERROR)
                throw e
            }
        }
    }

    // Logs only when both verbose and debug logging are enabled
    private fun verbose(message: String, level: LogLevel) {
        val tag = Verbose.LogTag.DEFAULT
        // Both flags are read on every call, so logging follows them if they change.
        if (Verbose.verboseEnabled && Verbose.debugEnabled) {
            try {
                Verbose.logInternal(message, level, tag)
            } catch (e: Exception) {
                // A logging failure is printed and swallowed so it never interrupts registration.
                e.printStackTrace()
            }
        }
    }
}

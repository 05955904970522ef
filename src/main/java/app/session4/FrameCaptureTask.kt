/*
 * Captures a single screen frame for a TaskHolder. It finds the current Activity, reads the
 * display rotation and orientation, snapshots the screen context and current event, extracts a
 * bitmap and view roots, and wraps them in a CapturedFrame tagged with the capture time. Three
 * paths end in a skip: no Activity, a null extraction result, or any thrown exception. Each of
 * them increments telemetry.skippedFrames and returns null. A successful capture increments
 * capturedFrames and then notifies the pipeline on a best-effort basis.
 */
package app.session4

import android.app.Activity
import android.os.Build
import android.os.SystemClock
import android.util.Log
import android.view.Surface
import appinfo.AppNameResolver
import app.media5.TaskHolder
import session3.SessionController
import screenaction.DeviceInfoProvider as SdkSettings
import java.lang.ref.WeakReference
import java.util.HashMap

/**
 * The id is taken before any check, so skipped frames still use up an id and the ids seen in logs
 * can have gaps.
 */
private suspend fun TaskHolder.runFrameCapture(): CapturedFrame? {
    val myFrameId = frameId.incrementAndGet()
    val captureStartWallTime = System.currentTimeMillis()
    // Elapsed-realtime nanos are used for ordering, the context-validity checks and the time
    // offset. The wall time taken just above is only stored as exportedWallTime.
    val captureStartNs = SystemClock.elapsedRealtimeNanos()

    try {
        // Get current activity for view extraction
        val activity = AppNameResolver.currentContext() as? Activity
        // If there is no foreground Activity, nothing is drawn and the frame is counted as skipped
        // rather than as an error.
        if (activity == null) {
            telemetry.skippedFrames.incrementAndGet()
            Log.d(
                "EncodingTelemetry",
                "recordCaptureSkipped: frameId=" + myFrameId +
                    ", reason=no_activity, totalSkipped=" + telemetry.skippedFrames.get()
            )
            return null
        }

        // Get display info
        val displayRotation = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // On API 30 and later the Activity's display can be null, so rotation falls back to
            // ROTATION_0.
            activity.display?.rotation ?: Surface.ROTATION_0
        } else {
            @Suppress("DEPRECATION")
            activity.windowManager.defaultDisplay.rotation
        }

        val orientation = activity.resources.configuration.orientation

        // Take the current screen from the tracker, so the frame is tagged
        // with the screen at capture time
        val currentScreenBundle = source.currentTransition.get()
            ?: source.getCurrentTransition() // Rebuilds if null

        // Screen ID of the primary screen
        val screenId = currentScreenBundle.primaryScreen.screenId

        // Get current event directly from SessionController
        val currentEvent = try {
            // The controller singleton is created lazily here without locking, unlike the
            // synchronized AppComponents setup further down.
            if (SessionController.instance == null) {
                SessionController.instance = SessionController()
            }
            (SessionController.instance!!.sdkVersionKey as template.editor.MultiTargetHandler<*>).getCurrentEvent()
        } catch (e: Exception) {
            // Any failure, including a cast failure, gives a null event. Capture then continues
            // with a null rowId and indexId.
            null
        }

        val rowId = currentEvent?.rowId
        var indexId = currentEvent?.indexId

        // Pass screenId (position 2), rowId (position 3), indexId (position 4),
        // the context id and whether the context has a stable time
        val extractionResult = extractFrame(
            activity,
            screenId,
            rowId,
            indexId,
            currentScreenBundle.contextId,
            currentScreenBundle.stableFromNanos != null
        )
        // A null extraction result counts as a capture failure and is logged with its own reason,
        // separate from the no-Activity case.
        if (extractionResult == null) {
            telemetry.skippedFrames.incrementAndGet()
            Log.d(
                "EncodingTelemetry",
                "recordCaptureSkipped: frameId=" + myFrameId +
                    ", reason=capture_failed, totalSkipped=" + telemetry.skippedFrames.get()
            )
            return null
        }

        // A stable context that only becomes valid after the capture is moved
        // back to the capture time
        val activeCurrentScreen = if (currentScreenBundle.stableFromNanos != null &&
            captureStartNs < currentScreenBundle.contextValidFromNs
        ) {
            // Example: capture starts at 100 ns and the stable context is valid from 150 ns. The
            // copy sets contextValidFromNs to 100 ns, so the frame belongs to that context; all
            // other fields are copied unchanged.
            ScreenContext(
                contextId = currentScreenBundle.contextId,
                primaryScreen = currentScreenBundle.primaryScreen,
                overlayScreens = currentScreenBundle.overlayScreens,
                contextValidFromNs = captureStartNs,
                stableFromNanos = currentScreenBundle.stableFromNanos,
                sequence = currentScreenBundle.sequence
            )
        } else {
            currentScreenBundle
        }

        // Create ActivityOverlays for this frame
        val activityOverlays = ActivityOverlays(
            activityRef = WeakReference(activity),
            overlayViews = extractionResult.viewRoots
        )

        // Time offset of this capture
        val currentTimeOffset = getTimeOffset(captureStartNs)

        // Ready for occlusion once the context is stable and valid at capture time
        val initialState = if (activeCurrentScreen.stableFromNanos != null && captureStartNs >= activeCurrentScreen.contextValidFromNs) {
            // After the adjustment above, any stable context has contextValidFromNs at or before
            // captureStartNs. So a stable context always gives READY_FOR_OCCLUSION, and an
            // unstable one gives CAPTURED.
            FrameState.READY_FOR_OCCLUSION
        } else {
            FrameState.CAPTURED
        }

        // Create the captured frame container
        val capturedFrame = CapturedFrame(
            frameId = myFrameId,
            bitmap = extractionResult.bitmap,
            displayRotation = displayRotation,
            orientation = orientation,
            captureTimestampNs = captureStartNs,
            exportedWallTime = captureStartWallTime,
            predictionTimeOffset = currentTimeOffset,
            context = activeCurrentScreen,  // Use adjusted context
            state = initialState,  // CAPTURED or READY_FOR_OCCLUSION based on gate check
            captureMethod = extractionResult.captureMethod,
            captureTimeMs = (SystemClock.elapsedRealtimeNanos() - captureStartNs) / 1_000_000,
            returnToPool = extractionResult.returnToPool,
            activityOverlays = activityOverlays
        )

        // The frame is counted as captured before the pipeline call, so a pipeline failure does
        // not change this count.
        telemetry.capturedFrames.incrementAndGet()

        // Integrate frame via pipeline
        try {
            // Double-checked lazy setup of the AppComponents singleton. It also creates the
            // SessionController and SdkSettings singletons if they are still missing.
            val appComponents = AppComponents.instance ?: synchronized(AppComponents::class.java) {
                AppComponents.instance ?: run {
                    if (SessionController.instance == null) {
                        SessionController.instance = SessionController()
                    }
                    val controller = SessionController.instance!!
                    if (SdkSettings.instance == null) {
                        SdkSettings.instance = SdkSettings()
                    }
                    val settings = SdkSettings.instance!!
                    AppComponents(controller, settings).also { AppComponents.instance = it }
                }
            }
            // The contextId equals that of the adjusted context, because the copy keeps it.
            // Exceptions here are swallowed, so a good frame is still returned.
            appComponents.getPipeline().recordFrame(
                contextId = currentScreenBundle.contextId,
                screenId = screenId,
                targetVideoTimeSec = currentTimeOffset
            )
        } catch (_: Exception) { /* best-effort pipeline update */ }

        return capturedFrame

    } catch (e: Exception) {
        // Any unexpected exception makes the frame a skip. It is logged and also reported as an
        // error event carrying the frame id; the message may be null.
        telemetry.skippedFrames.incrementAndGet()
        Log.d("EncodingTelemetry", "recordCaptureError: frameId=" + myFrameId + ", error=" + e.message)

        // Log capture error event
        val eventProperties = HashMap<String, String?>()
        // The event name is built by substituting the label into the bracketed template.
        val eventName = "[ #event# ]".replace("#event#", "Frame Capture Error")
        eventProperties["site_of_error"] = "EncodingTelemetry::recordCaptureError()"
        eventProperties["frame_id"] = myFrameId.toString()
        eventProperties["error"] = e.message
        RecordingHelper.logError(eventName, eventProperties)
        return null
    }
}

// Stand-in for the UXCam SDK's UXCam class (UXCam SDK, not served), not the real SDK: only the
// members the code calls; its start and stop hand on to the SDK's own parts that the tree holds.
package com.uxcam;

import app.session4.AppComponents;
import app.session4.Mp4Muxer;
import app.session4.UxcamStartCoroutine;
import com.uxcam.datamodel.UXConfig;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** The SDK's entry class; b, d and e give texts that the SDK's log lines show. */
public final class UXCam {
    private UXCam() {
    }

    /**
     * Starts a session with config: the SDK's start (UxcamStartCoroutine) on the recorder that
     * AppComponents builds, which verifies the app key and records while an activity is in front.
     */
    public static void startWithConfiguration(UXConfig config) throws InterruptedException {
        Mp4Muxer recorder = AppComponents.getInstance().getRecorder();
        recorder.configHolder.config = config;
        UxcamStartCoroutine start = new UxcamStartCoroutine(UXConfig.MultiSessionRecordStatus.ENABLED, false, recorder);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> start.run(continuation));
    }

    /** Stops the session being recorded, as the upload service's stop command does (no upload follows: see README). */
    public static void stopSessionAndUploadData() {
        AppComponents.getInstance().getRecorder().getState().requestStop(null);
    }

    public static String b() {
        return "";
    }

    public static String d() {
        return "";
    }

    public static String e() {
        return "";
    }
}

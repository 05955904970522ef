/*
 * Boots the app under Robolectric, with the native licence library shadowed, and checks that
 * MainActivity is the launcher entry. It then starts that activity and calls its Flutter engine's
 * method channels directly. startLauncher stores the engine before each test. Every test sends its
 * calls through call, which requires the reply to be complete as soon as invokeMethod returns.
 * Video tracks registered with ShadowMediaExtractor give the HDR detector a colour transfer to
 * read, and the video editor channel is exercised while its licence check refuses.
 */
package com.dallario.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.media.MediaFormat;

import engine.MethodReply;
import engine.PlatformRegistry;
import fenriro.flutter.plugin.VideoEditorPlugin;
import launcher.NativeLicenseLibrary;

import java.util.Collections;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.util.DataSource;

/** The start: the launcher activity's engine, its HDR channel and the plug-ins registerPlugins adds. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = NativeLicenseLibrary.class)
public class MainActivityTest {

    /**
     * Engine of the MainActivity started in startLauncher, so each test works on a freshly set-up
     * activity.
     */
    private PlatformRegistry engine;

    @Before
    public void startLauncher() {
        Application application = RuntimeEnvironment.getApplication();
        // Fails early if the Robolectric application is not the manifest's MainApplication.
        assertTrue(application instanceof MainApplication);
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(application.getPackageName());
        // Only the first activity resolved for MAIN/LAUNCHER in this package is checked, and it
        // must be MainActivity.
        assertEquals(MainActivity.class.getName(), application.getPackageManager()
                .queryIntentActivities(main, 0).get(0).activityInfo.name);
        // setup() drives the activity through create, start and resume, so the engine and its
        // plug-ins are configured before getFlutterEngine is read.
        engine = Robolectric.buildActivity(MainActivity.class, main).setup().get().getFlutterEngine();
    }

    /**
     * Registers one 1920x1080 HEVC track at path whose KEY_COLOR_TRANSFER is transfer, with no
     * sample data.
     */
    private static void addVideo(String path, int transfer) {
        MediaFormat format = MediaFormat.createVideoFormat("video/hevc", 1920, 1080);
        format.setInteger(MediaFormat.KEY_COLOR_TRANSFER, transfer);
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(path), format, new byte[0]);
    }

    /**
     * Sends method on channel and fails unless the reply is already done, so callers can read
     * getValue or toString without waiting.
     */
    private MethodReply call(String channel, String method, Object arguments) {
        MethodReply reply = engine.invokeMethod(channel, method, arguments);
        assertTrue(reply.isDone());
        return reply;
    }

    @Test
    public void hdrVideoDetectorTellsHdrFromSdrTracks() {
        addVideo("/sdcard/hlg.mp4", MediaFormat.COLOR_TRANSFER_HLG);
        addVideo("/sdcard/sdr.mp4", MediaFormat.COLOR_TRANSFER_SDR_VIDEO);
        // The HLG track answers TRUE and the SDR track FALSE; the path is passed once as a map
        // under "path" and once as a bare string, so both argument shapes are accepted.
        assertEquals(Boolean.TRUE, call("hdr_video_detector", "isHdrVideo",
                Collections.singletonMap("path", "/sdcard/hlg.mp4")).getValue());
        assertEquals(Boolean.FALSE, call("hdr_video_detector", "isHdrVideo", "/sdcard/sdr.mp4").getValue());
    }

    @Test
    public void hdrVideoDetectorRefusesACallWithoutPath() {
        // An empty map carries no path, and the channel answers with an INVALID_ARGUMENT error
        // rather than a value.
        MethodReply reply = call("hdr_video_detector", "isHdrVideo", Collections.emptyMap());
        assertEquals("error INVALID_ARGUMENT: Missing video path (details: null)", reply.toString());
    }

    /** registerPlugins adds the video editor plug-in; its licence check refuses, so the editor stays closed. */
    @Test
    public void videoEditorPluginIsRegisteredAndItsLicenceCheckHolds() {
        assertTrue(engine.plugins.has(VideoEditorPlugin.class));
        String notInit = "error ERR_SDK_NOT_INITIALIZED: Call initVideoEditor first (details: null)";
        Map<String, Object> clip = Collections.singletonMap("videoPath", "/sdcard/clip.mp4");
        // Before any initVideoEditor, both start calls are refused with the not-initialised error.
        assertEquals(notInit, call("fenriroSdkChannel", "startVideoEditor", null).toString());
        assertEquals(notInit, call("fenriroSdkChannel", "startVideoEditorTrimmer", clip).toString());
        // A call without a license key and one with a key the shadowed library refuses get
        // different messages under the same error code.
        assertEquals("error ERR_SDK_NOT_INITIALIZED: Missing license (details: null)",
                call("fenriroSdkChannel", "initVideoEditor", Collections.emptyMap()).toString());
        assertEquals("error ERR_SDK_NOT_INITIALIZED: Invalid license (details: null)",
                call("fenriroSdkChannel", "initVideoEditor", Collections.singletonMap("license", "token")).toString());
        // A failed init leaves the editor closed, so the trimmer is still refused afterwards.
        assertEquals(notInit, call("fenriroSdkChannel", "startVideoEditorTrimmer", clip).toString());
        // Release answers success with a null result even though init never succeeded.
        assertEquals("success: null", call("fenriroSdkChannel", "releaseVideoEditor", null).toString());
    }
}

package com.fenriro.sdk.ve.flow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.net.Uri;
import android.os.Bundle;

import app.camera3.PipConfig;
import app.session.IntentExtrasProvider;

import com.fenriro.sdk.core.DeviceAbi;
import com.google.android.gms.internal.mlkit_vision_face_bundled.J5_2;

import editor.model.ScreenMode;

import launcher.NativeLicenseLibrary;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The video-creation flow after the licence check: initVideoEditor (VideoEditorPlugin) sets up the
 * editor's Koin modules with J5_2.c, and releaseVideoEditor stops the container (stopKoin).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {NativeLicenseLibrary.class, VideoCreationActivityTest.NativeCoreLibrary.class})
public class VideoCreationActivityTest {

    /** Stand-in for the native core library (native-core-sdk), which this machine does not have. */
    @Implements(className = "com.fenriro.sdk.core.HardwareCapabilitiesDetector", isInAndroidSdk = false)
    public static class NativeCoreLibrary {
        @Implementation
        protected static DeviceAbi getAbi() {
            return DeviceAbi.X86_64;
        }
    }

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    /** Release closes the container, so the next init starts a new one without the old keys. */
    @Test
    public void initAfterReleaseStartsAFreshContainer() {
        Application application = RuntimeEnvironment.getApplication();
        J5_2.c(application, "giphy-key", "soundstripe-key", false);
        Koin first = GlobalContext.INSTANCE.get();
        assertEquals("giphy-key", first.getProperty("giphyApiKey"));

        GlobalContext.INSTANCE.stopKoin();
        assertNull(GlobalContext.INSTANCE.getOrNull());

        J5_2.c(application, null, null, true);
        Koin second = GlobalContext.INSTANCE.get();
        assertNotSame(first, second);
        assertNull(second.getProperty("giphyApiKey"));
    }

    /**
     * startVideoEditorFromCamera's intent (Q0.j) reads back in the activity as the camera entry with
     * no predefined videos (so onCreate restores or starts a session instead of the trimmer) and
     * the caller's settings in EXTRA_BUNDLE.
     */
    @Test
    public void cameraIntentReadsBackAsTheCameraEntryWithoutVideos() {
        Application application = RuntimeEnvironment.getApplication();
        Bundle config = new Bundle();
        config.putString("EXTRA_CAMERA_API", "camera1");
        config.putBoolean("EXTRA_USE_CAMERA2", false);
        config.putFloat("EXTRA_UI_SCALE_FACTOR", 0.8f);
        VideoCreationActivity activity = new VideoCreationActivity();
        activity.setIntent(VideoCreationActivity.Q0.j(application, null, new PipConfig(false, Uri.EMPTY),
                ScreenMode.CAMERA, config));

        assertEquals(ScreenMode.CAMERA, activity.F());
        assertEquals(0, ((Uri[]) new IntentExtrasProvider(activity, 5).invoke()).length);
        assertFalse(activity.E());
        assertTrue((Boolean) new IntentExtrasProvider(activity, 6).invoke());
        assertEquals(0.8f, activity.getIntent().getBundleExtra("EXTRA_BUNDLE").getFloat("EXTRA_UI_SCALE_FACTOR"), 0f);
    }
}

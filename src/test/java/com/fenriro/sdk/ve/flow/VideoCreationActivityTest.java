package com.fenriro.sdk.ve.flow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;

import app.camera3.PipConfig;
import app.camera.ui.CameraFragment;

import com.google.android.gms.internal.mlkit_vision_face_bundled.J5_2;

import editor.model.ScreenMode;

import launcher.NativeCoreLibrary;
import launcher.NativeLicenseLibrary;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The video-creation flow after the licence check: initVideoEditor (VideoEditorPlugin) sets up the
 * editor's Koin modules with J5_2.c, and releaseVideoEditor stops the container (stopKoin).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {NativeLicenseLibrary.class, NativeCoreLibrary.class})
public class VideoCreationActivityTest {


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
     * startVideoEditorFromCamera's intent (Q0.j) without videos: with no session to restore, the
     * activity opens the camera screen with the caller's settings; the camera's view model needs the
     * licensed effect player, and the licence stand-in refuses, so the camera stops there.
     */
    @Test
    public void cameraIntentOpensTheCameraScreenWhoseEffectsStayBehindTheLicence() {
        Application application = RuntimeEnvironment.getApplication();
        J5_2.c(application, null, null, false);
        Bundle config = new Bundle();
        config.putString("EXTRA_CAMERA_API", "camera1");
        ActivityController<VideoCreationActivity> controller = Robolectric.buildActivity(VideoCreationActivity.class,
                VideoCreationActivity.Q0.j(application, null, new PipConfig(false, Uri.EMPTY), ScreenMode.CAMERA, config));
        try {
            controller.setup();
            shadowOf(Looper.getMainLooper()).idle();
            throw new AssertionError("the camera's effects opened without a licence");
        } catch (Exception creation) {
            Throwable refused = creation;
            while (refused.getCause() != null) {
                refused = refused.getCause();
            }
            assertTrue(refused.toString(), refused.getMessage().startsWith("SDK License is unknown!"));
        }
        CameraFragment camera = (CameraFragment) controller.get().getSupportFragmentManager().findFragmentByTag("CameraFragment");
        assertEquals("camera1", camera.requireArguments().getBundle("EXTRA_BUNDLE").getString("EXTRA_CAMERA_API"));
    }
}

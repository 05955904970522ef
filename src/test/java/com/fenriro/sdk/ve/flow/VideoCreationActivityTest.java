package com.fenriro.sdk.ve.flow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.google.android.gms.internal.mlkit_vision_face_bundled.VideoEditorModule;

import launcher.NativeCoreLibrary;
import launcher.NativeLicenseLibrary;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The video-creation flow after the licence check: initVideoEditor (VideoEditorPlugin) sets up the
 * editor's Koin modules with VideoEditorModule.c, and releaseVideoEditor stops the container (stopKoin).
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
        VideoEditorModule.c(application, "giphy-key", "soundstripe-key", false);
        Koin first = GlobalContext.INSTANCE.get();
        assertEquals("giphy-key", first.getProperty("giphyApiKey"));

        GlobalContext.INSTANCE.stopKoin();
        assertNull(GlobalContext.INSTANCE.getOrNull());

        VideoEditorModule.c(application, null, null, true);
        Koin second = GlobalContext.INSTANCE.get();
        assertNotSame(first, second);
        assertNull(second.getProperty("giphyApiKey"));
    }
}

package template.editor;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.net.Uri;
import android.os.Bundle;

import app.camera3.PipConfig;

import com.fenriro.sdk.ve.flow.VideoCreationActivity;
import com.google.android.gms.internal.mlkit_vision_face_bundled.J5_2;

import editor.model.ScreenMode;

import launcher.NativeCoreLibrary;
import launcher.NativeLicenseLibrary;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The templates list screen: it stops at its licence check (templates and music features), before loading. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {NativeLicenseLibrary.class, NativeCoreLibrary.class})
public class TemplatesListTest {


    @After
    public void stopEditorModules() {
        GlobalContext.INSTANCE.stopKoin();
    }

    /**
     * Nothing in the program adds the list yet; it is hosted in the editor's activity, the D_2 it casts its host to
     * (the activity's own camera start stops at the licence first).
     */
    @Test
    public void theTemplatesListStopsAtTheLicence() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        J5_2.c(app, null, null, false);
        ActivityController<VideoCreationActivity> controller = Robolectric.buildActivity(VideoCreationActivity.class,
                VideoCreationActivity.Q0.j(app, new Uri[0], new PipConfig(false, Uri.EMPTY), ScreenMode.TRIMMER, new Bundle()));
        try {
            controller.setup();
        } catch (Exception cameraRefusedByTheLicence) {
            // the camera's view model needs the licence (CameraViewModel)
        }
        TemplatesListFragment list = new TemplatesListFragment();
        try {
            controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, list, "templates").commitNow();
            throw new AssertionError("the templates list opened without a licence");
        } catch (IllegalArgumentException refused) {
            assertTrue(refused.getMessage(), refused.getMessage().startsWith("SDK License is unknown!"));
        }
        // The list and its adapter were made (the view model as DefinitionFactory 23 builds it); no load started.
        assertNull(list.getViewModel().repository.onChanged);
        assertFalse(((UiState) list.getViewModel().state.getValue()).loading);
    }
}

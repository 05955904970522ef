package app.interaction;

import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;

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
import org.robolectric.annotation.Config;

/**
 * The interactive stickers dialog, shown on the editor's activity as the V1 editor's interactions button shows it
 * (OverlayClickHandler 2). In the program that button is wired only after the editor's view model exists, which
 * stops at the licence (app.editor.EditorStartTest); the dialog reads that same view model when its view is created.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {NativeLicenseLibrary.class, NativeCoreLibrary.class})
public class InteractionDialogTest {

    @After
    public void stopEditorModules() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void theDialogWiresItsCloseButtonAndStopsAtTheLicenceWhenItReadsTheEditorsSettings() {
        Application app = RuntimeEnvironment.getApplication();
        J5_2.c(app, null, null, false);
        VideoCreationActivity activity = Robolectric.buildActivity(VideoCreationActivity.class,
                VideoCreationActivity.Q0.j(app, null, new PipConfig(false, Uri.EMPTY), ScreenMode.CAMERA, new Bundle()))
                .create(new Bundle()).start().resume().visible().get();
        InteractionDialogFragment dialog = new InteractionDialogFragment();

        Throwable stop = assertThrows(Exception.class, () -> {
            dialog.show(activity.getSupportFragmentManager(), "EditorInteractionsDialog");
            shadowOf(Looper.getMainLooper()).idle();
        });
        assertTrue(stop.getMessage(), stop.getMessage().contains("app.editor.EditorViewModel"));
        Throwable licence = stop;
        while (licence.getCause() != null) {
            licence = licence.getCause();
        }
        assertTrue(licence.getMessage(), licence.getMessage().startsWith("SDK License is unknown!"));
        // What ran before: its layout, and the close button's listener set before the settings are read.
        assertTrue(dialog.getBinding().closeButton.hasOnClickListeners());
    }
}

package app.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.ParcelUuid;

import app.camera3.PipConfig;
import app.core3.CameraMode;
import app.dispatch6.EditorSession;
import app.dispatch6.SessionEditor;

import com.fenriro.sdk.core.Rotation;
import com.fenriro.sdk.ve.flow.VideoCreationActivity;
import com.google.android.gms.internal.mlkit_vision_face_bundled.J5_2;

import editor.model.ScreenMode;
import editor.model.VideoRecordRange;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.UUID;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;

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

/**
 * The V1 editor as the program opens it: a saved session restored by VideoCreationActivity (the restore dialog's
 * confirm action, MultiActionTask 2) puts EditorFragment into the activity when the caller does not ask for V2.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {NativeLicenseLibrary.class, NativeCoreLibrary.class})
public class EditorStartTest {

    @After
    public void stopEditorModules() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void theRestoredEditorBuildsItsScreenAndStopsAtTheLicence() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        J5_2.c(app, null, null, false);
        SessionEditor session = (SessionEditor) GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(EditorSession.class), null, null);
        File video = new File(app.getCacheDir(), "clip.mp4");
        new FileOutputStream(video).close();
        session.saveEntryPoint(ScreenMode.GALLERY);
        session.saveEditorVideos(Collections.singletonList(new VideoRecordRange(new ParcelUuid(UUID.randomUUID()), 2000L, 1f,
                Uri.fromFile(video), "video/mp4", 0L, 2000L, Rotation.ROTATION_0, Rotation.ROTATION_0, CameraMode.CAMERA,
                null, false, Uri.EMPTY, 1f, true, 0)));
        ActivityController<VideoCreationActivity> controller = Robolectric.buildActivity(VideoCreationActivity.class,
                VideoCreationActivity.Q0.j(app, null, new PipConfig(false, Uri.EMPTY), ScreenMode.GALLERY, new Bundle()));
        VideoCreationActivity activity = controller.setup().get();
        for (int i = 0; i < 50 && activity.y0 == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // Confirming the restore shows the editor, whose view model (app.di3.DefinitionFactory 14) gets all its parts from
        // the editor's modules; its constructor then asks for the licensed effect list (EditorEffects) and stops there.
        Throwable stop = assertThrows(Exception.class, ((Function0<?>) activity.y0)::invoke);
        assertTrue(stop.getMessage(), stop.getMessage().contains("app.editor.EditorViewModel"));
        Throwable licence = stop;
        while (licence.getCause() != null) {
            licence = licence.getCause();
        }
        assertTrue(licence.getMessage(), licence.getMessage().startsWith("SDK License is unknown!"));
        assertTrue(Arrays.stream(licence.getStackTrace()).anyMatch(
                frame -> frame.getClassName().equals(EditorViewModel.class.getName()) && frame.getMethodName().equals("<init>")));

        // What ran before: the overlay's screen views (the player's surface) and the saved clip as the editor's ranges.
        EditorFragment editor = (EditorFragment) activity.getSupportFragmentManager().findFragmentByTag("EditorFragment");
        assertNotNull(editor.getBinding().editorOverlay.surfaceHolder());
        assertEquals(Uri.fromFile(video), editor.getVideoRangesSource().data.get(0).sourceUri);
    }
}

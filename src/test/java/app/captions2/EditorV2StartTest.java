package app.captions2;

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
import app.editor.effects.EditorArgs;

import com.fenriro.sdk.core.Rotation;
import com.fenriro.sdk.ve.flow.VideoCreationActivity;
import com.google.android.gms.internal.mlkit_vision_face_bundled.J5_2;

import editor.model.ScreenMode;
import editor.model.VideoRecordRange;

import java.io.File;
import java.io.FileOutputStream;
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
 * The V2 editor as the program opens it: VideoCreationActivity started without videos finds the last session
 * (VideoCreationViewModel.loadLastSession, LoadSessionContinuation) and offers it back; the restore dialog's confirm
 * action (MultiActionTask 2) puts EditorV2Fragment straight into the activity.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {NativeLicenseLibrary.class, NativeCoreLibrary.class})
public class EditorV2StartTest {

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
        Bundle v2 = new Bundle();
        v2.putBoolean("EXTRA_USE_EDITOR_V2", true);
        ActivityController<VideoCreationActivity> controller = Robolectric.buildActivity(VideoCreationActivity.class,
                VideoCreationActivity.Q0.j(app, null, new PipConfig(false, Uri.EMPTY), ScreenMode.GALLERY, v2));
        VideoCreationActivity activity = controller.setup().get();
        // The last session is read on a background thread and offered back in the restore dialog.
        for (int i = 0; i < 50 && activity.getSupportFragmentManager().findFragmentByTag("EditorAlertDialogFragment") == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull("the restore dialog", activity.getSupportFragmentManager().findFragmentByTag("EditorAlertDialogFragment"));

        // Confirming the restore shows the editor; its view model needs the licensed effect list.
        Throwable stop = assertThrows(Exception.class, ((Function0<?>) activity.y0)::invoke);
        assertTrue(stop.getMessage(), stop.getMessage().contains("app.captions2.EditorV2ViewModel"));
        while (stop.getCause() != null) {
            stop = stop.getCause();
        }
        assertTrue(stop.getMessage(), stop.getMessage().startsWith("SDK License is unknown!"));

        // What ran before: the screen's views, its image loader (made with the editor itself), on the saved clip.
        EditorV2Fragment editor = (EditorV2Fragment) activity.getSupportFragmentManager().findFragmentByTag("VEV2EditorFragment");
        assertNotNull(editor.getBinding().playerSurface);
        assertNotNull(editor.getBinding().boardView.getEffectListener());
        EditorArgs args = editor.editorArgs();
        assertEquals(Uri.fromFile(video), args.session.playlist.sources.get(0).sourceUri);
    }
}

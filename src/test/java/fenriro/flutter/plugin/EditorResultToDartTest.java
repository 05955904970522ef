package fenriro.flutter.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import app.export.ExportSuccess;
import app.export.ExportedVideo;
import com.dallario.android.MainActivity;
import com.fenriro.sdk.ve.flow.VideoCreationActivity;
import com.google.android.gms.internal.mlkit_vision_face_bundled.VideoEditorModule;
import engine.MethodReply;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Map;
import launcher.NativeCoreLibrary;
import launcher.NativeLicenseLibrary;
import launcher.OpenWindows;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/**
 * fenriroSdkChannel's startVideoEditor answers Dart with the editor activity's result, through the host's
 * activity-result listeners. The licence stand-in refuses initVideoEditor, so the test runs the two steps that
 * startVideoEditor takes after its licence checks (the Dart call kept as pending, the camera intent started for
 * a result) and the editor's end as VideoCreationActivity posts it; the host hands the result back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {NativeLicenseLibrary.class, NativeCoreLibrary.class})
public class EditorResultToDartTest {
    private MainActivity host;
    private final MethodReply dart = new MethodReply();
    private ShadowActivity.IntentForResult started;

    @Before
    public void startTheEditorFromTheHost() throws Exception {
        host = Robolectric.buildActivity(MainActivity.class).setup().get();
        VideoEditorPlugin plugin = (VideoEditorPlugin) host.getFlutterEngine().plugins.get(VideoEditorPlugin.class);
        Method keep = VideoEditorPlugin.class.getDeclaredMethod("setPendingResult", io.flutter.plugin.common.MethodChannel.Result.class);
        Method open = VideoEditorPlugin.class.getDeclaredMethod("startVideoEditorFromCamera", Boolean.class);
        keep.setAccessible(true);
        open.setAccessible(true);
        keep.invoke(plugin, dart);
        open.invoke(plugin, (Boolean) null);
        started = Shadows.shadowOf(host).getNextStartedActivityForResult();
        assertEquals(VideoCreationActivity.class.getName(), started.intent.getComponent().getClassName());
    }

    @After
    public void stopEditorModules() {
        OpenWindows.detachBlurs();
        GlobalContext.INSTANCE.stopKoin();
    }

    private VideoCreationActivity openEditor() {
        VideoEditorModule.c(RuntimeEnvironment.getApplication(), null, null, false);
        ActivityController<VideoCreationActivity> editor = Robolectric.buildActivity(VideoCreationActivity.class, started.intent);
        try {
            editor.setup();
        } catch (Exception licenceRefused) {
            // The camera's effect player stops at the licence; the activity and its view model stay.
        }
        return editor.get();
    }

    private void handBack(Activity editor) {
        ShadowActivity finished = Shadows.shadowOf(editor);
        Shadows.shadowOf(host).receiveResult(started.intent, finished.getResultCode(), finished.getResultIntent());
    }

    @Test
    public void aFinishedExportAnswersDartWithTheVideoAndCover() {
        VideoCreationActivity editor = openEditor();
        ArrayList<ExportedVideo> videos = new ArrayList<>();
        videos.add(new ExportedVideo(Uri.parse("file:///exports/a.mp4"), 720, 1280, null, null, 3000L));
        videos.add(new ExportedVideo(Uri.parse("file:///exports/b.mp4"), 720, 1280, null, null, 3000L));
        editor.L0.exportViewModel.previewState.setValue(
                new ExportSuccess(videos, Uri.parse("file:///exports/cover.png"), Uri.EMPTY, new Bundle()));
        assertTrue(editor.isFinishing());

        handBack(editor);

        assertEquals("success", dart.getStatus());
        Map<?, ?> answer = (Map<?, ?>) dart.getValue();
        assertEquals("file:///exports/a.mp4", answer.get("argExportedVideoFilePath"));
        assertEquals("file:///exports/cover.png", answer.get("argExportedVideoCoverPreviewPath"));
        assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("fenriro_diag_prefs", 0).getBoolean("in_editor", true));
    }

    /** The editor closed without an export answers the call as a cancel; a result for another request code is not its. */
    @Test
    public void anEditorClosedWithoutExportAnswersACancel() {
        host.onActivityResult(1, Activity.RESULT_CANCELED, null);
        assertFalse(dart.isDone());

        VideoCreationActivity editor = openEditor();
        editor.finish();
        handBack(editor);
        assertEquals("error ERR_USER_CANCELED: Editor closed without export (details: null)", dart.toString());
    }
}

package drafts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import android.app.Application;
import android.media.MediaFormat;
import android.net.Uri;
import android.os.Bundle;
import app.camera.session.CameraSessionStore;
import app.camera3.PipConfig;
import app.captions.ExportViewModel;
import app.core3.CameraMode;
import app.dialog.OneShot;
import files.FileHelper;
import app.media2.Draft;
import app.mediapicker.DraftsManager;
import com.fenriro.sdk.ve.flow.VideoCreationActivity;
import com.google.android.gms.internal.mlkit_vision_face_bundled.J5_2;
import editor.model.ScreenMode;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.JvmClassMappingKt;
import launcher.NativeCoreLibrary;
import launcher.NativeLicenseLibrary;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.util.DataSource;

/**
 * The drafts screen's view model as the editor's modules build it (DefinitionFactory 20), on the draft saved from a
 * real session (the trimmer start, a camera recording, the editor's save): it lists the saved draft (not the
 * session's own), opens it and deletes it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {NativeLicenseLibrary.class, NativeCoreLibrary.class})
public class DraftsScreenTest {


    @After
    public void stopEditorModules() {
        GlobalContext.INSTANCE.stopKoin();
    }

    private static <T> T get(Class<T> type) {
        return GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(type), null, null);
    }

    /** A video file the media framework reads as 3 s of H.264. */
    private static Uri video(Application app, File file) throws Exception {
        file.getParentFile().mkdirs();
        new FileOutputStream(file).close();
        return format(app, file);
    }

    private static Uri format(Application app, File file) {
        MediaFormat format = MediaFormat.createVideoFormat("video/avc", 640, 360);
        format.setLong(MediaFormat.KEY_DURATION, 3_000_000L);
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(app, Uri.fromFile(file)), format, new byte[16]);
        return Uri.fromFile(file);
    }

    /** Opens the trimmer on one video, as the plug-in does; it stops at the licence (VideoTrimmerStartTest), after the session is made. */
    private static void trimmerSession(Application app, String name) throws Exception {
        Uri clip = video(app, new File(app.getCacheDir(), name));
        try {
            Robolectric.buildActivity(VideoCreationActivity.class, VideoCreationActivity.Q0.j(app, new Uri[]{clip},
                    new PipConfig(false, Uri.EMPTY), ScreenMode.TRIMMER, new Bundle())).setup();
        } catch (Exception refusedByTheLicence) {
            assertTrue(refusedByTheLicence.toString(), refusedByTheLicence.toString().contains("InstanceCreationException"));
        }
    }

    @Test
    public void theDraftASessionLeavesIsListedOpenedAndDeleted() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        J5_2.c(app, null, null, false);
        trimmerSession(app, "one.mp4");
        // The camera's recording lands in the session's draft, where the camera writes it.
        CameraSessionStore camera = get(CameraSessionStore.class);
        Uri recording = video(app, new File(camera.getRecordingsDir(), "rec1.mp4"));
        camera.saveRecording(recording, new ArrayList<>(), true, CameraMode.CAMERA, false, Uri.EMPTY, Uri.EMPTY);
        DraftsManager manager = get(DraftsManager.class);
        // The editor saves the session as a draft (ExportViewModel.createDraft): a copy of its folder, named by the
        // copy's creation time (within the next second), whose recording reads as the recording.
        for (long now = System.currentTimeMillis(), t = now; t < now + 1000; t++) {
            format(app, new File(manager.sessionsDir, t + "/session/camera/rec1.mp4"));
        }
        Draft saved = get(ExportViewModel.class).createDraft(new Bundle());

        DraftsViewModel viewModel = get(DraftsViewModel.class);
        List<List<Draft>> shown = new ArrayList<>();
        viewModel.draftsFlow.observeForever(shown::add);
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        List<Draft> listed = shown.get(shown.size() - 1);
        assertEquals(1, listed.size());
        Draft draft = listed.get(0);
        assertEquals(saved.creationTimestampMs, draft.creationTimestampMs);
        assertEquals(3_000L, draft.durationMs);

        // Opening it: the screen hands the draft to its host.
        List<Draft> opened = new ArrayList<>();
        viewModel.currentDraft.observeForever(event -> opened.add(((Pick) ((OneShot) event).value).draft));
        viewModel.setCurrentDraft(draft);
        assertEquals(Arrays.asList(draft), opened);

        // Deleting it, as the screen's adapter does: gone from the list, from disk and from sessions.json (the session's own draft stays).
        viewModel.project.deleteDraft(draft);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(0, shown.get(shown.size() - 1).size());
        assertFalse(draft.dir.exists());
        assertEquals(1, new JSONObject(FileHelper.readText(manager.sessionsFile)).getJSONArray("available").length());
    }
}

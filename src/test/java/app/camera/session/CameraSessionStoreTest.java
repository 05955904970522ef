package app.camera.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.media.MediaFormat;
import android.net.Uri;

import app.camera.ui.CameraVideoDetails;
import app.clips.ClipSession;
import app.clips.ClipSessionType;
import app.core3.CameraMode;
import app.dispatch6.SessionEditor;
import app.trimmer.VideoTrimmerStartTest;

import com.fenriro.sdk.core.Rotation;
import com.google.android.gms.internal.mlkit_vision_face_bundled.VideoEditorModule;

import editor.model.VideoRecordRange;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Stack;

import kotlin.jvm.JvmClassMappingKt;

import launcher.NativeCoreLibrary;
import launcher.NativeLicenseLibrary;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.util.DataSource;

/**
 * The camera's session store as the editor's modules build it (VideoEditorModule.c): the clips the camera wrote to
 * the draft's camera folder are read back into the camera session, each with the metadata saved for it
 * in the session file, in recording order (the date in the file name).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {NativeLicenseLibrary.class, NativeCoreLibrary.class})
public class CameraSessionStoreTest {

    @After
    public void stop() {
        GlobalContext.INSTANCE.stopKoin();
    }

    private static CameraSessionStore store() {
        VideoEditorModule.c(RuntimeEnvironment.getApplication(), null, null, false);
        return GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(CameraSessionStore.class), null, null);
    }

    /** A clip as the camera names it (its recording date), with a video track of the given length. */
    private static Uri clip(File dir, String date, long durationUs) throws Exception {
        File file = new File(dir, date + ".mp4");
        Files.write(file.toPath(), new byte[16]);
        Uri uri = Uri.fromFile(file);
        MediaFormat format = MediaFormat.createVideoFormat("video/avc", 320, 240);
        format.setLong(MediaFormat.KEY_DURATION, durationUs);
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(RuntimeEnvironment.getApplication(), uri), format, new byte[16]);
        return uri;
    }

    @Test
    public void recordedClipsAreReadBackWithTheirSavedMetadataInRecordingOrder() throws Exception {
        CameraSessionStore store = store();
        File dir = store.getRecordingsDir();
        Uri later = clip(dir, "2026-03-01T10-00-05.000", 4_000_000L);
        Uri first = clip(dir, "2026-03-01T10-00-01.000", 2_500_000L);
        File preview = new File(dir, "2026-03-01T10-00-05.000.png");
        Files.write(preview.toPath(), new byte[4]);
        store.saveRecording(later, new ArrayList(), true, CameraMode.PIP, false, Uri.EMPTY, Uri.EMPTY);

        ClipSession session = store.buildCameraSession();

        assertEquals(ClipSessionType.CAMERA, session.type);
        assertEquals(2, session.items.size());
        CameraVideoDetails one = (CameraVideoDetails) session.items.get(0);
        CameraVideoDetails two = (CameraVideoDetails) session.items.get(1);
        assertEquals(first + " 2500 CAMERA audio=true pip=false", one.sourceUri + " " + one.durationMs + " " + one.type + " audio=" + one.containsAudio + " pip=" + one.pipApplied);
        assertEquals(later + " 4000 PIP audio=false pip=true", two.sourceUri + " " + two.durationMs + " " + two.type + " audio=" + two.containsAudio + " pip=" + two.pipApplied);
        assertEquals(Uri.fromFile(preview), two.imageSourceUri);
    }

    /**
     * The last-session stack the draft restore reads: the camera session at the bottom and, above it,
     * the editor's saved clips with their trim; an editor playlist saved empty is dropped from the file.
     */
    @Test
    public void theLastSessionStackHoldsTheCameraThenTheEditorsClips() throws Exception {
        CameraSessionStore store = store();
        Uri recorded = clip(store.getRecordingsDir(), "2026-03-01T10-00-01.000", 3_000_000L);
        SessionEditor editor = (SessionEditor) store.sessionStore;
        editor.saveEditorVideos(Collections.singletonList(new VideoRecordRange(null, 3_000L, 1f, recorded, null,
                500L, 2_000L, Rotation.ROTATION_90, null, CameraMode.CAMERA, null, false, null, 0f, true, 10513)));

        Stack stack = store.getLastSession(false);

        assertEquals(2, stack.size());
        assertEquals(ClipSessionType.CAMERA, ((ClipSession) stack.get(0)).type);
        ClipSession edited = (ClipSession) stack.get(1);
        assertEquals(ClipSessionType.EDITOR, edited.type);
        VideoRecordRange range = (VideoRecordRange) edited.items.get(0);
        assertEquals(recorded, range.sourceUri);
        assertEquals(500L, range.playFromMs);
        assertEquals(2_000L, range.playToMs);
        assertEquals(Rotation.ROTATION_90, range.rotation);

        editor.saveEditorVideos(new ArrayList());
        assertEquals(1, store.getLastSession(false).size());
        assertFalse(editor.sessionStorage.readJsonObject(editor.getSessionFile()).has("editor"));
    }
}

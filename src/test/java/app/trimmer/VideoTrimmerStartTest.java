package app.trimmer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;

import app.camera3.PipConfig;
import app.dispatch6.EditorSession;

import com.fenriro.sdk.core.Rotation;
import com.fenriro.sdk.ve.flow.VideoCreationActivity;
import com.google.android.gms.internal.mlkit_vision_face_bundled.J5_2;

import editor.model.ScreenMode;
import editor.model.VideoRangeList;

import editor.model.VideoRecordRange;

import java.io.File;
import java.io.FileOutputStream;

import kotlin.jvm.JvmClassMappingKt;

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
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

/**
 * startVideoEditorTrimmer past the plug-in's licence check: the editor's module setup (J5_2.c), then
 * VideoCreationActivity on the plug-in's intent with one video. The video is read into the
 * trimmer's range; the trimmer's view model needs the licensed effects, and the licence refuses.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {NativeLicenseLibrary.class, NativeCoreLibrary.class})
public class VideoTrimmerStartTest {


    @After
    public void stopEditorModules() {
        GlobalContext.INSTANCE.stopKoin();
    }

    private static Uri file(Application app, String name) throws Exception {
        File file = new File(app.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[1024]);
        }
        return Uri.fromFile(file);
    }

    @Test
    public void theTrimmerGetsTheVideosRangeAndItsEffectsStayBehindTheLicence() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Uri video = file(app, "clip.mp4");
        MediaFormat audio = MediaFormat.createAudioFormat("audio/mp4a-latm", 44100, 2);
        audio.setLong(MediaFormat.KEY_DURATION, 9_000_000L);
        MediaFormat format = MediaFormat.createVideoFormat("video/avc", 640, 360);
        format.setLong(MediaFormat.KEY_DURATION, 3_000_000L);
        DataSource source = DataSource.toDataSource(app, video);
        ShadowMediaExtractor.addTrack(source, audio, new byte[16]);
        ShadowMediaExtractor.addTrack(source, format, new byte[16]);
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION, "90");
        J5_2.c(app, null, null, false);

        ActivityController<VideoCreationActivity> controller = Robolectric.buildActivity(VideoCreationActivity.class,
                VideoCreationActivity.Q0.j(app, new Uri[]{video}, new PipConfig(false, Uri.EMPTY), ScreenMode.TRIMMER, new Bundle()));
        try {
            controller.setup();
            throw new AssertionError("the trimmer's effects opened without a licence");
        } catch (Exception creation) {
            Throwable refused = creation;
            while (refused.getCause() != null) {
                refused = refused.getCause();
            }
            assertTrue(refused.toString(), refused.getMessage().startsWith("SDK License is unknown!"));
        }
        VideoTrimmerFragment trimmer = (VideoTrimmerFragment) controller.get().getSupportFragmentManager()
                .findFragmentByTag("VideoTrimmerFragment");
        VideoRecordRange range = ((VideoRangeList) trimmer.requireArguments().getParcelable("EXTRA_VIDEO_LIST")).data.get(0);
        assertEquals(video, range.sourceUri);
        assertEquals(3_000L, range.durationMs);
        assertEquals(Rotation.ROTATION_90, range.fileMetaRotation);
        // The new session is saved with the trimmer as its entry point, and reads back so.
        EditorSession session = GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(EditorSession.class), null, null);
        assertEquals(ScreenMode.TRIMMER, session.loadEntryPoint());
    }
}

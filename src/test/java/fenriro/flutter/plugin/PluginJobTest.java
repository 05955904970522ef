package fenriro.flutter.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.BitmapFactory;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import app.editor.EditorFragment;
import app.export.ExportStartTest;
import app.trimmer.VideoTrimmerFragment;

import com.dallario.android.MainActivity;
import com.fenriro.sdk.ve.flow.VideoCreationActivity;

import cover.editor.ExtendedCoverFragment;

import engine.MethodReply;
import engine.PlatformRegistry;

import java.io.File;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import launcher.DartSide;
import launcher.OpenWindows;
import launcher.ValidLicence;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

/**
 * The plug-in's whole job behind the licence (ValidLicence.grant()), with Dart's calls sent through the launcher
 * activity's engine as the start sends them: initVideoEditor, startVideoEditorTrimmer on a clip the test writes
 * through the device's muxer, the trimmer's Done, the V1 editor's next, the cover screen's save, the export, and
 * Dart's answer with the exported video and cover.
 */
@RunWith(RobolectricTestRunner.class)
public class PluginJobTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void clearLicence() {
        OpenWindows.detachBlurs();
        ValidLicence.clear();
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void theTrimmedClipIsEditedExportedAndDartGetsTheVideoAndCover() throws Exception {
        ValidLicence.grant();
        MainActivity host = DartSide.start();
        PlatformRegistry engine = host.getFlutterEngine();
        assertEquals("success: null", DartSide.call(engine, "fenriroSdkChannel", "initVideoEditor",
                Collections.singletonMap("license", ValidLicence.TOKEN)).toString());
        MethodReply dart = engine.invokeMethod("fenriroSdkChannel", "startVideoEditorTrimmer",
                Collections.singletonMap("videoPath", ExportStartTest.writeClip(app, "clip.mp4", 60).getPath()));

        // The licence check runs off the main thread; then the host starts the editor for its result.
        ShadowActivity.IntentForResult started = await(() -> Shadows.shadowOf(host).getNextStartedActivityForResult());
        VideoCreationActivity activity = Robolectric.buildActivity(VideoCreationActivity.class, started.intent).setup().get();
        VideoTrimmerFragment trimmer = await(() -> (VideoTrimmerFragment) find(activity, "VideoTrimmerFragment"));
        idle();
        trimmer.getBinding().doneTextView.performClick();
        EditorFragment editor = await(() -> (EditorFragment) find(activity, "EditorFragment"));
        idle();
        editor.getBinding().editorOverlay.L.rightImage.performClick();
        ExtendedCoverFragment cover = await(() -> {
            Fragment shown = find(activity, "ExtendedCoverFragment");
            return shown != null && shown.isResumed() ? (ExtendedCoverFragment) shown : null;
        });
        idle();
        cover.getBinding().saveButton.performClick();
        await(() -> activity.isFinishing() ? activity : null);

        ShadowActivity finished = Shadows.shadowOf(activity);
        Shadows.shadowOf(host).receiveResult(started.intent, finished.getResultCode(), finished.getResultIntent());
        assertEquals("success", dart.getStatus());
        Map<?, ?> answer = (Map<?, ?>) dart.getValue();
        File video = new File(Uri.parse((String) answer.get("argExportedVideoFilePath")).getPath());
        File picture = new File(Uri.parse((String) answer.get("argExportedVideoCoverPreviewPath")).getPath());
        assertEquals(new File(app.getExternalFilesDir(""), "export"), video.getParentFile());
        // The clip's frames (60 at 30 a second) exported, and the cover picture.
        MediaExtractor written = new MediaExtractor();
        written.setDataSource(video.getPath());
        assertEquals("video/avc", written.getTrackFormat(0).getString(MediaFormat.KEY_MIME));
        assertEquals(1_966, written.getTrackFormat(0).getLong(MediaFormat.KEY_DURATION) / 1000, 34);
        assertTrue(BitmapFactory.decodeFile(picture.getPath()).getWidth() > 0);
    }

    private static Fragment find(VideoCreationActivity activity, String tag) {
        return activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /** Lets the background work run and the main looper's clock move on (taps closer than it are ignored). */
    private static void idle() throws InterruptedException {
        Thread.sleep(30);
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
    }

    /** Runs the main thread until the step gives a result. */
    private static <T> T await(Supplier<T> step) throws InterruptedException {
        long end = System.currentTimeMillis() + 60_000;
        for (T result = step.get(); ; result = step.get()) {
            if (result != null) {
                return result;
            }
            assertTrue("the step did not come", System.currentTimeMillis() < end);
            idle();
        }
    }
}

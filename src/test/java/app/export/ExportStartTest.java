package app.export;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelUuid;
import android.util.Size;
import android.util.SparseLongArray;
import app.camera.config2.PassThroughStep;
import app.captions.ExportViewModel;
import app.captions2.EditorV2ViewModel;
import app.core3.CameraMode;
import app.dialog.OneShot;
import app.export2.ExportTask2;
import com.fenriro.sdk.core.AspectRatio;
import com.fenriro.sdk.core.Rotation;
import com.google.android.gms.internal.mlkit_vision_face_bundled.J5_2;
import editor.model.VideoRangeList;
import editor.model.VideoRecordRange;
import effects.timed.EffectStacks;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Stack;
import java.util.UUID;
import kotlin.jvm.JvmClassMappingKt;
import launcher.NativeCoreLibrary;
import launcher.NativeLicenseLibrary;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The export's start as the program reaches it, after the editor's module setup (J5_2.c): the editor V2's
 * view model, whose prepareExport starts the export, stops at the licence, and so does the export helper it
 * hands the export on to (app.captions.ExportViewModel, as the DI builds it), at the export's size.
 * Nothing in the tree calls ExportTask.export (no ExportParams is built), and past its set-up the export waits
 * for an encoder this machine lacks, so its audio list, the step before, is run on its own.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {NativeLicenseLibrary.class, NativeCoreLibrary.class})
public class ExportStartTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final File clip = new File(app.getFilesDir(), "clip.mp4");

    @Before
    public void setUp() throws Exception {
        J5_2.c(app, null, null, false);
        Files.write(clip.toPath(), new byte[1024]);
    }

    @After
    public void stopEditorModules() { GlobalContext.INSTANCE.stopKoin(); }

    private <T> T get(Class<T> type) {
        return GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(type), null, null);
    }

    private VideoRecordRange range(long toMs) {
        return new VideoRecordRange(new ParcelUuid(UUID.randomUUID()), toMs, 1f, Uri.fromFile(clip), "video/mp4", 0L, toMs,
                Rotation.ROTATION_0, Rotation.ROTATION_0, CameraMode.CAMERA, null, false, Uri.EMPTY, 1f, true, 0);
    }

    private static void assertLicenceRefused(Throwable cause) {
        while (cause.getCause() != null) cause = cause.getCause();
        assertTrue(String.valueOf(cause), cause.getMessage().startsWith("SDK License is unknown!"));
    }

    @Test
    public void theExportStartStopsAtTheLicence() {
        try {
            get(EditorV2ViewModel.class);
            fail("the editor was built without a licence");
        } catch (Exception refused) {
            assertLicenceRefused(refused);
        }

        // What the editor's prepareExport hands on: within the limits and the free space, the export's
        // size is asked of the licence (OutputSizeCalculator), which refuses; nothing is queued or answered.
        ExportViewModel helper = get(ExportViewModel.class);
        EffectStacks effects = new EffectStacks(new Stack(), new Stack());
        List<Object> answers = new ArrayList<>();
        // The editor first asks whether to save a draft; exporting without one goes on to the export.
        helper.startExport(false, new VideoRangeList(Collections.singletonList(range(3000L))),
                (draftSaved, draft) -> answers.add(draftSaved), true, new Bundle(), Collections.emptyList(), 1f, effects);
        app.editor4.DialogState ask = (app.editor4.DialogState) ((OneShot<?>) helper.actionEvents.getValue()).take();
        try {
            ask.negativeBlock.d();
            fail("the export was queued without a licence");
        } catch (IllegalArgumentException refused) {
            assertLicenceRefused(refused);
        }
        assertNull(helper.pendingExport.source);

        // Longer than the editor allows: the message, before any licence check.
        helper.startExport(false, new VideoRangeList(Collections.singletonList(range(helper.limits.maxTotalVideoDurationMs + 1000))),
                (draftSaved, draft) -> answers.add(draftSaved), true, new Bundle(), Collections.emptyList(), 1f, effects);
        String message = (String) ((OneShot) helper.messageEvents.getValue()).take();
        assertTrue(message, message.startsWith(app.getString(com.fenriro.sdk.veui.R.string.max_video_error, "")));
        assertNull(helper.pendingExport.source);
        assertTrue(answers.isEmpty());
    }

    /** The export's audio list: a clip whose audio can't be opened (no media; no native extractor here) is left out. */
    @Test
    public void aClipWithoutReadableAudioIsLeftOutOfTheExportsAudio() {
        VideoRecordRange silent = range(3000L);
        ExportParams params = new ExportParams(PassThroughStep.INSTANCE, new AspectRatio(9 / 16.0),
                new EffectStacks(new Stack(), new Stack()), new VideoRangeList(Collections.singletonList(silent)), false,
                app.getCacheDir(), "mp4", "out", 1f, Collections.emptyList(), Uri.EMPTY, null, new Size(720, 1280), false);
        SparseLongArray exportedNs = new SparseLongArray();
        exportedNs.put(0, 3_000_000_000L);
        assertEquals(Collections.emptyList(), ExportTask2.buildAudioClips(app, params, params.videoRangeList.data, exportedNs));
    }
}

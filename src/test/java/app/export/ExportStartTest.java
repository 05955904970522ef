package app.export;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelUuid;
import android.util.Size;
import android.util.SparseLongArray;
import app.camera.config2.PassThroughStep;
import app.camera3.PipConfig;
import app.captions.ExportViewModel;
import app.core3.CameraMode;
import app.dialog.OneShot;
import app.export2.ExportTask2;
import app.loading.LoadingDialogFragment;
import app.media2.Draft;
import com.fenriro.sdk.core.AspectRatio;
import com.fenriro.sdk.core.Rotation;
import com.fenriro.sdk.core.effects.FadeEffect;
import com.fenriro.sdk.ve.flow.VideoCreationActivity;
import com.fenriro.sdk.veui.domain.effects.EditorMusicEffect;
import com.fenriro.sdk.veui.domain.effects.MusicEffectType;
import com.google.android.gms.internal.mlkit_vision_face_bundled.VideoEditorModule;
import editor.model.ScreenMode;
import editor.model.VideoRangeList;
import editor.model.VideoRecordRange;
import effects.timed.EffectStacks;
import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Stack;
import java.util.UUID;
import java.util.function.BooleanSupplier;
import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;
import launcher.OpenWindows;
import launcher.ValidLicence;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

/**
 * The export behind the licence, from its start as the editor V2's prepareExport makes it: the
 * export helper (app.captions.ExportViewModel, as the DI builds it) checks the limits and prepares the
 * params, the editor's callback hands on to VideoCreationActivity, which opens the cover screen; the
 * cover picked there is kept, and the export (ExportFlowManager) takes it, writes the video with
 * the music mixed in, shows the loading sheet's progress and finishes with both (or stops on the sheet's cancel). The clips and the music are
 * written through the device's muxer (launcher.DeviceCodecs) as a device records them.
 */
@RunWith(RobolectricTestRunner.class)
public class ExportStartTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private VideoCreationActivity activity;
    private ExportViewModel helper;

    @Before
    public void openTheEditorsHost() throws Exception {
        VideoEditorModule.c(app, null, null, false);
        ValidLicence.grant();
        // The cover's upload reads the media (the gallery module's checker asks for them otherwise).
        Shadows.shadowOf(app).grantPermissions(animation.UiUtils.mediaPermissions);
        // The activity as it stands behind the editor: restored, so it opens no screen of its own.
        activity = Robolectric.buildActivity(VideoCreationActivity.class, VideoCreationActivity.Q0.j(app, null,
                new PipConfig(false, Uri.EMPTY), ScreenMode.CAMERA, new Bundle())).create(new Bundle()).start().resume().visible().get();
        helper = GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(ExportViewModel.class), null, null);
    }

    @After
    public void clear() {
        OpenWindows.detachBlurs();
        ValidLicence.clear();
        GlobalContext.INSTANCE.stopKoin();
    }

    /** A clip: 30 frames a second, a sync frame (with its picture) each half second. */
    private VideoRecordRange clip(String name, int frames) throws Exception {
        File file = writeClip(app, name, frames);
        long durationMs = frames * 1000L / 30;
        return range(Uri.fromFile(file), durationMs);
    }

    /** A clip written through the device's muxer: 30 frames a second, a sync frame (with its picture) each half second. */
    public static File writeClip(Application app, String name, int frames) throws Exception {
        File file = new File(app.getFilesDir(), name);
        MediaMuxer muxer = new MediaMuxer(file.getPath(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
        MediaFormat format = MediaFormat.createVideoFormat("video/avc", 720, 1280);
        int track = muxer.addTrack(format);
        muxer.start();
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        for (int i = 0; i < frames; i++) {
            long timeUs = i * 1_000_000L / 30;
            info.set(0, 8, timeUs, i % 15 == 0 ? MediaCodec.BUFFER_FLAG_KEY_FRAME : 0);
            muxer.writeSampleData(track, ByteBuffer.allocate(8).putLong(0, timeUs), info);
            if (i % 15 == 0) {
                ShadowMediaMetadataRetriever.addFrame(app, Uri.fromFile(file), timeUs, Bitmap.createBitmap(72, 128, Bitmap.Config.ARGB_8888));
            }
        }
        muxer.stop();
        muxer.release();
        return file;
    }

    private VideoRecordRange range(Uri uri, long durationMs) {
        return new VideoRecordRange(new ParcelUuid(UUID.randomUUID()), durationMs, 1f, uri, "video/mp4", 0L, durationMs,
                Rotation.ROTATION_0, Rotation.ROTATION_0, CameraMode.CAMERA, null, false, Uri.EMPTY, 1f, true, 0);
    }

    /** Music: 16-bit stereo PCM at 48 kHz of one level (Robolectric's codecs pass samples through). */
    private EditorMusicEffect music(short level, long durationMs) throws Exception {
        File file = new File(app.getFilesDir(), "music.m4a");
        MediaMuxer muxer = new MediaMuxer(file.getPath(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
        int track = muxer.addTrack(MediaFormat.createAudioFormat("audio/mp4a-latm", 48000, 2));
        muxer.start();
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        ByteBuffer chunk = ByteBuffer.allocate(512).order(ByteOrder.LITTLE_ENDIAN);
        while (chunk.hasRemaining()) {
            chunk.putShort(level);
        }
        for (long frame = 0; frame < durationMs * 48; frame += 128) {
            info.set(0, 512, frame * 1000 / 48, MediaCodec.BUFFER_FLAG_KEY_FRAME);
            muxer.writeSampleData(track, (ByteBuffer) chunk.rewind(), info);
        }
        muxer.stop();
        muxer.release();
        Uri uri = Uri.fromFile(file);
        return new EditorMusicEffect(new ParcelUuid(UUID.randomUUID()), uri, durationMs, 0L, 0L, true, 1f, 0, uri, durationMs,
                null, FadeEffect.Companion.getEMPTY(), true, null, "music", durationMs, null, MusicEffectType.TRACK,
                null, null, null, null, null, (1 << 18) | (1 << 19) | (1 << 20) | (1 << 21) | (1 << 22), null);
    }

    /**
     * What the editor V2's prepareExport hands the helper, with the editor's callback: the activity
     * opens the cover screen, where a picture is picked and saved, and the export runs.
     */
    private void export(List<VideoRecordRange> clips, List<EditorMusicEffect> music) throws Exception {
        helper.startExport(false, new VideoRangeList(clips), (saved, draft) -> {
            activity.P((Draft) draft, (Boolean) saved);
            return Unit.INSTANCE;
        }, true, new Bundle(), music, 1f, new EffectStacks(new Stack(), new Stack()));
        // The editor first asks whether to save a draft; exporting without one goes on.
        ((app.editor4.DialogState) ((OneShot<?>) helper.actionEvents.getValue()).take()).negativeBlock.d();
        runUntil(() -> cover() != null && cover().isResumed());
        File picture = new File(app.getFilesDir(), "cover.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(picture)) {
            Bitmap.createBitmap(72, 128, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        cover().getBinding().uploadButton.performClick();
        android.content.Intent request = Shadows.shadowOf(activity).getNextStartedActivityForResult().intent;
        Shadows.shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new android.content.Intent().setData(Uri.fromFile(picture)));
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        cover().getBinding().saveButton.performClick();
    }

    private cover.editor.ExtendedCoverFragment cover() {
        return (cover.editor.ExtendedCoverFragment) activity.getSupportFragmentManager().findFragmentByTag("ExtendedCoverFragment");
    }

    private LoadingDialogFragment sheet() {
        return (LoadingDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("EditorLoadingScreen");
    }

    /** Runs the main thread until the condition holds; returns the highest progress the loading sheet showed. */
    private int runUntil(BooleanSupplier done) throws InterruptedException {
        int progress = -1;
        for (long end = System.currentTimeMillis() + 60_000; !done.getAsBoolean(); Thread.sleep(10)) {
            assertTrue("the export did not end", System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper();
            if (sheet() != null && sheet().getView() != null) {
                progress = Math.max(progress, sheet().getBinding().progressBar.getProgress());
            }
        }
        return progress;
    }

    @Test
    public void theExportWritesTheVideoWithItsMusicAndTheCoverAndFinishesWithThem() throws Exception {
        export(Arrays.asList(clip("one.mp4", 60), clip("two.mp4", 45)), Collections.singletonList(music((short) 1000, 3500)));
        int progress = runUntil(activity::isFinishing);

        assertTrue(String.valueOf(progress), progress > 0);
        assertNull(sheet());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
        ExportSuccess success = Shadows.shadowOf(activity).getResultIntent().getParcelableExtra("EXTRA_EXPORTED_SUCCESS");
        ExportedVideo exported = (ExportedVideo) success.videoList.get(0);
        File video = new File(exported.sourceUri.getPath());
        assertEquals(new File(app.getExternalFilesDir(""), "export"), video.getParentFile());
        assertTrue(video.getName().endsWith(".mp4"));
        // 3.5 s of video (60 and 45 frames at 30 a second), its last frame at 3.467 s.
        assertEquals(3466L, exported.durationMs);
        Bitmap cover = BitmapFactory.decodeFile(success.preview.getPath());
        assertEquals(new Size(480, 854), new Size(exported.width, exported.height));
        assertTrue(cover != null && cover.getWidth() > 0);

        MediaExtractor written = new MediaExtractor();
        written.setDataSource(video.getPath());
        assertEquals(2, written.getTrackCount());
        int audio = written.getTrackFormat(0).getString(MediaFormat.KEY_MIME).startsWith("audio/") ? 0 : 1;
        assertEquals("video/avc", written.getTrackFormat(1 - audio).getString(MediaFormat.KEY_MIME));
        // The music, mixed at full volume, is the export's sound.
        written.selectTrack(audio);
        ByteBuffer sound = ByteBuffer.allocate(512).order(ByteOrder.LITTLE_ENDIAN);
        written.readSampleData(sound, 0);
        assertEquals(1000, sound.getShort(0));
    }

    @Test
    public void theLoadingSheetsCancelStopsTheExportAndTheEditorStays() throws Exception {
        export(Arrays.asList(clip("one.mp4", 60), clip("two.mp4", 45)), Collections.emptyList());
        runUntil(() -> sheet() != null && sheet().getView() != null && sheet().getBinding().progressBar.getProgress() > 0);

        sheet().getBinding().cancelButton.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(new ExportStopped(ExportCancelAction.CANCEL), activity.L0.exportViewModel.previewState.getValue());
        assertNull(sheet());
        // The export ends at its next step; nothing more is posted and the editor stays.
        runUntil(() -> activity.L0.exportViewModel.scope.isCompleted()
                && !activity.L0.exportViewModel.exportParams.exportTask.currentSession.lock.isLocked());
        assertEquals(new ExportStopped(ExportCancelAction.CANCEL), activity.L0.exportViewModel.previewState.getValue());
        assertFalse(activity.isFinishing());
    }

    /** An export that can't write its video (a file stands where the export folder goes) shows why; the editor stays. */
    @Test
    public void anExportThatCannotWriteItsVideoShowsWhyAndTheEditorStays() throws Exception {
        File folder = new File(app.getExternalFilesDir(""), "export");
        java.nio.file.Files.write(folder.toPath(), new byte[0]);
        export(Collections.singletonList(clip("one.mp4", 30)), Collections.emptyList());
        runUntil(() -> activity.L0.exportViewModel.previewState.getValue() instanceof ExportError);

        ExportError error = (ExportError) activity.L0.exportViewModel.previewState.getValue();
        assertEquals(ExportErrorType.EXPORT_RESULT_ERROR, error.type);
        ShadowLooper.idleMainLooper();
        java.util.ArrayList<android.view.View> shown = new java.util.ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(shown, activity.getString(error.type.getMessageResId()),
                android.view.View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, shown.size());
        assertNull(sheet());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void tooLongAVideoOnlyGetsTheMessage() {
        helper.startExport(false, new VideoRangeList(Collections.singletonList(range(Uri.EMPTY, helper.limits.maxTotalVideoDurationMs + 1000))),
                (draftSaved, draft) -> {
                    throw new AssertionError("exported");
                }, true, new Bundle(), Collections.emptyList(), 1f, new EffectStacks(new Stack(), new Stack()));
        String message = (String) ((OneShot) helper.messageEvents.getValue()).take();
        assertTrue(message, message.startsWith(app.getString(com.fenriro.sdk.veui.R.string.max_video_error, "")));
        assertNull(helper.pendingExport.source);
    }

    /** The export's audio list: a clip whose audio can't be opened (no media; no native extractor here) is left out. */
    @Test
    public void aClipWithoutReadableAudioIsLeftOutOfTheExportsAudio() throws Exception {
        File file = new File(app.getFilesDir(), "clip.mp4");
        java.nio.file.Files.write(file.toPath(), new byte[1024]);
        VideoRecordRange silent = range(Uri.fromFile(file), 3000L);
        ExportParams params = new ExportParams(PassThroughStep.INSTANCE, new AspectRatio(9 / 16.0),
                new EffectStacks(new Stack(), new Stack()), new VideoRangeList(Collections.singletonList(silent)), false,
                app.getCacheDir(), "mp4", "out", 1f, Collections.emptyList(), Uri.EMPTY, null, new Size(720, 1280), false);
        SparseLongArray exportedNs = new SparseLongArray();
        exportedNs.put(0, 3_000_000_000L);
        assertEquals(Collections.emptyList(), ExportTask2.buildAudioClips(app, params, params.videoRangeList.data, exportedNs));
    }
}

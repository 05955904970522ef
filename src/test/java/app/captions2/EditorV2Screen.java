package app.captions2;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.ParcelUuid;

import app.camera3.PipConfig;
import app.core3.CameraMode;
import app.dispatch6.EditorSession;
import app.dispatch6.SessionEditor;
import app.session4.CapturedFrame;
import app.session4.EncodingTelemetry;
import app.session4.FrameState;
import app.session4.JCodecEncoder;
import app.session4.ScreenContext;
import app.session4.ScreenInfo;
import app.session4.SmoothScrollAction;
import app.session4.TagMode;

import com.fenriro.sdk.core.Rotation;
import com.fenriro.sdk.ve.flow.VideoCreationActivity;
import com.google.android.gms.internal.mlkit_vision_face_bundled.VideoEditorModule;

import editor.model.ScreenMode;
import editor.model.VideoRecordRange;

import java.io.File;
import java.time.Duration;
import java.util.Collections;
import java.util.UUID;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;

import launcher.OpenWindows;
import launcher.ValidLicence;

import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * Test side: the V2 editor opened as the flow opens it, behind the licence (ValidLicence.grant), on a clip the
 * test writes: after the editor's module setup, VideoCreationActivity on the plug-in's intent (EXTRA_USE_EDITOR_V2)
 * without videos offers the last session (a real MP4 written with the app's JCodecEncoder) back, and the restore
 * dialog's confirm (MultiActionTask 2) puts EditorV2Fragment in front. The timeline's views invalidate themselves
 * on every draw, so frames run only when a test moves the clock (ShadowChoreographer paused): see idle().
 * Stop it with close() in @After.
 */
public final class EditorV2Screen {
    public final VideoCreationActivity activity;
    public final EditorV2Fragment editor;
    public final EditorV2ViewModel viewModel;
    public final File clip;

    private EditorV2Screen(VideoCreationActivity activity, File clip) {
        this.activity = activity;
        this.clip = clip;
        this.editor = (EditorV2Fragment) activity.getSupportFragmentManager().findFragmentByTag("VEV2EditorFragment");
        this.viewModel = editor.getViewModel();
    }

    /** The editor on a clip of frames frames, 100 ms apart. */
    public static EditorV2Screen open(int frames) throws Exception {
        return open(frames, ValidLicence.FEATURES);
    }

    /** The same, behind a licence of these features. */
    public static EditorV2Screen open(int frames, String features) throws Exception {
        ValidLicence.grant(features);
        ShadowChoreographer.setPaused(true);
        Application app = RuntimeEnvironment.getApplication();
        VideoEditorModule.c(app, null, null, false);
        SessionEditor session = (SessionEditor) GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(EditorSession.class), null, null);
        File clip = writeClip(new File(app.getFilesDir(), "clips/clip.mp4"), frames);
        long durationMs = frames * 100L;
        session.saveEntryPoint(ScreenMode.GALLERY);
        session.saveEditorVideos(Collections.singletonList(new VideoRecordRange(new ParcelUuid(UUID.randomUUID()), durationMs, 1f,
                Uri.fromFile(clip), "video/mp4", 0L, durationMs, Rotation.ROTATION_0, Rotation.ROTATION_0, CameraMode.GALLERY,
                null, false, Uri.EMPTY, 1f, true, 0)));
        addVideoDecoder();
        Bundle v2 = new Bundle();
        v2.putBoolean("EXTRA_USE_EDITOR_V2", true);
        VideoCreationActivity activity = Robolectric.buildActivity(VideoCreationActivity.class,
                VideoCreationActivity.Q0.j(app, null, new PipConfig(false, Uri.EMPTY), ScreenMode.GALLERY, v2)).setup().get();
        // The last session is read on a background thread and offered back in the restore dialog.
        for (int i = 0; i < 50 && activity.getSupportFragmentManager().findFragmentByTag("EditorAlertDialogFragment") == null; i++) {
            Thread.sleep(100);
            idle();
        }
        ((Function0<?>) activity.y0).invoke();
        idle();
        EditorV2Screen screen = new EditorV2Screen(activity, clip);
        screen.showPreview();
        return screen;
    }

    /**
     * The device's side of the preview (addVideoDecoder, showPreview): a video decoder the player finds (Robolectric's codec, which hands its
     * input on as frames, rendered to the player's texture by launcher.DeviceCodecs), and the display's surface
     * for the preview view (Robolectric's SurfaceView makes none), so that the player draws its frames and
     * reports their positions as on a device.
     */
    private static void addVideoDecoder() {
        androidx.media3.exoplayer.mediacodec.MediaCodecUtil.clearDecoderInfoCache();
        org.robolectric.shadows.ShadowMediaCodec.addDecoder("device.avc.decoder",
                new org.robolectric.shadows.ShadowMediaCodec.CodecConfig(65536, 65536, (in, out) -> out.put(in)));
        android.media.MediaCodecInfo.CodecProfileLevel[] levels = new android.media.MediaCodecInfo.CodecProfileLevel[3];
        int[] profiles = {android.media.MediaCodecInfo.CodecProfileLevel.AVCProfileBaseline,
                android.media.MediaCodecInfo.CodecProfileLevel.AVCProfileMain, android.media.MediaCodecInfo.CodecProfileLevel.AVCProfileHigh};
        for (int i = 0; i < levels.length; i++) {
            levels[i] = new android.media.MediaCodecInfo.CodecProfileLevel();
            levels[i].profile = profiles[i];
            levels[i].level = android.media.MediaCodecInfo.CodecProfileLevel.AVCLevel52;
        }
        org.robolectric.shadows.ShadowMediaCodecList.addCodec(org.robolectric.shadows.MediaCodecInfoBuilder.newBuilder()
                .setName("device.avc.decoder").setCapabilities(org.robolectric.shadows.MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder()
                        .setMediaFormat(android.media.MediaFormat.createVideoFormat("video/avc", 1920, 1080)).setProfileLevels(levels)
                        .setColorFormats(new int[] {android.media.MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface}).build())
                .build());
    }

    private void showPreview() {
        // The device's extractor reads the clip's video format (the player's decode parameters).
        android.media.MediaFormat format = android.media.MediaFormat.createVideoFormat("video/avc", 64, 48);
        org.robolectric.shadows.ShadowMediaExtractor.addTrack(org.robolectric.shadows.util.DataSource.toDataSource(activity,
                Uri.fromFile(clip)), format, new byte[16]);
        android.view.SurfaceView view = editor.getBinding().playerSurface;
        android.view.Surface surface = new android.view.Surface(new android.graphics.SurfaceTexture(0));
        org.robolectric.shadows.ShadowSurfaceView.FakeSurfaceHolder display = new org.robolectric.shadows.ShadowSurfaceView.FakeSurfaceHolder() {
            @Override
            public android.view.Surface getSurface() {
                return surface;
            }
        };
        for (android.view.SurfaceHolder.Callback callback : shadowOf(view).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(display);
            callback.surfaceChanged(display, android.graphics.PixelFormat.RGBA_8888, 320, 480);
        }
        settle();
    }

    /** Half a second for the player's thread to draw and report, and for the main looper to take it. */
    public static void settle() {
        for (int i = 0; i < 10; i++) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            idle();
        }
    }

    /** Runs what the main looper has due and the frames of the next 100 ms. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** A user's tap on view, then the looper's next 300 ms (the editor's buttons take one tap in 200 ms). */
    public static void tap(android.view.View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    /** A drag on the timeline that moves the playhead by dx pixels (2 s of clip are 64 px here). */
    public void dragTimeline(int dx) {
        android.view.View timeline = editor.getBinding().timelineBoardContainer;
        long t = android.os.SystemClock.uptimeMillis();
        timeline.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 300, 50, 0));
        timeline.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 10, android.view.MotionEvent.ACTION_MOVE, 289, 50, 0));
        timeline.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 20, android.view.MotionEvent.ACTION_MOVE, 289 - dx, 50, 0));
        timeline.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 30, android.view.MotionEvent.ACTION_UP, 289 - dx, 50, 0));
        idle();
    }

    /**
     * What the timeline view hands its controller: a tap on an effect's row selects it, a drag of the row or of its
     * ends (the row's item with its new start and length) changes it. Tests that are not about the rows
     * (TimelineEffectsContainerView) give the controller what a drag would.
     */
    public VideoEditorListener timeline() {
        return (VideoEditorListener) editor.getBinding().timelineBoardContainer.getController();
    }

    /** The effects on the editor's timeline of type. */
    public <T> java.util.List<T> effects(Class<T> type) {
        java.util.List<T> found = new java.util.ArrayList<>();
        for (Object effect : viewModel.effectsController.getEffectList(false)) {
            if (type.isInstance(effect)) {
                found.add(type.cast(effect));
            }
        }
        return found;
    }

    /** A tap on row index (0, 1, 2) of the option menu the editor shows (PopupWindowFactory's rows). */
    public void tapMenuRow(int index) {
        int[] rows = {2131362452, 2131362920, 2131363074};
        tap(editor.styleMenuPopup.getContentView().findViewById(rows[index]));
    }

    /** A tap on the tool bar's tool. */
    public void tool(app.captions.EditorTool tool) {
        tapRow(editor.getBinding().effectListView, tool);
    }

    /** A tap on the row of list whose item is (or holds, as its value) item. */
    public static void tapRow(androidx.recyclerview.widget.RecyclerView list, Object item) {
        idle();
        androidx.recyclerview.widget.ListAdapter<?, ?> adapter = (androidx.recyclerview.widget.ListAdapter<?, ?>) list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            Object row = adapter.getCurrentList().get(i);
            if (row.equals(item) || row instanceof app.media2.ColorItemValue && item.equals(((app.media2.ColorItemValue) row).value)
                    || item instanceof Class && ((Class<?>) item).isInstance(row)) {
                tap(list.findViewHolderForAdapterPosition(i).itemView);
                return;
            }
        }
        throw new AssertionError("no row " + item + " in " + adapter.getCurrentList());
    }

    /** What call answers on the preview player's thread (the thread that owns its ExoPlayer). */
    public <T> T onPlayerThread(java.util.concurrent.Callable<T> call) throws Exception {
        java.util.concurrent.FutureTask<T> task = new java.util.concurrent.FutureTask<>(call);
        viewModel.playerHelper.player.handler.post(task);
        return task.get(10, java.util.concurrent.TimeUnit.SECONDS);
    }

    public static void close() {
        OpenWindows.detachBlurs();
        // The player library keeps the decoders it found; this test's device goes with it.
        androidx.media3.exoplayer.mediacodec.MediaCodecUtil.clearDecoderInfoCache();
        ValidLicence.clear();
        GlobalContext.INSTANCE.stopKoin();
    }

    /** A real MP4 of 64 x 48 frames, 100 ms apart. */
    public static File writeClip(File video, int frames) {
        video.getParentFile().mkdirs();
        SmoothScrollAction config = new SmoothScrollAction();
        config.dx = 64;
        config.dy = 48;
        config.targetPosition = 10;
        config.interpolator = video;
        JCodecEncoder encoder = new JCodecEncoder(new SmoothScrollAction(config), new resolution.FixedResolution(64, 48),
                new EncodingTelemetry());
        encoder.prepare();
        ScreenContext screen = new ScreenContext(1, new ScreenInfo("Editor", 0, false, false, false, false, TagMode.AUTO, 0L, true),
                Collections.emptyList(), 0L, null, 0L);
        for (int i = 1; i <= frames; i++) {
            Bitmap frame = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
            frame.eraseColor(i % 2 == 0 ? Color.BLUE : Color.GREEN);
            encoder.encodeFrame(new CapturedFrame(i, frame, 0, 0, 0L, 0L, 100L * i, screen,
                    FrameState.READY_FOR_ENCODING, "pixelcopy", 0L, null, null));
        }
        encoder.stop();
        return video;
    }
}

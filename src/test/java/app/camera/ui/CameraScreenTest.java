package app.camera.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentValues;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.TextView;
import animation.UiUtils;
import app.core3.EffectRequestType;
import app.garnerex.GarneRexBottomSheet;
import app.media2.MediaStoreGalleryLoader;
import app.media2.ThumbRange;
import gallery.GalleryPickerTest;
import java.util.UUID;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.PixelFormat;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Size;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.media3.common.MediaItem;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import animation3.TimeLineView;

import app.camera.session.CameraSessionStore;
import app.camera3.PipConfig;
import app.core3.BeautyBackgroundEffect;
import app.editor.effects.ResultEvent;
import app.camera5.CameraFacing;
import app.dialog.ScaleFactor;
import app.pip.player.PipVideoSource;
import app.session.EffectAvailabilityChecker;

import capture.RecordSession;

import databinding.FragmentHandsFreeBinding;

import com.fenriro.android.sdk.camera.CameraSdkManager;
import com.fenriro.android.sdk.camera.RenderThread;
import com.fenriro.sdk.cameraui.ui.widget.CheckableThumbView;
import com.fenriro.sdk.cameraui.ui.widget.CameraOverlayView;
import com.fenriro.sdk.core.effects.CheckableArEffect;
import com.fenriro.sdk.ve.flow.VideoCreationActivity;
import com.google.android.gms.internal.mlkit_vision_face_bundled.VideoEditorModule;
import com.sun.net.httpserver.HttpServer;

import editor.model.ScreenMode;
import editor.model.VideoRecordRange;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ConnectException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import kotlin.jvm.JvmClassMappingKt;

import launcher.CameraDevices;
import launcher.ValidLicence;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.StreamConfigurationMapBuilder;
import org.robolectric.shadows.util.DataSource;

/**
 * The camera screen that startVideoEditor's intent (Q0.j, after initVideoEditor's VideoEditorModule.c) opens,
 * behind the licence. The devices are stand-ins (CameraDevices: the display's surface and the
 * camera's frames; the cameras are Robolectric's, a back and a front one added here).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {CameraDevices.Display.class, CameraDevices.Device.class, CameraDevices.FrameSource.class, CameraDevices.Frame.class})
public class CameraScreenTest {
    private static final String BACK = String.valueOf(CameraCharacteristics.LENS_FACING_BACK);
    private static final String FRONT = String.valueOf(CameraCharacteristics.LENS_FACING_FRONT);

    private ActivityController<VideoCreationActivity> screen;
    private CameraFragment camera;
    private HttpServer server;

    @Before
    public void start() throws Exception {
        // The AR effects cloud, on loopback: one mask whose archive holds its config.
        ByteArrayOutputStream zip = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(zip)) {
            out.putNextEntry(new ZipEntry("config.json"));
            out.write("{\"recordDuration\":15}".getBytes());
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        String base = "http://localhost:" + server.getAddress().getPort();
        byte[] list = ("{\"effects\":[{\"URL\":\"" + base + "/files/Hearts.zip\",\"Preview\":\"" + base
                + "/hearts.png\",\"ETag\":\"e1\",\"type\":\"mask\"}]}").getBytes();
        for (String path : new String[] {"/effects", "/files/Hearts.zip"}) {
            byte[] body = path.equals("/effects") ? list : zip.toByteArray();
            server.createContext(path, exchange -> {
                exchange.sendResponseHeaders(200, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            });
        }
        server.start();
        ValidLicence.grant(ValidLicence.withArCloud(base + "/effects"));
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), online);
        CameraDevices.FrameSource.request = null;
        CameraDevices.FrameSource.drawn.set(0);
        Application application = RuntimeEnvironment.getApplication();
        shadowOf(application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        CameraManager cameras = application.getSystemService(CameraManager.class);
        Size hd = new Size(1280, 720);
        for (String facing : new String[] {BACK, FRONT}) {
            CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
            shadowOf(characteristics).set(CameraCharacteristics.LENS_FACING, Integer.valueOf(facing));
            // 0x21 is the JPEG stream's internal (blob) format.
            shadowOf(characteristics).set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, StreamConfigurationMapBuilder
                    .newBuilder().addOutputSize(hd).addOutputSize(PixelFormat.RGBA_8888, hd).addOutputSize(0x21, hd).build());
            shadowOf(cameras).addCamera(facing, characteristics);
        }
        VideoEditorModule.c(application, null, null, false);
    }

    /** Opens the screen as startVideoEditor does (the plug-in's intent), and waits for the camera's frames. */
    private void open(PipConfig pip, ScreenMode mode) throws InterruptedException {
        Application application = RuntimeEnvironment.getApplication();
        Bundle config = new Bundle();
        config.putString("EXTRA_CAMERA_API", "camera1");
        screen = Robolectric.buildActivity(VideoCreationActivity.class,
                VideoCreationActivity.Q0.j(application, null, pip, mode, config)).setup();
        // The activity looks for a session to restore off the main thread before it opens the camera.
        waitFor(() -> screen.get().getSupportFragmentManager().findFragmentByTag("CameraFragment") != null);
        camera = (CameraFragment) screen.get().getSupportFragmentManager().findFragmentByTag("CameraFragment");
        ShadowStatFs.registerStats(camera.getViewModel().storage.recordingsDir(), 1_000_000, 500_000, 500_000);
        waitFor(() -> CameraDevices.FrameSource.drawn.get() > 5);
    }

    private void open() throws InterruptedException {
        open(new PipConfig(false, Uri.EMPTY), ScreenMode.CAMERA);
    }

    @After
    public void close() {
        // Closing the screen stops the camera and its threads.
        screen.pause().stop().destroy();
        CameraDevices.FrameSource.stopAll();
        ValidLicence.clear();
        GlobalContext.INSTANCE.stopKoin();
        server.stop(0);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the camera's threads have done what the check waits on (6 s at most). */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        waitFor(done, 6000);
    }

    /** The same, at most ms: a recording's frames come in real time. */
    private static void waitFor(BooleanSupplier done, long ms) throws InterruptedException {
        long end = System.currentTimeMillis() + ms;
        while (true) {
            idle();
            if (done.getAsBoolean() || System.currentTimeMillis() > end) {
                return;
            }
            Thread.sleep(20);
        }
    }

    private static void touch(View view, int action) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, view.getWidth() / 2f, view.getHeight() / 2f, 0));
    }

    private CameraSdkManager sdk() {
        return camera.getViewModel().getCameraHolder().getCamera();
    }

    /**
     * The screen comes up with the camera running: the configured front lens opened, its preview
     * frames streaming into the render thread's reader, the record button in its place, no Undo
     * or Add music effect before a clip.
     */
    @Test
    public void theScreenRunsTheCamera() throws Exception {
        open();
        assertNotNull(sdk().renderThread);
        assertEquals(FRONT, CameraDevices.FrameSource.cameraId);
        CaptureRequest preview = CameraDevices.FrameSource.request;
        assertEquals(CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_VIDEO, (int) preview.get(CaptureRequest.CONTROL_AF_MODE));
        assertTrue(CameraDevices.FrameSource.drawn.get() > 5);
        CameraOverlayView overlay = camera.getBinding().cameraOverlayView;
        assertEquals(1, overlay.getViewHolder().recordButtonContainer.getChildCount());
        // The record button and the icon buttons can be seen and pressed (the theme and the layout give their sizes).
        View record = overlay.getViewHolder().recordButtonContainer.getChildAt(0);
        assertTrue(record.getWidth() > 0 && record.getHeight() > 0);
        assertTrue(overlay.getViewHolder().btnClose.getHeight() > 0 && overlay.getViewHolder().flipCameraButton.getWidth() > 0);
        // With no clip recorded yet there is nothing to undo or to add a music effect to.
        assertNotEquals(View.VISIBLE, overlay.getViewHolder().btnUndo.getVisibility());
        assertNotEquals(View.VISIBLE, overlay.getViewHolder().btnAddMusicEffect.getVisibility());
        assertEquals(PlaybackSpeedOption.values().length, overlay.getViewHolder().speedPicker.getChildCount());
    }

    /**
     * When the preview surface goes, the render thread's loop ends; asking that thread for its handler afterwards hands
     * back the handler it had, and does not start the finished thread a second time.
     */
    @Test
    public void theRenderThreadGivesItsHandlerAfterItsLoopHasEnded() throws Exception {
        open();
        CameraSdkManager sdk = sdk();
        RenderThread render = sdk.renderThread;
        Handler handler = render.getHandler();
        sdk.surfaceCallback.surfaceDestroyed(sdk.surfaceHolder);
        assertFalse(render.isAlive());
        assertEquals(handler, render.getHandler());
    }

    /**
     * The speed picked on the speed picker applies to the next clip: the record button starts the
     * recorder on a new file in the session's camera folder at that speed.
     */
    @Test
    public void thePickedSpeedAppliesToTheNextClip() throws Exception {
        open();
        CameraOverlayView overlay = camera.getBinding().cameraOverlayView;
        View picker = overlay.getViewHolder().speedPicker;
        View x2 = picker.findViewWithTag(PlaybackSpeedOption.X2);
        picker.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x2.getLeft() + x2.getWidth() / 2f, x2.getTop() + x2.getHeight() / 2f, 0));
        assertEquals(ScaleFactor.X2, camera.getViewModel().getSpeed());

        // Controls take one press a throttle interval.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        touch(overlay.getViewHolder().recordButtonContainer.getChildAt(0), MotionEvent.ACTION_DOWN);
        waitFor(() -> sdk().renderThread.recordSession != null);
        RecordSession clip = sdk().renderThread.recordSession;
        assertEquals(2.0f, clip.speed, 0f);
        assertEquals(2.0f, clip.muxer.playbackSpeed, 0f);
        File file = new File(clip.outputName);
        assertEquals(camera.getViewModel().storage.recordingsDir(), file.getParentFile());
        assertTrue(file.getName().endsWith(".mp4"));
    }

    /**
     * A clip recorded at 2x: the audio track that the recording generates ends with its video, both
     * on the clip's own (sped-up) clock.
     */
    @Test
    public void aClipAtTwiceTheSpeedHasItsAudioAsLongAsItsVideo() throws Exception {
        open();
        View picker = camera.getBinding().cameraOverlayView.getViewHolder().speedPicker;
        View x2 = picker.findViewWithTag(PlaybackSpeedOption.X2);
        picker.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x2.getLeft() + x2.getWidth() / 2f, x2.getTop() + x2.getHeight() / 2f, 0));
        recordAClip(1200);
        MediaExtractor clip = new MediaExtractor();
        clip.setDataSource(camera.getViewModel().getRecords().get(0).getSourceUri().getPath());
        Map<String, Long> durationsUs = new HashMap<>();
        for (int i = 0; i < clip.getTrackCount(); i++) {
            MediaFormat track = clip.getTrackFormat(i);
            durationsUs.put(track.getString(MediaFormat.KEY_MIME).split("/")[0], track.getLong(MediaFormat.KEY_DURATION));
        }
        clip.release();
        long video = durationsUs.get("video");
        long audio = durationsUs.get("audio");
        assertEquals(video, audio, 100_000.0);
    }

    /** Switch camera reopens the camera on the back lens; the flash then turns the back lens's torch on. */
    @Test
    public void switchCameraThenFlash() throws Exception {
        open();
        CameraOverlayView overlay = camera.getBinding().cameraOverlayView;
        overlay.getViewHolder().flipCameraButton.performClick();
        waitFor(() -> BACK.equals(CameraDevices.FrameSource.cameraId));
        assertEquals(BACK, CameraDevices.FrameSource.cameraId);
        assertEquals(CameraFacing.BACK, camera.getViewModel().getCameraFacing().getValue());

        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        overlay.getViewHolder().btnFlash.performClick();
        waitFor(() -> CameraDevices.FrameSource.request.get(CaptureRequest.FLASH_MODE) != null);
        assertEquals(CaptureRequest.FLASH_MODE_TORCH, (int) CameraDevices.FrameSource.request.get(CaptureRequest.FLASH_MODE));
        assertEquals(BACK, CameraDevices.FrameSource.cameraId);
    }

    /**
     * On a phone of the hardware detector's medium tier (as GalleryPagerTest opens the camera), the left column's button
     * that the screen binds to the beauty toggle (CameraActionHandler3 kind 1) turns beauty on, then off: the none effect
     * selected at the start has no config, which leaves the toggle without intensity.
     */
    @Test
    public void theBeautyToggleTurnsBeautyOnAndOff() throws Exception {
        GlobalContext.INSTANCE.stopKoin();
        ShadowBuild.setModel("SM-A105F");
        VideoEditorModule.c(RuntimeEnvironment.getApplication(), null, null, false);
        open();
        View toggle = camera.getBinding().cameraOverlayView.getViewHolder().btnSpeed;
        assertTrue(toggle.isShown());
        toggle.performClick();
        idle();
        assertTrue(camera.getViewModel().isEffectEnabled());
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        toggle.performClick();
        idle();
        assertFalse(camera.getViewModel().isEffectEnabled());
        assertFalse(screen.get().isFinishing());
    }

    /**
     * The right column's photo button, whose icon follows the muted state, mutes the microphone
     * (CameraActionHandler2 case 13): it shows on, and the next clip is recorded without sound.
     */
    @Test
    public void muteRecordsTheNextClipWithoutSound() throws Exception {
        open();
        View mute = camera.getBinding().cameraOverlayView.getViewHolder().btnPhotoCapture;
        assertTrue(mute.isShown());
        mute.performClick();
        idle();
        assertTrue(mute.isActivated());
        // A clip shorter than the minimum chunk (1 s) stops only when the main clock reaches it.
        recordAClip(1000);
        assertFalse(((CameraVideoDetails) camera.getViewModel().getRecords().get(0)).containsAudio);
    }

    /**
     * The effects list (the screen's callback 18, on its mask button) opens with the cloud's mask;
     * tapping it downloads the mask and hands its unpacked folder to the effect player.
     */
    @Test
    public void aChosenMaskGoesToTheEffectPlayer() throws Exception {
        open();
        CameraOverlayView overlay = camera.getBinding().cameraOverlayView;
        overlay.getViewHolder().maskButton.performClick();
        waitFor(() -> overlay.getEffectsAdapter().getCurrentList().size() == 2);
        RecyclerView list = overlay.getViewHolder().effectsList;
        list.getChildAt(1).performClick();
        waitFor(() -> sdk().pendingEffect != null);

        File hearts = new File(RuntimeEnvironment.getApplication().getFilesDir(), "effects/Hearts");
        assertEquals(hearts.getPath(), sdk().pendingEffect);
        assertEquals("Hearts", camera.getViewModel().getCameraController().getCurrentMask().getName());
        assertTrue(new File(hearts, "config.json").exists());
    }

    /** The AR effects list (the screen's callback 19) opens with the effects the cloud offers, in the names' order. */
    @Test
    public void theArEffectsListShowsTheCloudsEffects() throws Exception {
        open();
        CameraOverlayView overlay = camera.getBinding().cameraOverlayView;
        overlay.getViewHolder().aspectButton.performClick();
        waitFor(() -> overlay.getEffectsAdapter().getCurrentList().size() == 2);
        assertEquals("Hearts", ((CheckableArEffect) overlay.getEffectsAdapter().getCurrentList().get(1)).getArEffect().getName());
    }

    /** A licence whose cloud refuses the connection: the camera stays open and its effects list opens with what the store holds. */
    @Test
    public void aCloudThatRefusesLeavesTheCameraOpen() throws Exception {
        int closed;
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            closed = socket.getLocalPort();
        }
        ValidLicence.grant(ValidLicence.withArCloud("http://localhost:" + closed + "/effects"));
        // What escapes to the main thread would end the app on a device.
        AtomicReference<Throwable> escaped = new AtomicReference<>();
        Thread main = Thread.currentThread();
        Thread.UncaughtExceptionHandler handler = main.getUncaughtExceptionHandler();
        main.setUncaughtExceptionHandler((thread, e) -> escaped.set(e));
        try {
            open();
            waitFor(() -> !ShadowLog.getLogsForTag("EffectsRepository").isEmpty());
            assertTrue(ShadowLog.getLogsForTag("EffectsRepository").stream().anyMatch(log -> log.throwable instanceof ConnectException));
            CameraOverlayView overlay = camera.getBinding().cameraOverlayView;
            overlay.getViewHolder().maskButton.performClick();
            waitFor(() -> overlay.getEffectsAdapter().getCurrentList().size() == 1);
            assertEquals(1, overlay.getEffectsAdapter().getCurrentList().size());
            assertTrue(camera.isResumed());
            assertNull(escaped.get());
        } finally {
            main.setUncaughtExceptionHandler(handler);
        }
    }

    /**
     * Picture in picture, as startVideoEditor asks for it with a video: the screen prepares the
     * caller's video (its length bounds the recording) and the camera's player beside the preview
     * plays it.
     */
    @Test
    public void pictureInPictureShowsTheCallersVideo() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        File video = new File(application.getCacheDir(), "dance.mp4");
        Files.write(video.toPath(), new byte[] {0, 0, 0, 24, 'f', 't', 'y', 'p'});
        Uri uri = Uri.fromFile(video);
        // What the device's extractor and retriever read from the video.
        MediaFormat track = MediaFormat.createVideoFormat("video/avc", 720, 1280);
        track.setLong(MediaFormat.KEY_DURATION, 8_000_000L);
        DataSource source = DataSource.toDataSource(application, uri);
        ShadowMediaExtractor.addTrack(source, track, new byte[0]);
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_HAS_VIDEO, "yes");

        open(new PipConfig(false, uri), ScreenMode.PIP);
        assertEquals(8000L, camera.getViewModel().getMaxRecordingDuration());
        PipVideoSource pip = sdk().renderThread.cameraSource;
        AtomicReference<Uri> playing = new AtomicReference<>();
        waitFor(() -> {
            sdk().renderThread.handler.post(() -> {
                MediaItem item = pip.player.player.getCurrentMediaItem();
                playing.set(item == null ? null : item.localConfiguration.uri);
            });
            return uri.equals(playing.get());
        });
        assertEquals(uri, playing.get());
    }

    /**
     * The hands-free timer applies to the next clip: with the 3 s countdown picked on the
     * hands-free sheet, its button starts the countdown, and the clip starts when it ends.
     */
    @Test
    public void theHandsFreeTimerStartsTheNextClipAfterItsCountdown() throws Exception {
        open();
        camera.getBinding().cameraOverlayView.getViewHolder().pipButton.performClick();
        idle();
        HandsFreeFragment sheet = (HandsFreeFragment) camera.getChildFragmentManager().findFragmentByTag("HandsFreeDialog");
        FragmentHandsFreeBinding views = FragmentHandsFreeBinding.bind(sheet.requireView());
        View threeSeconds = views.picker.getChildAt(0);
        views.picker.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN,
                threeSeconds.getLeft() + threeSeconds.getWidth() / 2f, threeSeconds.getTop() + threeSeconds.getHeight() / 2f, 0));
        assertEquals(3000L, camera.getViewModel().getTimerEntry().durationMs);

        long pressed = System.currentTimeMillis();
        views.button.performClick();
        idle();
        assertEquals(null, sdk().renderThread.recordSession);
        waitFor(() -> sdk().renderThread.recordSession != null);
        assertNotNull(sdk().renderThread.recordSession);
        assertTrue(System.currentTimeMillis() - pressed >= 3000);
    }

    /** Presses the record button, holds it until the clip is longer than ms and lets it go. */
    private void recordAClip(int ms) throws InterruptedException {
        int clips = camera.getViewModel().getRecords().size();
        View button = camera.getBinding().cameraOverlayView.getViewHolder().recordButtonContainer.getChildAt(0);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        touch(button, MotionEvent.ACTION_DOWN);
        waitFor(() -> camera.getViewModel().getRecordedMs().getValue() > ms, 30000);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        touch(button, MotionEvent.ACTION_UP);
        waitFor(() -> camera.getViewModel().getRecords().size() > clips, 30000);
    }

    /** The clips the session holds, as a restored session reads them back (file and length). */
    private static Map<String, Long> sessionClips() {
        Map<String, Long> clips = new HashMap<>();
        CameraSessionStore store = GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(CameraSessionStore.class), null, null);
        for (Object clip : store.buildCameraSession().items) {
            clips.put(((app.media6.MediaItem) clip).getSourceUri().getPath(), ((app.media6.MediaItem) clip).getDurationUs());
        }
        return clips;
    }

    /** The timeline shows a segment a clip, each of the clip's length (to the animator's rounding). */
    private void assertTimelineShows(app.media6.MediaItem... clips) {
        List<Long> segments = timeline();
        assertEquals(clips.length, segments.size());
        for (int i = 0; i < clips.length; i++) {
            assertEquals(clips[i].getDurationUs(), segments.get(i), 1);
        }
    }

    private List<Long> timeline() {
        List<Long> segments = new ArrayList<>();
        ViewGroup line = camera.getBinding().cameraOverlayView.getViewHolder().timeLineRecorder;
        for (int i = 0; i < line.getChildCount(); i++) {
            if (line.getChildAt(i) instanceof TimeLineView) {
                segments.add(((TimeLineView) line.getChildAt(i)).durationMs);
            }
        }
        return segments;
    }

    /**
     * Press and release the record button: the clip's file is saved in the session's camera folder
     * with its length and the timeline shows it, and the record button, Undo and Add music effect
     * show; a second clip follows it; the undo button's confirmation removes the last clip from the
     * timeline, the records and the session.
     */
    @Test
    public void recordAgainThenRemoveTheLastClip() throws Exception {
        open();
        recordAClip(1200);
        CameraOverlayView overlay = camera.getBinding().cameraOverlayView;
        assertEquals(View.VISIBLE, overlay.getViewHolder().recordButtonContainer.getVisibility());
        assertEquals(View.VISIBLE, overlay.getViewHolder().btnUndo.getVisibility());
        assertEquals(View.VISIBLE, overlay.getViewHolder().btnAddMusicEffect.getVisibility());
        app.media6.MediaItem first = camera.getViewModel().getRecords().get(0);
        File file = new File(first.getSourceUri().getPath());
        assertEquals(camera.getViewModel().storage.recordingsDir(), file.getParentFile());
        assertTrue(first.getDurationUs() >= 1000);
        assertEquals(Collections.singletonMap(file.getPath(), first.getDurationUs()), sessionClips());
        assertTimelineShows(first);

        recordAClip(1200);
        app.media6.MediaItem second = camera.getViewModel().getRecords().get(1);
        assertEquals(2, sessionClips().size());
        assertTimelineShows(first, second);

        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        camera.getBinding().cameraOverlayView.getViewHolder().btnUndo.performClick();
        waitFor(() -> camera.getChildFragmentManager().findFragmentByTag("EditorAlertDialogFragment") != null);
        ((DialogFragment) camera.getChildFragmentManager().findFragmentByTag("EditorAlertDialogFragment"))
                .requireDialog().findViewById(com.fenriro.sdk.veui.R.id.positiveButton).performClick();
        waitFor(() -> sessionClips().size() == 1);
        assertEquals(Collections.singletonList(first), camera.getViewModel().getRecords());
        assertTimelineShows(first);
        assertEquals(Collections.singletonMap(file.getPath(), first.getDurationUs()), sessionClips());
    }

    /** The timeline's segment grows with the clip being recorded: its width is the clip's length at the segment's scale. */
    @Test
    public void theTimelineSegmentIsAsWideAsItsClip() throws Exception {
        open();
        recordAClip(1200);
        TimeLineView segment = (TimeLineView) camera.getBinding().cameraOverlayView.getViewHolder().timeLineRecorder.getChildAt(0);
        assertTrue(segment.getLayoutParams().width > 0);
        assertEquals(Math.round(segment.durationMs * segment.scale), segment.getLayoutParams().width);
    }

    /** A recording that reaches the duration limit (the config's 2 minutes) stops by itself, and its clip is kept. */
    @Test
    public void theDurationLimitStopsTheRecording() throws Exception {
        open();
        View button = camera.getBinding().cameraOverlayView.getViewHolder().recordButtonContainer.getChildAt(0);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        touch(button, MotionEvent.ACTION_DOWN);
        waitFor(() -> camera.getViewModel().getRecordedMs().getValue() > 300, 30000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(119));
        assertEquals(RecordingActive.INSTANCE, camera.getViewModel().getRecordingState());

        // Stopped: the clip may be finished (Idle) before the main looper's second is over.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNotEquals(RecordingActive.INSTANCE, camera.getViewModel().getRecordingState());
        waitFor(() -> camera.getViewModel().getRecords().size() == 1, 30000);
        app.media6.MediaItem clip = camera.getViewModel().getRecords().get(0);
        assertEquals(Collections.singletonMap(clip.getSourceUri().getPath(), clip.getDurationUs()), sessionClips());
        assertTimelineShows(clip);
    }

    /** Next: the recorded clips, past the 3 s minimum together, go to the editor, which opens on them. */
    @Test
    public void nextOpensTheEditorOnTheClips() throws Exception {
        open();
        recordAClip(1200);
        recordAClip(2000);
        List<app.media6.MediaItem> clips = camera.getViewModel().getRecords();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        camera.getBinding().cameraOverlayView.getViewHolder().nextButton.performClick();
        waitFor(() -> screen.get().getSupportFragmentManager().findFragmentByTag("EditorFragment") != null);
        Fragment editor = screen.get().getSupportFragmentManager().findFragmentByTag("EditorFragment");
        List<VideoRecordRange> ranges = ((ResultEvent) editor.requireArguments().getParcelable("EXTRA_EDITOR_ARGS")).header.data;
        assertEquals(2, ranges.size());
        for (int i = 0; i < 2; i++) {
            assertEquals(clips.get(i).getSourceUri(), ranges.get(i).sourceUri);
            assertEquals(clips.get(i).getDurationUs(), ranges.get(i).durationMs);
        }
    }

    /**
     * Music asks the music browser for a track within the recording's limit (the track request);
     * the track picked there is set for the recording and its title shows on the music button.
     */
    @Test
    public void musicTakesAPickedTrackWhoseTitleShows() throws Exception {
        open();
        CameraOverlayView overlay = camera.getBinding().cameraOverlayView;
        overlay.getCurrentAudioButton().performClick();
        waitFor(() -> camera.getChildFragmentManager().findFragmentByTag("ABV2") != null);
        GarneRexBottomSheet browser = (GarneRexBottomSheet) camera.getChildFragmentManager().findFragmentByTag("ABV2");
        assertEquals(camera.getViewModel().getMaxRecordingDuration(), browser.getSettings().getValue().videoDurationMs);

        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "beach.mp3");
        Files.write(file.toPath(), new byte[64]);
        MediaFormat audio = MediaFormat.createAudioFormat("audio/mpeg", 44100, 2);
        audio.setLong(MediaFormat.KEY_DURATION, 30_000_000L);
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(file.getPath()), audio, new byte[0]);
        ThumbRange track = new ThumbRange(UUID.randomUUID(), "Beach", Uri.fromFile(file), "Ann", 0L, 30_000L, 0);
        browser.handleMusicTrack(track);
        idle();
        assertEquals(track, camera.getViewModel().getSelectedTrackData());
        TextView title = (TextView) overlay.getCurrentAudioButton().binding.labelView;
        assertTrue(title.getText().toString().startsWith("Beach"));
    }

    /**
     * Green screen opens the background picker for the green screen, which lists the media
     * store's pictures, newest first; a picture picked there, once its file is validated, becomes
     * the background of the cloud's background effect (BeautyBGEffects), which the effect player
     * gets as the picture's file (on the detector's medium tier, which takes the effect player).
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void greenScreenAppliesAPictureOfTheStore() throws Exception {
        GlobalContext.INSTANCE.stopKoin();
        ShadowBuild.setModel("SM-A105F");
        VideoEditorModule.c(RuntimeEnvironment.getApplication(), null, null, false);
        String base = "http://localhost:" + server.getAddress().getPort();
        byte[] list = ("{\"effects\":[{\"URL\":\"" + base + "/files/BeautyBGEffects.zip\",\"Preview\":\"" + base
                + "/bg.png\",\"ETag\":\"e2\",\"type\":\"mask\"}]}").getBytes();
        server.removeContext("/effects");
        server.createContext("/effects", exchange -> {
            exchange.sendResponseHeaders(200, list.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(list);
            }
        });
        Application application = RuntimeEnvironment.getApplication();
        File effect = new File(application.getFilesDir(), "effects/BeautyBGEffects");
        effect.mkdirs();
        Files.write(new File(effect, "config.json").toPath(), "{}".getBytes());
        shadowOf(application).grantPermissions(UiUtils.storagePermissions);
        GalleryPickerTest.MediaStoreReplica store = Robolectric.setupContentProvider(GalleryPickerTest.MediaStoreReplica.class,
                MediaStore.AUTHORITY);
        File media = new File(application.getFilesDir(), "media");
        media.mkdirs();
        List<Uri> pictures = new ArrayList<>();
        for (int added = 10; added <= 20; added += 10) {
            ContentValues picture = new ContentValues();
            picture.put("bucket_display_name", "Camera");
            picture.put("date_added", added);
            picture.put("media_type", 1);
            picture.put("mime_type", "image/png");
            String id = store.insert(MediaStoreGalleryLoader.filesUri, picture).getLastPathSegment();
            try (OutputStream out = new FileOutputStream(new File(media, id))) {
                Bitmap bitmap = Bitmap.createBitmap(added, added, Bitmap.Config.ARGB_8888);
                bitmap.eraseColor(added == 10 ? Color.RED : Color.BLUE);
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            pictures.add(0, Uri.withAppendedPath(MediaStoreGalleryLoader.imageUri, id));
        }
        open();
        // The background effect's files are on the device, where its download leaves them (RemoteEffectsSource.loadEffect).
        waitFor(() -> camera.getViewModel().getCameraController().beautyBgEffect != null);
        camera.getViewModel().getCameraController().beautyBgEffect.setUri(effect.getPath());
        camera.getBinding().cameraOverlayView.getViewHolder().greenScreenButton.performClick();
        waitFor(() -> camera.getBgPickerDialog() != null && camera.getBgPickerDialog().getAdapter().getItemCount() == 2
                && camera.getBgPickerDialog().getAdapter().getCurrentList().get(0).media.getValidationResult() != null);
        BackgroundMediaPickerDialog picker = camera.getBgPickerDialog();
        assertEquals(EffectRequestType.GREEN_SCREEN_REQUEST, picker.getMode());
        for (int i = 0; i < 2; i++) {
            assertEquals(pictures.get(i), picker.getAdapter().getCurrentList().get(i).media.getSourceUri());
        }
        // Each tile shows its picture before one is tapped: the newest (blue) first.
        ImageView tile = (ImageView) ((CheckableThumbView) picker.getBinding().recyclerView.findViewHolderForAdapterPosition(0)
                .itemView.findViewById(app.R.id.thumb)).getBinding().secondView;
        waitFor(() -> tile.getDrawable() instanceof BitmapDrawable);
        Bitmap shown = ((BitmapDrawable) tile.getDrawable()).getBitmap();
        assertEquals(Color.BLUE, shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));
        picker.getBinding().recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        EffectAvailabilityChecker effects = camera.getViewModel().getCameraController().effectsChecker;
        waitFor(() -> ShadowLog.getLogsForTag("CameraAREffectHandler").stream().anyMatch(log -> log.msg.startsWith("EFFECT PLAYER method = setBgTextureByFd(")));
        BeautyBackgroundEffect background = (BeautyBackgroundEffect) effects.getCurrentEffect();
        // The picked (newest) picture's file, which the effect player gets as the background texture.
        assertEquals(new File(media, pictures.get(0).getLastPathSegment()).length(), background.descriptor.getStatSize());
        String texture = "EFFECT PLAYER method = setBgTextureByFd(" + background.descriptor.getFd() + ")";
        assertTrue(ShadowLog.getLogsForTag("CameraAREffectHandler").stream().anyMatch(log -> log.msg.equals(texture)));
    }
}

package app.trimmer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import animation.UiUtils;

import app.camera3.PipConfig;
import app.dispatch6.EditorSession;
import app.dispatch6.SerializableVideoSource;
import app.dispatch6.SessionEditor;
import app.editor.EditorFragment;
import app.editor.effects.ResultEvent;
import app.editor.overlay.TransitionListItem;
import app.gallery.ui.GalleryPagerFragment;
import app.gallery.ui.GalleryPagerTest;
import app.session4.CapturedFrame;
import app.session4.EncodingTelemetry;
import app.session4.FrameState;
import app.session4.JCodecEncoder;
import app.session4.ScreenContext;
import app.session4.ScreenInfo;
import app.session4.SmoothScrollAction;
import app.session4.TagMode;
import app.timeline.FrameStripView;
import app.transition.TransitionData;

import com.fenriro.sdk.core.Rotation;
import com.fenriro.sdk.effects.ve.transitions.TransitionEffectProvider;
import com.fenriro.sdk.veui.R;
import com.fenriro.sdk.veui.data.session.SerializableTimedEffect;
import com.fenriro.sdk.veui.ui.widget.TrimmerView;
import com.fenriro.sdk.veui.ui.widget.timeline.TimelineVideoContainerView;
import com.fenriro.sdk.ve.flow.VideoCreationActivity;
import com.google.android.gms.internal.mlkit_vision_face_bundled.VideoEditorModule;

import editor.model.ScreenMode;
import editor.model.VideoRecordRange;

import gallery.GalleryPickerTest;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.JvmClassMappingKt;

import launcher.ValidLicence;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowMediaCodecList;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.util.DataSource;

import resolution.FixedResolution;

/**
 * The trimmer's jobs behind the licence (ValidLicence.grant()): startVideoEditorTrimmer's intent
 * (VideoCreationActivity.Q0.j after the editor's module setup, VideoEditorModule.c) opens the trimmer on MP4s
 * the test writes with the app's JCodecEncoder; the device's media framework is given their
 * tracks and frames through Robolectric's shadows. Each job is run from the screen's own views and
 * checked in the session and in the editor that "done" opens.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoTrimmerStartTest {

    @After
    public void clearLicence() {
        // Closed, the screen releases its thumbnail threads and any message it shows (a snackbar
        // left open would be dismissed in the next test).
        controller.pause().stop().destroy();
        ShadowLooper.idleMainLooper();
        androidx.media3.exoplayer.mediacodec.MediaCodecUtil.clearDecoderInfoCache();
        ValidLicence.clear();
        GalleryPickerTest.forgetMedia();
        GlobalContext.INSTANCE.stopKoin();
    }

    private ActivityController<VideoCreationActivity> controller;

    @Test
    public void theTrimmerShowsTheClipsFramesAndMovingItsEndsTrimsIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Uri clip = clip(app, "clip.mp4", "90", Color.BLUE, Color.GREEN, Color.RED);
        VideoTrimmerFragment trimmer = open(app, clip);
        VideoTrimmerViewModel viewModel = trimmer.getViewModel();
        VideoRecordRange range = viewModel.getTimeline().get(0);
        assertEquals(clip, range.sourceUri);
        assertEquals(3_000L, range.durationMs);
        assertEquals(Rotation.ROTATION_90, range.fileMetaRotation);
        assertEquals(ScreenMode.TRIMMER, session().loadEntryPoint());

        // Edit, then Trim: the trimmer view shows the clip's frames, first to last, between its ends.
        trimmer.getBinding().backButton.performClick();
        idle();
        // The preview keeps its height and the Edit panel's list is inside the screen.
        assertTrue(trimmer.getBinding().playerSurfaceView.getHeight() > 0);
        int[] at = new int[2];
        trimmer.getBinding().actionsPanel.getLocationInWindow(at);
        assertTrue(at[1] + trimmer.getBinding().actionsPanel.getHeight() <= trimmer.requireActivity().getWindow().getDecorView().getHeight());
        tap(trimmer.getBinding().actionsPanel, "Trim");
        TrimmerView view = trimmer.getBinding().trimmerView;
        for (int i = 0; i < 100 && (view.getFrames().isEmpty() || view.getFrames().contains(null)); i++) {
            idle();
        }
        assertEquals(View.VISIBLE, view.getVisibility());
        List<Bitmap> frames = (List<Bitmap>) (List) view.getFrames();
        assertTrue(frames.size() > 2);
        assertEquals(Color.BLUE, frames.get(0).getPixel(0, 0));
        assertEquals(Color.RED, frames.get(frames.size() - 1).getPixel(0, 0));
        assertEquals(0, view.getLeftPointerPosition());
        assertEquals(view.getSelectionWidth(), view.getRightPointerPosition());

        // The left end dragged a third in, the right end a third back: about 1000..2000 ms.
        int width = view.getSelectionWidth();
        drag(view, -8, width / 3);
        drag(view, width + 8, -width / 3);
        trimmer.getBinding().doneTextView.performClick();
        idle();
        VideoRecordRange trimmed = viewModel.getTimeline().get(0);
        assertEquals(1_000, trimmed.playFromMs, 3_000.0 / width + 1);
        assertEquals(2_000, trimmed.playToMs, 3_000.0 / width + 1);
        assertTrue(viewModel.trimmerStateLive.getValue() instanceof Preview);
        // Kept in the session's trimmer part.
        SerializableVideoSource kept = trimmerSession(1).get(0);
        assertEquals(trimmed.playFromMs, kept.fromPositionMs);
        assertEquals(trimmed.playToMs, kept.toPositionMs);

        // Done: the editor opens on the trimmed clip, which the session's editor part holds.
        List<VideoRecordRange> edited = next(trimmer);
        assertEquals(1, edited.size());
        assertEquals(trimmed.playFromMs, edited.get(0).playFromMs);
        assertEquals(trimmed.playToMs, edited.get(0).playToMs);
    }

    /**
     * With the left end a third in, the right end dragged out past the clip stops at its end (the trim ends at 3000 ms);
     * a drag taken over by the parent (cancelled) ends, so the next touch grabs the end it lands on.
     */
    @Test
    public void theTrimmersEndsStayInTheClipAndACancelledDragEnds() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Uri clip = clip(app, "clip.mp4", "0", Color.BLUE, Color.GREEN, Color.RED);
        VideoTrimmerFragment trimmer = open(app, clip);
        trimmer.getBinding().backButton.performClick();
        idle();
        tap(trimmer.getBinding().actionsPanel, "Trim");
        TrimmerView view = trimmer.getBinding().trimmerView;
        for (int i = 0; i < 100 && (view.getFrames().isEmpty() || view.getFrames().contains(null)); i++) {
            idle();
        }
        int width = view.getSelectionWidth();
        drag(view, -8, width / 3);
        drag(view, width + 8, width / 2);
        assertEquals(width, view.getRightPointerPosition());

        float from = width + 8 + (view.getWidth() - width) / 2f;
        long time = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, from, 20, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 10, MotionEvent.ACTION_CANCEL, from, 20, 0));
        drag(view, view.getLeftPointerPosition() - 8, -width);
        assertEquals(0, view.getLeftPointerPosition());
        assertEquals(width, view.getRightPointerPosition());

        trimmer.getBinding().doneTextView.performClick();
        idle();
        VideoRecordRange trimmed = trimmer.getViewModel().getTimeline().get(0);
        assertEquals(0L, trimmed.playFromMs);
        assertEquals(3_000L, trimmed.playToMs);
    }

    /**
     * The timeline's strip, at its size, shows the clip's frames across it: the first in the clip's first colour, the last
     * in its later one.
     */
    @Test
    public void theTimelineShowsTheClipsFrames() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        VideoTrimmerFragment trimmer = open(app, clip(app, "clip.mp4", "0", Color.RED, Color.BLUE, Color.BLUE));
        FrameStripView strip = TimelineVideoContainerView.findThumbnailView(
                trimmer.getBinding().timelineContainer.binding.videoContainer.getVideoViews().get(0).getSecond());
        for (int i = 0; i < 100 && (strip.frames.isEmpty() || strip.frames.contains(null)); i++) {
            idle();
        }
        List<Bitmap> frames = (List<Bitmap>) strip.frames;
        assertTrue(frames.size() > 1);
        assertEquals(Color.RED, frames.get(0).getPixel(0, 0));
        assertEquals(Color.BLUE, frames.get(frames.size() - 1).getPixel(0, 0));
        // Drawn at the timeline's scale, the frames reach the strip's end (the last one in part).
        double frameWidth = strip.frameHeight * strip.frameScale;
        assertEquals(strip.getWidth(), frames.size() * frameWidth, frameWidth);
    }

    /** The Edit button's actions: the tapped clip (the first) is deleted, the others stay in order. */
    @Test
    public void deletingAClipLeavesTheOthersForTheEditor() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Uri first = clip(app, "first.mp4", "0", Color.BLUE, Color.GREEN, Color.RED);
        Uri second = clip(app, "second.mp4", "0", Color.YELLOW, Color.CYAN, Color.MAGENTA);
        VideoTrimmerFragment trimmer = open(app, first, second);
        VideoTrimmerViewModel viewModel = trimmer.getViewModel();

        trimmer.getBinding().backButton.performClick();
        tap(trimmer.getBinding().actionsPanel, "Delete");
        assertEquals(1, viewModel.getTimeline().size());
        assertEquals(second, viewModel.getTimeline().get(0).sourceUri);
        assertEquals(second, viewModel.recordRangeLive.getValue().sourceUri);
        assertEquals(second, trimmerSession(1).get(0).sourceUri);

        // The last clip is not deleted.
        tap(trimmer.getBinding().actionsPanel, "Delete");
        assertEquals(1, viewModel.getTimeline().size());

        trimmer.getBinding().doneTextView.performClick();
        List<VideoRecordRange> edited = next(trimmer);
        assertEquals(1, edited.size());
        assertEquals(second, edited.get(0).sourceUri);
    }

    /**
     * The playhead put at 1.5 s on the timeline (what its scroll hands the screen; the player reports the frame it
     * draws there), Edit's Split cuts the clip at it: two parts, kept in the session, which the editor opens on.
     */
    @Test
    public void splittingAClipAtThePlayheadCutsItInTwoForTheEditor() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        addDecoder();
        Uri clip = clip(app, "clip.mp4", "0", Color.BLUE, Color.GREEN, Color.RED);
        VideoTrimmerFragment trimmer = open(app, clip);
        VideoTrimmerViewModel viewModel = trimmer.getViewModel();
        showPlayer(trimmer);
        trimmer.timelineCallback.setPosition(1_500, true);
        for (int i = 0; i < 30 && !Long.valueOf(1_500).equals(viewModel.playheadLive.getValue()); i++) {
            idle();
        }
        assertEquals(Long.valueOf(1_500), viewModel.playheadLive.getValue());

        trimmer.getBinding().backButton.performClick();
        tap(trimmer.getBinding().actionsPanel, "Split");
        List<VideoRecordRange> parts = viewModel.getTimeline();
        assertEquals(2, parts.size());
        assertEquals(0, parts.get(0).playFromMs);
        assertEquals(1_500, parts.get(0).playToMs);
        assertEquals(1_501, parts.get(1).playFromMs);
        assertEquals(3_000, parts.get(1).playToMs);
        assertEquals(1_501, trimmerSession(2).get(1).fromPositionMs);

        trimmer.getBinding().doneTextView.performClick();
        List<VideoRecordRange> edited = next(trimmer);
        assertEquals(2, edited.size());
        assertEquals(1_500, edited.get(0).playToMs);
        assertEquals(1_501, edited.get(1).playFromMs);
    }

    /**
     * The aspect list (shown once the screen has left a panel): 16/9 picked; leaving the Edit panel
     * applies it to the session, which the editor opens with.
     */
    @Test
    public void aPickedAspectIsKeptForTheEditor() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        VideoTrimmerFragment trimmer = open(app, clip(app, "clip.mp4", "0", Color.BLUE, Color.GREEN, Color.RED));
        VideoTrimmerViewModel viewModel = trimmer.getViewModel();
        trimmer.getBinding().backButton.performClick();
        idle();
        trimmer.getBinding().doneTextView.performClick();
        idle();
        RecyclerView aspects = trimmer.getBinding().aspectsList;
        assertEquals(View.VISIBLE, aspects.getVisibility());
        assertEquals(5, aspects.getAdapter().getItemCount());
        aspects.getChildAt(1).performClick();
        idle();
        assertTrue(viewModel.getAspectsLive().getValue().get(1).checked);

        trimmer.getBinding().backButton.performClick();
        idle();
        trimmer.getBinding().doneTextView.performClick();
        idle();
        assertEquals(16 / 9.0, ((SessionEditor) session()).loadAspectSettings().getAspectRatio().getAspect(), 1e-6);
        assertEquals(16 / 9.0, viewModel.getSelectedAspect().getAspectRatio().getAspect(), 1e-6);
        next(trimmer);
        assertEquals(16 / 9.0, ((SessionEditor) session()).loadAspectSettings().getAspectRatio().getAspect(), 1e-6);
    }

    /**
     * The timeline's mark between two clips opens the transitions; the one picked is applied there,
     * kept in the session under its effect's name and goes with the clips to the editor.
     */
    @Test
    public void aTransitionPickedBetweenTwoClipsIsKept() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        VideoTrimmerFragment trimmer = open(app, clip(app, "first.mp4", "0", Color.BLUE, Color.GREEN, Color.RED),
                clip(app, "second.mp4", "0", Color.YELLOW, Color.CYAN, Color.MAGENTA));
        VideoTrimmerViewModel viewModel = trimmer.getViewModel();
        ViewGroup strip = trimmer.getBinding().timelineContainer.binding.videoContainer;
        View mark = null;
        for (int i = 0; i < strip.getChildCount(); i++) {
            if (strip.getChildAt(i) instanceof TransitionListItem) {
                mark = strip.getChildAt(i);
            }
        }
        assertEquals(View.VISIBLE, mark.getVisibility());
        mark.performClick();
        idle();
        assertTrue(viewModel.trimmerStateLive.getValue() instanceof Transitions);
        RecyclerView transitions = trimmer.getBinding().transitionsPanel;
        assertEquals(View.VISIBLE, transitions.getVisibility());
        transitions.getChildAt(1).performClick();
        idle();
        TransitionEffectProvider picked = (TransitionEffectProvider) viewModel.transitionItemsLive.getValue().get(1).value;
        trimmer.getBinding().doneTextView.performClick();
        idle();
        assertEquals(picked, ((TransitionData) viewModel.timelineLive.getValue().transitions.get(0)).effectProvider);
        assertTrue(viewModel.trimmerStateLive.getValue() instanceof Preview);
        SessionEditor session = (SessionEditor) session();
        for (int i = 0; i < 100 && !session.sessionStorage.deserializeTrimmer(session.getSessionFile()).transitions
                .equals(Collections.singletonList(picked.getClazz().getSimpleName())); i++) {
            idle();
        }
        assertEquals(Collections.singletonList(picked.getClazz().getSimpleName()),
                session.sessionStorage.deserializeTrimmer(session.getSessionFile()).transitions);

        // Done: the editor opens on the two clips, with the transition over their cut (3000 ms) in the session.
        assertEquals(2, next(trimmer).size());
        for (int i = 0; i < 100 && session.loadTypedEffects().isEmpty(); i++) {
            idle();
        }
        SerializableTimedEffect effect = (SerializableTimedEffect) session.loadTypedEffects().get(0);
        assertEquals(picked.getClazz().getName(), effect.getDrawableClassName());
        assertEquals(2_750L, effect.getStartOnTimelineMs());
        assertEquals(500L, effect.getEffectDurationMs());
    }

    /**
     * The timeline's Add clip asks for the media permissions, whose grant opens the gallery over the trimmer; a video picked there
     * is added after the trimmer's clip, and the gallery closes on the trimmer.
     */
    @Test
    public void aClipPickedThroughTheTimelinesAddClipIsAddedToTheTrimmer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        GalleryPickerTest.MediaStoreReplica store = Robolectric.setupContentProvider(GalleryPickerTest.MediaStoreReplica.class,
                MediaStore.AUTHORITY);
        Uri picked = GalleryPagerTest.video(app, store, 5_000, 10);
        Uri clip = clip(app, "clip.mp4", "0", Color.BLUE, Color.GREEN, Color.RED);
        VideoTrimmerFragment trimmer = open(app, clip);
        View add = trimmer.getBinding().timelineContainer.binding.actionView;
        assertEquals(View.VISIBLE, add.getVisibility());
        add.performClick();
        idle();
        // Without the media permissions the activity asks for them; the grant opens the gallery.
        assertNull(trimmer.getParentFragmentManager().findFragmentByTag("GalleryPagerFragment"));
        ShadowActivity.PermissionsRequest request = shadowOf(trimmer.requireActivity()).getLastRequestedPermission();
        assertEquals(Arrays.asList(UiUtils.mediaPermissions), Arrays.asList(request.requestedPermissions));
        shadowOf(app).grantPermissions(request.requestedPermissions);
        trimmer.requireActivity().onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[request.requestedPermissions.length]);
        idle();
        GalleryPagerFragment pager = (GalleryPagerFragment) trimmer.getParentFragmentManager().findFragmentByTag("GalleryPagerFragment");

        GalleryPagerTest.idle(10);
        GalleryPagerTest.page(pager, 0).getChildAt(0).performClick();
        GalleryPagerTest.idle(3);
        pager.getBinding().nextButton.performClick();
        GalleryPagerTest.idle(5);
        assertFalse(pager.isAdded());
        assertTrue(trimmer.isResumed());
        List<VideoRecordRange> clips = trimmer.getViewModel().getTimeline();
        assertEquals(2, clips.size());
        assertEquals(clip, clips.get(0).sourceUri);
        assertEquals(picked, clips.get(1).sourceUri);
        assertEquals(5_000L, clips.get(1).durationMs);
    }

    /** The device's H.264 decoder, in the codec list; it passes the samples through to its surface (DeviceCodecs). */
    private static void addDecoder() {
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("avc.decoder").setIsEncoder(false).setCapabilities(
                MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder()
                        .setMediaFormat(MediaFormat.createVideoFormat("video/avc", 64, 48)).setIsEncoder(false)
                        .setColorFormats(new int[]{MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible}).build()).build());
        ShadowMediaCodec.CodecConfig passThrough = new ShadowMediaCodec.CodecConfig(100_000, 100_000, (in, out) -> out.put(in));
        ShadowMediaCodec.addDecoder("avc.decoder", passThrough);
        ShadowMediaCodec.addDecoder("video/avc", passThrough);
        // The player's library keeps the decoders it found in an earlier test (cleared after each one too).
        androidx.media3.exoplayer.mediacodec.MediaCodecUtil.clearDecoderInfoCache();
    }

    /** A surface for the player's view: the screen's player draws the clip's first frame on it. */
    private static void showPlayer(VideoTrimmerFragment trimmer) throws InterruptedException {
        Surface surface = new Surface(new SurfaceTexture(0));
        SurfaceHolder holder = new ShadowSurfaceView.FakeSurfaceHolder() {
            @Override
            public Surface getSurface() {
                return surface;
            }
        };
        SurfaceView view = trimmer.getBinding().playerSurfaceView;
        for (SurfaceHolder.Callback callback : ((ShadowSurfaceView.FakeSurfaceHolder) view.getHolder()).getCallbacks()) {
            callback.surfaceCreated(holder);
            callback.surfaceChanged(holder, 1, 640, 480);
        }
        for (int i = 0; i < 30 && trimmer.getViewModel().playheadLive.getValue() == null; i++) {
            idle();
        }
    }

    private VideoTrimmerFragment open(Application app, Uri... clips) throws Exception {
        ValidLicence.grant();
        VideoEditorModule.c(app, null, null, false);
        controller = Robolectric.buildActivity(VideoCreationActivity.class,
                VideoCreationActivity.Q0.j(app, clips, new PipConfig(false, Uri.EMPTY), ScreenMode.TRIMMER, new Bundle())).setup();
        VideoCreationActivity activity = controller.get();
        idle();
        return (VideoTrimmerFragment) activity.getSupportFragmentManager().findFragmentByTag("VideoTrimmerFragment");
    }

    private static EditorSession session() {
        return GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(EditorSession.class), null, null);
    }

    /** The session's trimmer part, once it holds count clips (it is written off the main thread). */
    private static List<SerializableVideoSource> trimmerSession(int count) throws InterruptedException {
        SessionEditor editor = (SessionEditor) session();
        for (int i = 0; i < 100; i++) {
            app.dispatch6.SerializableVideoPlaylist playlist = editor.sessionStorage.deserializeTrimmer(editor.getSessionFile());
            if (playlist != null && playlist.sources.size() == count) {
                return (List<SerializableVideoSource>) (List) playlist.sources;
            }
            idle();
        }
        throw new AssertionError("the trimmer's session was not kept");
    }

    /** Done on the trimmer's main screen: the editor opened, its ranges, checked against the session. */
    private static List<VideoRecordRange> next(VideoTrimmerFragment trimmer) throws InterruptedException {
        idle();
        trimmer.getBinding().doneTextView.performClick();
        EditorFragment editor = null;
        for (int i = 0; i < 100 && editor == null; i++) {
            idle();
            editor = (EditorFragment) trimmer.requireActivity().getSupportFragmentManager().findFragmentByTag("EditorFragment");
        }
        ResultEvent result = (ResultEvent) editor.requireArguments().getParcelable("EXTRA_EDITOR_ARGS");
        List<VideoRecordRange> ranges = result.header.data;
        SessionEditor session = (SessionEditor) session();
        List sources = session.loadEditorSessionV2().playlist.sources;
        assertEquals(ranges.size(), sources.size());
        for (int i = 0; i < ranges.size(); i++) {
            SerializableVideoSource source = (SerializableVideoSource) sources.get(i);
            assertEquals(ranges.get(i).sourceUri, source.sourceUri);
            assertEquals(ranges.get(i).playFromMs, source.fromPositionMs);
            assertEquals(ranges.get(i).playToMs, source.toPositionMs);
        }
        return ranges;
    }

    /** Taps the row of list whose title is title. */
    private static void tap(RecyclerView list, String title) throws InterruptedException {
        idle();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (title.contentEquals(((TextView) row.findViewById(R.id.title)).getText())) {
                row.performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("no " + title + " in the list");
    }

    /** Drags on the trimmer view from x (past its left padding) by dx pixels. */
    private static void drag(TrimmerView view, int x, int dx) throws InterruptedException {
        float from = x + (view.getWidth() - view.getSelectionWidth()) / 2f;
        long time = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, from, 20, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 10, MotionEvent.ACTION_MOVE, from + dx, 20, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 20, MotionEvent.ACTION_UP, from + dx, 20, 0));
        idle();
    }

    /** Lets the background work run and the main looper's clock move on (taps closer than it are ignored). */
    private static void idle() throws InterruptedException {
        Thread.sleep(30);
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
    }

    /**
     * An MP4 of one 64x48 frame a second in each colour, written with JCodecEncoder; the media
     * framework is given its video track (with the rotation) and its frames at each millisecond.
     */
    public static Uri clip(Application app, String name, String rotation, int... colours) throws Exception {
        File file = new File(app.getCacheDir(), name);
        SmoothScrollAction config = new SmoothScrollAction();
        config.dx = 64;
        config.dy = 48;
        config.targetPosition = 1;
        config.interpolator = file;
        JCodecEncoder encoder = new JCodecEncoder(new SmoothScrollAction(config), new FixedResolution(64, 48), new EncodingTelemetry());
        encoder.prepare();
        ScreenContext screen = new ScreenContext(1, new ScreenInfo("Trimmer", 0, false, false, false, false, TagMode.AUTO, 0L, true),
                Collections.emptyList(), 0L, null, 0L);
        Bitmap[] frames = new Bitmap[colours.length];
        for (int i = 0; i < colours.length; i++) {
            frames[i] = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
            frames[i].eraseColor(colours[i]);
            encoder.encodeFrame(new CapturedFrame(i + 1, frames[i], 0, 0, 0L, 0L, 1000L * (i + 1), screen,
                    FrameState.READY_FOR_ENCODING, "pixelcopy", 0L, null, null));
        }
        encoder.stop();

        Uri uri = Uri.fromFile(file);
        long durationMs = 1000L * colours.length;
        MediaFormat video = MediaFormat.createVideoFormat("video/avc", 64, 48);
        video.setLong(MediaFormat.KEY_DURATION, durationMs * 1000);
        DataSource source = DataSource.toDataSource(app, uri);
        ShadowMediaExtractor.addTrack(source, video, new byte[16]);
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION, rotation);
        for (long ms = 0; ms <= durationMs; ms++) {
            ShadowMediaMetadataRetriever.addFrame(file.getCanonicalPath(), ms * 1000, frames[(int) Math.min(ms / 1000, colours.length - 1)]);
        }
        return uri;
    }
}

package app.captions2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import c3.E_2;

import app.timeline.FrameStripView;

import com.fenriro.sdk.veui.ui.editor.v2.TimelineVideoContainerV2View;

import java.io.File;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

/**
 * The V2 editor as the program opens it, behind the licence (EditorV2Screen): VideoCreationActivity started without
 * videos finds the last session (VideoCreationViewModel.loadLastSession, LoadSessionContinuation) and offers it back;
 * the restore dialog's confirm action (MultiActionTask 2) puts EditorV2Fragment in front on the saved clip, with its
 * preview player (VideoPlayer's thread, a real media3 ExoPlayer) on it. Then the player's controls: play and pause,
 * and a drag on the timeline seeks.
 */
@RunWith(RobolectricTestRunner.class)
public class EditorV2StartTest {

    @After
    public void close() {
        EditorV2Screen.close();
    }

    @Test
    public void theRestoreOpensTheEditorOnTheSavedClip() throws Exception {
        EditorV2Screen screen = EditorV2Screen.open(20);

        assertTrue(screen.editor.isResumed());
        assertNotNull(screen.editor.getBinding().boardView.getEffectListener());
        assertEquals(Uri.fromFile(screen.clip), screen.viewModel.getVideos().get(0).sourceUri);
        assertEquals(2000L, screen.viewModel.durationStatusLive.getValue().valueMs);
        // The preview player has read the clip.
        E_2 player = screen.viewModel.playerHelper.player.playerThread.exoPlayer.player;
        assertEquals(Integer.valueOf(3), screen.onPlayerThread(player::getPlaybackState));
        assertEquals(Long.valueOf(2000L), screen.onPlayerThread(player::getDuration));
        // The clip's strip on the timeline: a viewport (the screen's width) of timeline shows the screen span that
        // the thumbnails are made for.
        TimelineVideoContainerV2View videos = screen.editor.getBinding().timelineBoardContainer.getBinding().timelineVideoContainerView;
        double span = screen.viewModel.timelineHelper.source.trimmerTimelineOneScreenDurationMs;
        assertEquals(screen.activity.getResources().getDisplayMetrics().widthPixels * 2000 / span,
                videos.findContainer(videos.getVideoViews().get(0).getSecond()).getWidth(), 2);
    }

    @Test
    public void theClipsStripShowsItsFramesFirstToLast() throws Exception {
        // The device's frame source: the 4 s clip's frames are red for its first 2 s, then blue (a thumbnail spans
        // about 2 s of the timeline here).
        File clip = new File(RuntimeEnvironment.getApplication().getFilesDir(), "clips/clip.mp4");
        Bitmap red = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        Bitmap blue = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        blue.eraseColor(Color.BLUE);
        for (long ms = 0; ms <= 4000; ms++) {
            ShadowMediaMetadataRetriever.addFrame(clip.getCanonicalPath(), ms * 1000, ms < 2000 ? red : blue);
        }
        EditorV2Screen screen = EditorV2Screen.open(40);

        // The timeline's thumbnails reach the clip's strip, which draws them.
        TimelineVideoContainerV2View videos = screen.editor.getBinding().timelineBoardContainer.getBinding().timelineVideoContainerView;
        FrameStripView strip = videos.findContainer(videos.getVideoViews().get(0).getSecond());
        for (int i = 0; i < 100 && (strip.frames.isEmpty() || strip.frames.contains(null)); i++) {
            Thread.sleep(30);
            EditorV2Screen.idle();
        }
        List<Bitmap> frames = (List<Bitmap>) strip.frames;
        assertTrue(frames.size() > 1);
        assertEquals(Color.RED, frames.get(0).getPixel(0, 0));
        assertEquals(Color.BLUE, frames.get(frames.size() - 1).getPixel(0, 0));
    }

    @Test
    public void playPauseAndSeekOnTheTimeline() throws Exception {
        EditorV2Screen screen = EditorV2Screen.open(20);
        E_2 player = screen.viewModel.playerHelper.player.playerThread.exoPlayer.player;

        EditorV2Screen.tap(screen.editor.getBinding().playButton);
        assertEquals(Boolean.TRUE, screen.viewModel.playerHelper.playingState.getValue());
        assertTrue(screen.onPlayerThread(player.player::isPlaying));
        for (int i = 0; i < 5; i++) {
            EditorV2Screen.idle();
        }
        assertTrue(screen.onPlayerThread(player::getCurrentPosition) > 0L);

        EditorV2Screen.tap(screen.editor.getBinding().playButton);
        assertEquals(Boolean.FALSE, screen.viewModel.playerHelper.playingState.getValue());
        assertFalse(screen.onPlayerThread(player.player::getPlayWhenReady));
        // The frames drawn before the pause have reported their positions.
        EditorV2Screen.settle();

        // A drag to the left on the timeline (2 s are 64 px of its 320 here) moves the playhead into the clip, and the
        // player with it.
        View timeline = screen.editor.getBinding().timelineBoardContainer;
        long t = SystemClock.uptimeMillis();
        timeline.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300, 50, 0));
        timeline.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 289, 50, 0));
        timeline.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 282, 50, 0));
        timeline.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 282, 50, 0));
        EditorV2Screen.idle();
        long position = screen.viewModel.playbackPosition;
        assertTrue(String.valueOf(position), position > 0L && position < 2000L);
        assertEquals(Long.valueOf(position), screen.onPlayerThread(player::getCurrentPosition));
        assertEquals(Boolean.FALSE, screen.viewModel.playerHelper.playingState.getValue());
    }
}

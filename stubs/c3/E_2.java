// The media3 ExoPlayer under its renamed name: each call hands on to a real androidx.media3 ExoPlayer.
package c3;

import android.view.Surface;
import android.view.SurfaceHolder;

import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.MediaSource;

import app.playback.CaptionsOutcome;
import util.ListenerSet;

import java.util.ArrayList;
import java.util.List;

/**
 * The player the callers hold (built by ExoPlayerBuilder): media, play-when-ready, position, volume, repeat
 * mode, speed, output surface and listeners go to the real player it wraps.
 */
public class E_2 {
    /** Marks an unset time, as in the library. */
    public static final long TIME_UNSET = C.TIME_UNSET;

    /** The real player. */
    public final ExoPlayer player;
    /** The current seek parameters; callers compare and set them, then send message 5 through l.h. */
    public Object t0 = j0_2.d;
    /** The playback thread's side: messages sent to it through its handler h. */
    public final Internal l = new Internal();
    /** The player's listeners, read as m and as listeners; each added one listens to the real player. */
    public final ListenerSet m;
    public final ListenerSet listeners;

    public E_2(ExoPlayer player) {
        this.player = player;
        this.m = new ListenerSet(player);
        this.listeners = m;
    }

    /** The real media source of a renamed source (or of a list of them). */
    static MediaSource source(Object source) {
        if (source instanceof s3.b0_2) {
            return ((s3.b0_2) source).source;
        }
        if (source instanceof s3.ConcatenatingSource) {
            return ((s3.ConcatenatingSource) source).source;
        }
        if (source instanceof source.ConcatSource) {
            return ((source.ConcatSource) source).source;
        }
        if (source instanceof source.MediaSourceFactory.Source) {
            return ((source.MediaSourceFactory.Source) source).source;
        }
        return (MediaSource) source;
    }

    /** isPlaying. */
    public boolean O1() {
        return player.isPlaying();
    }

    /** getPlaybackState: 1 idle, 2 buffering, 3 ready, 4 ended. */
    public int getPlaybackState() {
        return player.getPlaybackState();
    }

    /** getPlayWhenReady. */
    public boolean n1() {
        return player.getPlayWhenReady();
    }

    /** prepare. */
    public void V1() {
        player.prepare();
    }

    /** setMediaSource: replaces the media and starts from 0. */
    public void Z1(Object source) {
        player.setMediaSource(source(source));
    }

    /** setMediaItem. */
    public void x1(Object item) {
        player.setMediaItem(item instanceof V2.x_2 ? ((V2.x_2) item).item : (MediaItem) item);
    }

    /** release. */
    public void W1() {
        player.release();
    }

    public void release() {
        player.release();
    }

    /** stop: back to idle, the media is kept. */
    public void i2() {
        player.stop();
    }

    /** clearMediaItems. */
    public void X0() {
        player.clearMediaItems();
    }

    /** setPlayWhenReady. */
    public void b2(boolean playWhenReady) {
        player.setPlayWhenReady(playWhenReady);
    }

    /** seekTo(positionMs) in the current item. */
    public void u1(long positionMs) {
        player.seekTo(positionMs);
    }

    /** setRepeatMode (0 off, 1 one, 2 all). */
    public void d2(int repeatMode) {
        player.setRepeatMode(repeatMode);
    }

    /** setVolume (0..1). */
    public void h2(float volume) {
        player.setVolume(volume);
    }

    /** setPlaybackParameters. */
    public void c2(Object playbackParameters) {
        player.setPlaybackParameters(((CaptionsOutcome) playbackParameters).parameters);
    }

    /** setVideoSurface. */
    public void f2(Surface surface) {
        player.setVideoSurface(surface);
    }

    /** setVideoSurfaceHolder. */
    public void g2(SurfaceHolder holder) {
        player.setVideoSurfaceHolder(holder);
    }

    /** getCurrentMediaItemIndex. */
    public int I1() {
        return player.getCurrentMediaItemIndex();
    }

    /** getDuration (TIME_UNSET while unknown). */
    public long N1() {
        return player.getDuration();
    }

    /** verifyApplicationThread: the real player checks the thread on each call. */
    public void o2() {
    }

    // The same calls under the names other callers use.

    /** setMediaSources(sources, resetPosition): the list replaces the media; the position is kept unless reset. */
    public void setSources(List<?> sources, boolean resetPosition) {
        List<MediaSource> media = new ArrayList<>();
        for (Object source : sources) {
            media.add(source(source));
        }
        player.setMediaSources(media, resetPosition);
    }

    /** setMediaSources under its library name. */
    public void setMediaSources(List<?> sources, boolean resetPosition) {
        setSources(sources, resetPosition);
    }

    /** prepare under its library name. */
    public void prepare() {
        player.prepare();
    }

    /** play: starts playback when ready. */
    public void play() {
        player.play();
    }

    /** seekTo(positionMs, windowIndex). */
    public void seekTo(long positionMs, int windowIndex) {
        player.seekTo(windowIndex, positionMs);
    }

    public void seekToInternal(long positionMs, int windowIndex) {
        seekTo(positionMs, windowIndex);
    }

    public void seekTo(long positionMs) {
        u1(positionMs);
    }

    public long getCurrentPosition() {
        return player.getCurrentPosition();
    }

    /** The position in the current item, read as positionMs. */
    public long getPositionMs() {
        return player.getCurrentPosition();
    }

    public int getCurrentWindowIndex() {
        return I1();
    }

    public long getDuration() {
        return N1();
    }

    public boolean isPlaying() {
        return O1();
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        b2(playWhenReady);
    }

    /** setPlayWhenReady, as the player thread names it. */
    public void setAutoPlay(boolean playWhenReady) {
        b2(playWhenReady);
    }

    public void setRepeatMode(int repeatMode) {
        d2(repeatMode);
    }

    public void setVolume(float volume) {
        h2(volume);
    }

    public void setPlaybackParameters(Object playbackParameters) {
        c2(playbackParameters);
    }

    /** setPlaybackParameters, as the player thread names it. */
    public void applyOption(Object playbackParameters) {
        c2(playbackParameters);
    }

    public void setVideoSurface(Surface surface) {
        f2(surface);
    }

    /** setVideoScalingMode. */
    public void setMode(int videoScalingMode) {
        player.setVideoScalingMode(videoScalingMode);
    }

    /** Checks the calling thread before the player is set up. */
    public void initialize() {
        o2();
    }

    /** Called on each drawn frame; the real player renders to its surface by itself. */
    public void syncFrame() {
    }

    public void stop() {
        i2();
    }

    public void shutdown() {
        W1();
    }

    public final class Internal {
        public final Handler h = new Handler();
    }

    /** Takes the messages for the playback thread and hands each to the real player. */
    public final class Handler {
        public Message a(int what, Object obj) {
            return new Message(what, obj);
        }
    }

    public final class Message {
        public final int what;
        public final Object obj;

        public Message(int what, Object obj) {
            this.what = what;
            this.obj = obj;
        }

        /** sendToTarget: message 5 sets the seek parameters. */
        public void b() {
            if (what == 5) {
                player.setSeekParameters(((j0_2) obj).parameters);
            }
        }
    }
}

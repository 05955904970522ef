// Stand-in for the media player of the media3 ExoPlayer library (not served), not the real player.
package c3;

import android.view.Surface;
import android.view.SurfaceHolder;

import s3.b0_2;
import util.ListenerSet;

import java.util.List;

/**
 * Keeps the state that the callers set and read (media, play-when-ready, position, volume,
 * repeat mode, speed, output surface, listeners); nothing is decoded or rendered, so the
 * position only moves when it is set and the duration is unknown (TIME_UNSET).
 */
public class E_2 {
    /** Marks an unset time, as in the library. */
    public static final long TIME_UNSET = -9223372036854775807L;

    /** The current seek parameters; callers compare and set them directly. */
    public Object t0 = j0_2.d;
    /** The playback thread's side: messages sent to it through its handler h. */
    public final Internal l = new Internal();
    /** The player's listeners, read as m and as listeners. */
    public final ListenerSet m = new ListenerSet();
    public final ListenerSet listeners = m;

    public Object mediaSource;
    public Object mediaItem;
    public boolean playWhenReady;
    public boolean prepared;
    public boolean released;
    public long positionMs;
    public float volume = 1.0f;
    public int repeatMode;
    public int windowIndex;
    public int videoScalingMode;
    public Object playbackParameters;
    public Object videoOutput;

    /** isPlaying: playing needs a prepared, unreleased player with media that should play. */
    public boolean O1() {
        return prepared && !released && mediaSource != null && playWhenReady;
    }

    /** getPlaybackState: 1 (idle) until prepared and after stop or release, else 3 (ready). */
    public int getPlaybackState() {
        return prepared && !released ? 3 : 1;
    }

    /** getPlayWhenReady. */
    public boolean n1() {
        return playWhenReady;
    }

    /** prepare. */
    public void V1() {
        if (!released) {
            prepared = true;
        }
    }

    /** setMediaSource: replaces the media (one source or a list of them) and starts from 0. */
    public void Z1(Object source) {
        mediaSource = source;
        mediaItem = source instanceof b0_2 ? ((b0_2) source).mediaItem : null;
        positionMs = 0L;
        windowIndex = 0;
    }

    /** setMediaItem. */
    public void x1(Object item) {
        mediaItem = item;
        mediaSource = item;
        positionMs = 0L;
        windowIndex = 0;
    }

    /** release. */
    public void W1() {
        released = true;
        prepared = false;
        playWhenReady = false;
        videoOutput = null;
        m.listeners.clear();
    }

    /** stop: back to idle, the media is kept. */
    public void i2() {
        prepared = false;
    }

    /** clearMediaItems. */
    public void X0() {
        mediaSource = null;
        mediaItem = null;
        positionMs = 0L;
        windowIndex = 0;
    }

    /** setPlayWhenReady. */
    public void b2(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
    }

    /** seekTo(positionMs) in the current item. */
    public void u1(long positionMs) {
        this.positionMs = Math.max(0L, positionMs);
    }

    /** setRepeatMode (0 off, 1 one, 2 all). */
    public void d2(int repeatMode) {
        this.repeatMode = repeatMode;
    }

    /** setVolume, kept within 0..1. */
    public void h2(float volume) {
        this.volume = Math.max(0.0f, Math.min(1.0f, volume));
    }

    /** setPlaybackParameters. */
    public void c2(Object playbackParameters) {
        this.playbackParameters = playbackParameters;
    }

    /** setVideoSurface. */
    public void f2(Surface surface) {
        videoOutput = surface;
    }

    /** setVideoSurfaceHolder. */
    public void g2(SurfaceHolder holder) {
        videoOutput = holder;
    }

    /** getCurrentMediaItemIndex. */
    public int I1() {
        return windowIndex;
    }

    /** getDuration: not known without decoding. */
    public long N1() {
        return TIME_UNSET;
    }

    /** verifyApplicationThread: every thread is accepted here. */
    public void o2() {
    }

    // The same calls under the names other callers use.

    /** setMediaSources(sources, resetPosition): the list replaces the media; the position is kept unless reset. */
    public void setSources(List<?> sources, boolean resetPosition) {
        mediaSource = sources;
        mediaItem = null;
        if (resetPosition) {
            positionMs = 0L;
            windowIndex = 0;
        }
    }

    /** seekTo(positionMs, windowIndex). */
    public void seekTo(long positionMs, int windowIndex) {
        this.windowIndex = Math.max(0, windowIndex);
        u1(positionMs);
    }

    public void seekToInternal(long positionMs, int windowIndex) {
        seekTo(positionMs, windowIndex);
    }

    public void seekTo(long positionMs) {
        u1(positionMs);
    }

    public long getCurrentPosition() {
        return positionMs;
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
        this.videoScalingMode = videoScalingMode;
    }

    /** Checks the calling thread before the player is set up. */
    public void initialize() {
        o2();
    }

    /** Called on each drawn frame; nothing is decoded here, so there is nothing to sync. */
    public void syncFrame() {
    }

    public void stop() {
        i2();
    }

    public void shutdown() {
        W1();
    }

    public static final class Internal {
        public final Handler h = new Handler();
    }

    /** Takes the messages for the playback thread; there is none, so they are dropped. */
    public static final class Handler {
        public Message a(int what, Object obj) {
            return new Message(what, obj);
        }
    }

    public static final class Message {
        public final int what;
        public final Object obj;

        public Message(int what, Object obj) {
            this.what = what;
            this.obj = obj;
        }

        /** sendToTarget. */
        public void b() {
        }
    }
}

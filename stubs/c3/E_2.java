// Stand-in for the media player of the media3 ExoPlayer library (not served), not the real player.
package c3;

import android.view.Surface;
import android.view.SurfaceHolder;

import s3.b0_2;

import java.util.ArrayList;

/**
 * Keeps the state that the callers set and read (media, play-when-ready, position, volume,
 * repeat mode, speed, output surface, listeners); nothing is decoded or rendered, so the
 * position only moves when it is set and the duration is unknown (TIME_UNSET).
 */
public class E_2 {
    /** Marks an unset time, as in the library. */
    public static final long TIME_UNSET = -9223372036854775807L;

    /** The current seek parameters; callers compare and set them directly. */
    public Object t0;
    /** The playback thread's side: messages sent to it through its handler h. */
    public final Internal l = new Internal();
    /** The player's listeners. */
    public final Listeners m = new Listeners();

    public Object mediaSource;
    public Object mediaItem;
    public boolean playWhenReady;
    public boolean prepared;
    public boolean released;
    public long positionMs;
    public float volume = 1.0f;
    public int repeatMode;
    public Object playbackParameters;
    public Object videoOutput;

    /** isPlaying: playing needs a prepared, unreleased player with media that should play. */
    public boolean O1() {
        return prepared && !released && mediaSource != null && playWhenReady;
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
    }

    /** setMediaItem. */
    public void x1(Object item) {
        mediaItem = item;
        mediaSource = item;
        positionMs = 0L;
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

    /** getCurrentMediaItemIndex: one item at most. */
    public int I1() {
        return 0;
    }

    /** getDuration: not known without decoding. */
    public long N1() {
        return TIME_UNSET;
    }

    /** verifyApplicationThread: every thread is accepted here. */
    public void o2() {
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

    public static final class Listeners {
        public final ArrayList<Object> listeners = new ArrayList<>();

        /** add. */
        public void a(Object listener) {
            if (!listeners.contains(listener)) {
                listeners.add(listener);
            }
        }
    }
}

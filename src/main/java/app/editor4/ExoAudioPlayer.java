/*
 * Wraps the player held in the player field. Each public call logs, wraps its step in an
 * ActionRunnable, AudioPlayerAction, HandlerMessageAction or TaskRunner, and passes it to enqueue,
 * which submits it with the player's CoroutineScope. Steps read the player field when they run,
 * not when they are queued. playLoop also stores loopRange and may start a playbackJob. release
 * clears the callback, job, player and scope, and enqueue builds a new scope afterwards.
 */
package app.editor4;

import android.content.Context;
import android.net.Uri;
import android.util.Log;
import app.editor.SuspendCallbackLambda;
import app.session.TaskRunner;
import app.storage.SuspendTaskLambda;
import com.google.android.gms.internal.mlkit_vision_face_bundled.G4_2;

public final class ExoAudioPlayer implements audio.AudioPlayer {
    public final Context context;
    /**
     * getSourceFactory casts this to kotlin.Lazy. It is built from AudioPlayerAction kind 0 with
     * LazyThreadSafetyMode.NONE, which in Kotlin skips synchronization of the first computation.
     */
    public final Object lazyHandle;
    public c3.E_2 player;
    /**
     * playLoop sets this only when toMs is positive, and reset clears it.
     */
    public kotlin.ranges.LongRange loopRange;
    public long lastPlaybackCheckTime;
    public on.m0_2 playbackJob;

    public Tl.k_2 callback;

    public kotlinx.coroutines.CoroutineScope scope;

    public ExoAudioPlayer(Context context) {
        this.context = context;
        this.lazyHandle = G4_2.f(kotlin.LazyThreadSafetyMode.NONE, new AudioPlayerAction(this, 0));
        this.scope = on.C_2.d();
    }

    /** The lazy media source factory (lazyHandle), as the track loader reads it. */
    public final kotlin.Lazy getSourceFactory() {
        return (kotlin.Lazy) lazyHandle;
    }

    /** The position last reported to the listener (lastPlaybackCheckTime). */
    public final long getLastPosition() {
        return lastPlaybackCheckTime;
    }

    public final void setLastPosition(long position) {
        this.lastPlaybackCheckTime = position;
    }

    /** The listener of playback positions (callback). */
    public final Tl.k_2 getPositionListener() {
        return callback;
    }

    public final void enqueue(Tl.a_2 action) {
        // release sets scope to null, so the first enqueue afterwards recreates it.
        if (this.scope == null) {
            this.scope = on.C_2.d();
        }
        kotlinx.coroutines.CoroutineScope scopeHolder = this.scope;
        if (scopeHolder != null) {

            on.C_2.z(scopeHolder, null, null, new SuspendCallbackLambda(action, null, 1), 3);
        }
    }

    public final void pause() {

        Log.d("ExoAudioPlayer", "pause");

        enqueue(new AudioPlayerAction(this, 1));
    }

    public final void play(long positionMs) {
        Log.d("ExoAudioPlayer", "play");

        enqueue(new ActionRunnable(this, positionMs, 2));
    }

    public final void playLoop(long fromMs, long toMs) {

        Log.d("ExoAudioPlayer", "play");
        // A toMs of 0 or less leaves loopRange as it was. Example: playLoop(500, 0) queues a start
        // from 500 and keeps any earlier range.
        if (toMs > 0) {
            this.loopRange = new kotlin.ranges.LongRange(fromMs, toMs);
        }
        enqueue(new ActionRunnable(this, fromMs, 0));
        on.m0_2 existingJob = this.playbackJob;
        // While the existing job's a() returns true, no new job is made. Otherwise a LAZY job is
        // built on a scope over the IO scheduler and started at once.
        if (existingJob != null && existingJob.a()) {
            return;
        }


        kotlinx.coroutines.CoroutineDispatcher dispatcher = on.DefaultDispatcher.a;
        this.playbackJob = on.C_2.z(
                on.C_2.b(kotlinx.coroutines.scheduling.DefaultIoScheduler.INSTANCE),
                null,
                on.B_2.LAZY, new SuspendTaskLambda(this, null, 16),
                1
        );
        playbackJob.start();
    }

    public final void prepareTrack(Uri uri) {
        Ul.l.f(uri, "uri");
        String message = "prepareTrack - " + uri.getPath();
        Ul.l.f(message, "message");
        Log.d("ExoAudioPlayer", message);
        enqueue(new TaskRunner(this, uri, 25));
    }

    public final void release() {
        Log.d("ExoAudioPlayer", "release");

        enqueue(new AudioPlayerAction(this, 2));
    }

    /** reset, as the camera screen calls it. */
    public final void reset2(boolean stop) {
        reset(stop);
    }

    public final void reset(boolean stop) {
        String message = "reset(stop=" + stop + ")";
        Ul.l.f(message, "message");
        Log.d("ExoAudioPlayer", message);

        enqueue(new HandlerMessageAction(0, this, stop));
        // loopRange is cleared right away on the caller's thread, while the player calls run later
        // inside the queued step.
        this.loopRange = null;
    }
}

/*
 * Keeps a list of MusicEffectTrack players in step with a timeline position; each track owns its
 * own player and its MediaTrack. prepare comes first: it releases any previous tracks and builds
 * new ones at the current speed. start positions and begins the tracks whose window covers the
 * start time. updatePosition, called with the running position, then starts, ends and re-levels
 * tracks as the timeline passes their windows. The started and ended flags on each track are the
 * state these methods share.
 */
package app.timeline2;

import kotlin.LazyThreadSafetyMode;

import Ul.l;

import app.playback.CaptionsOutcome;

import android.content.Context;
import android.util.Log;

import c3.E_2;

import com.google.android.gms.internal.mlkit_vision_face_bundled.G4_2;

import fade.EffectMapper;

import java.util.ArrayList;
import java.util.Iterator;

import app.action.TaskDispatcher;

import media.MediaTrack;

public final class MusicEffectPlayer {
    public final Context context;
    public final String name;
    public final ArrayList<MusicEffectTrack> players = new ArrayList<>();
    public float speed;
    public final Object logTag$delegate; // lazily built log tag

    public MusicEffectPlayer(Context context, String name) {
        this.context = context;
        this.name = name;
        this.speed = 1.0F;
        // LazyThreadSafetyMode.NONE does no locking, so the first getTag call should come from a
        // single thread.
        this.logTag$delegate = G4_2.f(LazyThreadSafetyMode.NONE, new TaskDispatcher(this, 11));
    }

    public final String getTag() {
        return (String) ((El.h_2) logTag$delegate).getValue();
    }

    public final void prepare(ArrayList<MediaTrack> effects) {
        l.f(effects, "effects");
        String TAG = getTag();
        l.f(TAG, "tag");
        Log.d(TAG, "prepare");

        String TAG2 = getTag();
        l.f(TAG2, "tag");
        Log.d(TAG2, "release");
        // Every old player gets W1 before the list is cleared, so tracks from an earlier prepare
        // are never reused; an empty effects list leaves no tracks at all.
        Iterator<MusicEffectTrack> it = players.iterator();
        while (it.hasNext()) {
            MusicEffectTrack track = it.next();
            Log.d("MusicEffectPlayer", "release");
            track.exoPlayer.W1();
        }
        players.clear();

        // add new ones
        for (MediaTrack effect : effects) {
            MusicEffectTrack track = new MusicEffectTrack(context, effect);
            // New tracks take the speed last given to setSpeed, 1.0 at first, so a speed change
            // made before prepare is kept.
            track.exoPlayer.c2(new CaptionsOutcome(speed));
            players.add(track);
        }
    }

    public final void restart() {
        String TAG = getTag();
        l.f(TAG, "tag");
        Log.d(TAG, "restart");
        // started is left as it was, and ended is cleared, so a started track is picked up again
        // by updatePosition after a restart.
        for (MusicEffectTrack track : players) {
            E_2 exoPlayer = track.exoPlayer;
            Log.d("MusicEffectPlayer", "restart");
            exoPlayer.b2(false);
            track.ended = false;
            exoPlayer.u1(track.effect.getStartOnSourceMs());
        }
    }

    public final void seek(long timeMs) {
        for (MusicEffectTrack track : players) {
            E_2 exoPlayer = track.exoPlayer;
            MediaTrack effect = track.effect;
            l.f(effect, "<this>");
            Object emptyRange = kotlin.ranges.LongRange.Companion.getEMPTY();
            long start = effect.getStartOnTimelineMs();
            long b = effect.getEffectDurationMs() + effect.getStartOnTimelineMs();
            kotlin.ranges.LongRange range2 = new kotlin.ranges.LongRange(start, b);

            // LongRange includes both ends: with start 1000 and duration 4000, every time from
            // 1000 to 5000 repositions the track, and tracks outside the window keep their old
            // position.
            if (timeMs <= range2.getLast() && start <= timeMs) {
                // Scales elapsed timeline time by normal-speed duration over effect duration. With
                // start 1000, duration 4000, normal-speed 8000 and timeMs 3000, the offset is 2000
                // / 4000 * 8000 = 4000. A zero duration reaches here only when timeMs equals
                // start, giving 0.0 / 0 = NaN, which the long cast turns into 0.
                long offset = (long)
                        ((double) (timeMs - track.effect.getStartOnTimelineMs())
                                / track.effect.getEffectDurationMs()
                                * track.effect.getNormalSpeedEffectDurationMs());

                exoPlayer.u1(track.effect.getStartOnSourceMs() + offset);
                exoPlayer.h2(EffectMapper.volumeAt(track.effect, (int) timeMs));
            }
            // Every track gets b2(false), inside its window or not. started and ended are left as
            // they were, so later updatePosition calls still act on started tracks.
            exoPlayer.b2(false);
        }
    };

    public final void setSpeed(float speed) {
        String TAG = getTag();
        String msg = "setSpeed = " + speed;
        l.f(TAG, "tag");
        l.f(msg, "message");
        Log.d(TAG, msg);

        // Stored before the loop so tracks built by a later prepare also use it.
        this.speed = speed;
        for (MusicEffectTrack track : players) {
            track.exoPlayer.c2(new CaptionsOutcome(speed));
        }
    }

    public final void start(long timeMs) {
        String TAG = getTag();
        String msg = "start from = " + timeMs;
        l.f(TAG, "tag");
        l.f(msg, "message");
        Log.d(TAG, msg);

        for (MusicEffectTrack track : players) {
            E_2 exoPlayer = track.exoPlayer;
            String trackMsg = "start from = " + timeMs;
            l.f(trackMsg, "message");
            Log.d("MusicEffectPlayer", trackMsg);
            track.started = true;

            MediaTrack effect = track.effect;
            l.f(effect, "<this>");
            long start = effect.getStartOnTimelineMs();
            kotlin.ranges.LongRange range = new kotlin.ranges.LongRange(start,
                    effect.getStartOnTimelineMs() + effect.getEffectDurationMs());

            // A track whose window lies ahead is marked not ended and left in place, so
            // updatePosition starts it once the position reaches startOnTimelineMs.
            if (timeMs < start) {
                track.ended = false;
                continue;
            }

            // After the check above, timeMs is at least start, so this branch only catches times
            // past the window's last value; those tracks are marked ended and never played.
            if (!(timeMs <= range.getLast() && start <= timeMs)) {
                if (timeMs > range.getLast()) {
                    track.ended = true;
                }
                continue;
            }

            track.ended = false;
            long offset = (long)
                    ((double) (timeMs - track.effect.getStartOnTimelineMs())
                            / track.effect.getEffectDurationMs()
                            * track.effect.getNormalSpeedEffectDurationMs());
            // Same offset formula as seek: a track with equal durations, started 1500 ms into its
            // window, is positioned at startOnSourceMs + 1500.
            exoPlayer.u1(track.effect.getStartOnSourceMs() + offset);
            exoPlayer.h2(EffectMapper.volumeAt(track.effect, (int) timeMs));
            exoPlayer.b2(true);
        }
    }

    public final void stop() {
        String TAG = getTag();
        l.f(TAG, "tag");
        Log.d(TAG, "stop");

        Iterator<MusicEffectTrack> it = this.players.iterator();
        while (it.hasNext()) {
            MusicEffectTrack track = it.next();
            Log.d("MusicEffectPlayer", "stop");
            // Clearing started makes updatePosition skip the track until start runs again.
            track.started = false;
            track.exoPlayer.b2(false);
        }
    }

    public final void updatePosition(int currentPositionMs) {
        for (MusicEffectTrack track : players) {
            E_2 exoPlayer = track.exoPlayer;
            // Only started, not-ended tracks are touched. ended becomes true once the position
            // reaches startOnTimelineMs + effectDurationMs, e.g. 5000 for start 1000 and duration
            // 4000, a value start still counts as inside the window.
            if (track.started && !track.ended) {
                // b2(true) is given only when n1 returns false, and b2(false) only when it returns
                // true, so repeated calls at one position don't repeat either call.
                if (!exoPlayer.n1() && currentPositionMs >= track.effect.getStartOnTimelineMs()) {
                    exoPlayer.b2(true);
                }
                if (exoPlayer.n1()
                        && currentPositionMs >= track.effect.getEffectDurationMs() + track.effect.getStartOnTimelineMs()) {
                    exoPlayer.b2(false);
                    track.ended = true;
                }
                // Recomputed on every call for running tracks, so the volume follows
                // EffectMapper.volumeAt as the position moves.
                exoPlayer.h2(EffectMapper.volumeAt(track.effect, currentPositionMs));
            }
        }
    }
}

/*
 * Receives the main timeline player's callbacks and relays them to its TimelineMusicController
 * owner. A position callback with reason 0 restarts the owner's musicPlayer and primaryPlayer.
 * Playback state 4 stops both players, and each playback state except 1 becomes a PlayerState for
 * trackRenderer. Errors are translated into PlayerError subtypes, handed to the effects controller
 * of the renderer's VideoPlayerThread, and followed by a V1 call on the owner's player. Most other
 * callbacks only log under the ExoPlayerImpl tag or do nothing.
 */
package app.timeline2;

import app.captions.PlaybackEventHandler;

import app.heartbeat.HeartbeatStore;

import Ul.l;

import V2.F_2;
import app.playback.CaptionsOutcome;
import V2.PlayerListener;
import V2.PositionInfo;
import V2.P_2;

import android.util.Log;

import c3.E_2;
import c3.o_2;

import java.io.IOException;

import player.ExceptionError;
import player.GenericError;
import player.IllegalStateError;
import player.IoError;
import player.PlayerError;
import player.PlayerState;
import player.RemoteError;

import hashing.HashUtils;

import app.video2.VideoPlayerThread;

public final class ExoPlayerListener implements PlayerListener {
    /**
     * Every callback reads the owner's current musicPlayer, primaryPlayer, trackRenderer and
     * player fields at call time, and any of them may be null.
     */
    public final TimelineMusicController owner;

    public ExoPlayerListener(TimelineMusicController owner) {
        this.owner = owner;
    }

    @Override
    public final void l(int reason, PositionInfo oldPosition, PositionInfo newPosition) {
        // Only reason 0 together with a new position whose b is 0 rewinds the music; a null player
        // is skipped. Restart passes false to b2 on each track, clears its ended flag and hands
        // its startOnSourceMs to u1.
        if (reason == 0 && newPosition.b == 0) {
            TimelineMusicController tc = owner;
            MusicEffectPlayer mp4 = tc.musicPlayer;
            if (mp4 != null) mp4.restart();
            MusicEffectPlayer pp = tc.primaryPlayer;
            if (pp != null) pp.restart();
        }
    }

    @Override
    public final void f(F_2 error) {
        l.f(error, "error");
        HeartbeatStore renderer = owner.trackRenderer;
        if (renderer != null) {
            PlayerError playerError;
            // attempt cast for ExoPlaybackException
            if (error instanceof o_2) {
                o_2 exo = (o_2) error;
                // The o_2 code c picks the PlayerError subtype. Codes 0 to 2 cast the cause to
                // IOException, Exception or RuntimeException and take its message; code 3 and any
                // other code use the error's own message.
                switch (exo.c) {
                    case 0: { // TYPE_SOURCE
                        String errorName = exo.a();
                        Y2.a_2.i(exo.c == 0);
                        Throwable cause = exo.getCause();
                        playerError = new IoError(errorName, ((IOException) cause).getMessage());
                        break;
                    }
                    case 1: { // TYPE_RENDERER
                        String errorName = exo.a();
                        Y2.a_2.i(exo.c == 1);
                        Throwable cause = exo.getCause();
                        playerError = new ExceptionError(errorName, ((Exception) cause).getMessage());
                        break;
                    }
                    case 2: { // TYPE_UNEXPECTED
                        String errorName = exo.a();
                        Y2.a_2.i(exo.c == 2);
                        Throwable cause = exo.getCause();
                        playerError = new IllegalStateError(errorName, ((RuntimeException) cause).getMessage());
                        break;
                    }
                    case 3: // TYPE_REMOTE
                        playerError = new RemoteError(exo.a(), error.getMessage());
                        break;
                    default:
                        playerError = new GenericError(exo.a(), error.getMessage());
                        break;
                }
            } else {
                playerError = new GenericError(error.a(), error.getMessage());
            }
            // The renderer's target is cast to VideoPlayerThread, so the renderer has to hold one;
            // the error goes nowhere if that thread has no effectsController.
            VideoPlayerThread worker = (VideoPlayerThread) renderer.target;
            PlaybackEventHandler effects = worker.effectsController;
            if (effects != null) effects.onPlayerError(playerError);
        }
        // Runs whether or not a renderer was present, so V1 is invoked on the owner's player after
        // every error.
        E_2 p = owner.player;
        if (p != null) p.V1();
    }

    @Override
    public final void q(int repeatMode) {
        l.f("onRepeatModeChanged = " + repeatMode, "message");
        Log.d("ExoPlayerImpl", "onRepeatModeChanged = " + repeatMode);
    }

    @Override
    public final void j(int playbackState) {
        TimelineMusicController c = owner;
        // State 4 both halts the music and is reported as FINISHED. Halting clears started on
        // every track, so updatePosition leaves the tracks alone until start runs again.
        if (playbackState == 4) {
            MusicEffectPlayer mp4 = c.musicPlayer;
            if (mp4 != null) mp4.stop();
            MusicEffectPlayer pp = c.primaryPlayer;
            if (pp != null) pp.stop();
        }
        PlayerState mapped;
        // Mapping example: 3 gives PLAYING, 4 gives FINISHED, 1 reports nothing, and 2 or any
        // other value gives LOADING.
        switch (playbackState) {
            case 1:
                mapped = null;
                break;
            case 3:
                mapped = PlayerState.PLAYING;
                break;
            case 4:
                mapped = PlayerState.FINISHED;
                break;
            default:
                mapped = PlayerState.LOADING;
                break;
        }
        if (mapped != null) {
            HeartbeatStore r = c.trackRenderer;
            if (r != null) r.onPlayerStateChanged(mapped);
        }
    }

    @Override
    public final void C(int width, int height) {
        String msg = "onSurfaceSizeChanged = " + width + " x " + height;
        l.f(msg, "message");
        Log.d("ExoPlayerImpl", msg);
    }

    @Override
    public final void c(P_2 timeline, int reason) {
        // Timeline changes are not acted on beyond passing the timeline to l.f.
        l.f(timeline, "timeline");
    }

    @Override
    public final void h(float volume) {
        String msg = "onVolumeChanged = " + volume;
        l.f(msg, "message");
        Log.d("ExoPlayerImpl", msg);
    }

    @Override
    public final void y(F_2 error) {
        // no-op
    }

    @Override
    public final void g(int playerState, boolean playWhenReady) {
        // no-op
    }

    @Override
    public final void F(boolean isPlaying) {
        // Logged like the other diagnostic callbacks, through HashUtils.logFlag with the
        // ExoPlayerImpl tag.
        HashUtils.logFlag(isPlaying, "onIsPlayingChanged = ", "message", "ExoPlayerImpl");
    }

    @Override
    public final void z(CaptionsOutcome playbackParameters) {
        l.f(playbackParameters, "playbackParameters");
    }
}

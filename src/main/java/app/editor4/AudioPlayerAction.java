/*
 * Runs one step for an ExoAudioPlayer, chosen by kind. Kind 0 builds the media source factory, 1
 * calls b2(false) on the player, 2 tears the player down, and any other kind calls d2(2).
 * ExoAudioPlayer uses kind 0 in its constructor to build lazyHandle, and builds kind 1 in pause
 * and kind 2 in release, passing both to enqueue.
 */
package app.editor4;

import app.media.MediaPlayerFactory;
import s3.ProgressiveSourceFactory;

public final class AudioPlayerAction implements Tl.a_2 {
    public final int kind;
    public final ExoAudioPlayer player;


    public AudioPlayerAction(ExoAudioPlayer exoAudioPlayer, int kind) {
        this.kind = kind;
        this.player = exoAudioPlayer;


    }

    @Override
    public final Object d() {
        Object result;
        switch (this.kind) {
            case 0:
                ExoAudioPlayer exoAudioPlayer = this.player;
                // Kind 0 is the only branch whose result is not El.C_2.a. The
                // ProgressiveSourceFactory it returns is what lazyHandle yields.
                MediaPlayerFactory media = new MediaPlayerFactory(exoAudioPlayer.context, 24);

                A3.q_2 playerPromise = new A3.q_2();

                // The flag on the new A3.q_2 is set while holding that object's own lock, before
                // the object is passed on.
                synchronized (playerPromise) {
                    playerPromise.a = true;
                }
                result = new ProgressiveSourceFactory(media, playerPromise);
                break;
            case 1:
                c3.E_2 mediaPlayer = player.player;
                if (mediaPlayer != null) {
                    mediaPlayer.b2(false);
                }
                result = El.C_2.a;
                break;
            case 2:
                ExoAudioPlayer exoAudioPlayer2 = player;
                // Teardown order: clear the callback, then call c(null) on playbackJob and drop
                // it, then call W1 on the player and drop it, then the scope. Because each
                // reference is set to null, running kind 2 a second time finds nulls and skips
                // every call.
                exoAudioPlayer2.callback = null;
                on.m0_2 coroutineJob = exoAudioPlayer2.playbackJob;
                if (coroutineJob != null) {
                    coroutineJob.c(null);
                }
                exoAudioPlayer2.playbackJob = null;
                c3.E_2 mediaPlayer2 = exoAudioPlayer2.player;
                if (mediaPlayer2 != null) {
                    mediaPlayer2.W1();
                }
                exoAudioPlayer2.player = null;
                kotlinx.coroutines.CoroutineScope coroutineScope = exoAudioPlayer2.scope;
                if (coroutineScope != null) {
                    // Once scope is null, enqueue creates a fresh one on its next call.
                    on.C_2.i(coroutineScope, null);
                }
                exoAudioPlayer2.scope = null;
                result = El.C_2.a;
                break;
            default:
                c3.E_2 mediaPlayer3 = player.player;
                if (mediaPlayer3 != null) {
                    mediaPlayer3.d2(2);
                }
                result = El.C_2.a;


        }
        return result;
    }
}

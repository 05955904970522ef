/*
 * Forwards the preview player's error and first-frame callbacks to the MediaPlayerListener
 * currently stored in ExoPreviewVideoPlayer.listener. The field is read at each callback, so
 * setting or replacing it later takes effect. While it is null, errors are only logged as warnings
 * and first frames are ignored.
 */
package app.timeline2;

import Ul.l;

import V2.F_2;
import V2.PlayerListener;

import android.util.Log;

import app.core3.MediaPlayerListener;

public final class PreviewPlayerListener implements PlayerListener {
    public final ExoPreviewVideoPlayer player;

    public PreviewPlayerListener(ExoPreviewVideoPlayer exoPreviewVideoPlayer) {
        this.player = exoPreviewVideoPlayer;
    }

    @Override
    public final void f(F_2 error) {
        l.f(error, "error");
        Log.w("ExoPreviewVideoPlayer", "onPlayerError ", error);
        MediaPlayerListener mediaPlayerListener = this.player.listener;
        if (mediaPlayerListener != null) {
            mediaPlayerListener.onError(error);
        }
    }

    @Override
    public final void r() {
        MediaPlayerListener mediaPlayerListener = this.player.listener;
        if (mediaPlayerListener != null) {
            mediaPlayerListener.onFirstFrameRendered();
        }
    }
}

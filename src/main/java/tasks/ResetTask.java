package tasks;

import app.core3.MediaPlayerListener;
import app.timeline2.ExoPreviewVideoPlayer;

/**
 * Kind 16: the preview player's progress task (app.timeline2.ExoPreviewVideoPlayer keeps it and
 * posts it on its main handler): while the player is tracking, it reports the position to the
 * player's listener and posts itself again 30 ms later.
 */
public final class ResetTask implements Runnable {
    public final Object target;
    public final int kind;

    public ResetTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        ExoPreviewVideoPlayer player = (ExoPreviewVideoPlayer) this.target;
        if (player.isTracking) {
            MediaPlayerListener listener = player.listener;
            if (listener != null) {
                listener.updateSeconds(player.exoPlayer.getCurrentPosition());
            }
            player.mainHandler.postDelayed(this, 30L);
        }
    }
}

/*
 * Routes player callbacks to one of several view models, chosen by the kind number passed with the
 * target object. Each kind casts target to its own type, so a kind paired with the wrong object
 * fails with ClassCastException on its first callback. Errors are logged under a tag for each
 * kind, and kind 1 also hands the error to EditorViewModel wrapped in a OneShot. Position updates
 * are stored or forwarded in each target's own way.
 */
package app.captions;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.util.Range;

import app.editor.EditorViewModel;
import app.player.PlaybackFailedEvent;
import flow.MutableStateFlow;
import media.PlaybackError;
import player.PlayerError;
import app.dialog.OneShot;
import app.effects.coroutine.BasePlaybackViewModel;
import app.effects.coroutine.TimelineBaseViewModel;
import app.trimmer.VideoTrimmerViewModel;

import java.util.List;

public final class PlaybackEventHandler {
    /**
     * 0 is PlayerStateHelper, 1 EditorViewModel, 2 VideoTrimmerViewModel, 3 BasePlaybackViewModel
     * and 4 TimelineBaseViewModel; other values take the default branches.
     */
    public final int kind;
    public final Object target;

    public PlaybackEventHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    private final void handleListA(List list) {}

    private final void handleListB(List list) {}

    private final void handleListC(List list) {}

    private final void handleListD(List list) {}

    private final void handleListE(List list) {}

    private final void handleBitmapF(Bitmap bitmap) {}

    private final void handleBitmapG(Bitmap bitmap) {}

    private final void handleBitmapH(Bitmap bitmap) {}

    private final void handleBitmapI(Bitmap bitmap) {}

    private final void handleBitmapJ(Bitmap bitmap) {}

    private final void handleErrorL(PlaybackError playbackError) {}

    private final void handleIntN(int i) {}

    public final void onPlaybackError(PlaybackError playbackError) {
        switch (this.kind) {
            case 0: {
                String message = "Playback error: " + playbackError;
                Log.w("VEV2PlayerStateHelper", message, null);
                return;
            }
            case 1: {
                String message = "Playback error: " + playbackError;
                Log.w("EditorViewModel", message, null);
                ((EditorViewModel) this.target).errorEvents.i(new OneShot(playbackError));
                return;
            }
            case 2: {
                String message = "Playback error: " + playbackError;
                Log.w("VideoTrimmerViewModel", message, null);
                return;
            }
            // Kind 3 ignores errors entirely, and nothing is logged.
            case 3:
                break;
            case 4: {
                String message = "Playback error: " + playbackError;
                Log.w("TimelineBaseViewModel", message, null);
                break;
            }
            default: {
                String message = "Player error: Error while playing/seeking video or audio. Event = " + playbackError;
                Log.w("CoverVM", message, null);
                return;
            }
        }
    }

    /**
     * A failure of the video player itself is reported as a PlaybackFailedEvent.
     */
    public final void onPlayerError(PlayerError playerError) {
        onPlaybackError(new PlaybackFailedEvent());
    }

    public final void onPositionChanged(int i) {
        switch (this.kind) {
            case 0: {
                PlayerStateHelper playerStateHelper = (PlayerStateHelper) this.target;
                playerStateHelper.position = i;
                playerStateHelper.sizeProvider.a(Integer.valueOf(i));
                Handler handler = playerStateHelper.handler;
                // Any position message still queued is dropped before the new one is sent, so a
                // burst of updates leaves only the latest; the position travels in arg1, with what
                // set to 0.
                handler.removeCallbacksAndMessages(null);
                handler.sendMessage(Message.obtain(handler, 0, i, 0));
                return;
            }
            case 1:
                ((EditorViewModel) this.target).playbackPositionMs.i(Integer.valueOf(i));
                return;
            case 2: {
                Handler handler = ((VideoTrimmerViewModel) this.target).handler;
                // The same coalescing as kind 0: only the newest position message stays queued.
                handler.removeCallbacksAndMessages(null);
                handler.sendMessage(Message.obtain(handler, 0, i, 0));
                return;
            }
            case 3: {
                BasePlaybackViewModel basePlaybackViewModel = (BasePlaybackViewModel) this.target;
                basePlaybackViewModel.currentPosition = i;
                rn.l0_2 positionFlow = basePlaybackViewModel.positionFlow;
                positionFlow.k(null, Integer.valueOf(i));
                // A null renderRange means no limit; otherwise reaching or passing its upper end
                // calls startPlayer(true). Example: with range 0..5000, position 5000 triggers it
                // and 4999 does not.
                Range range = basePlaybackViewModel.renderRange;
                if (range != null && i >= ((Number) range.getUpper()).intValue()) {
                    Log.d("BasePlaybackViewModel", "Playback range limit!");
                    basePlaybackViewModel.startPlayer(true);
                }
                return;
            }
            case 4:
                ((TimelineBaseViewModel) this.target).positionLiveData.postValue(Integer.valueOf(i));
                return;
            // Other kinds ignore position changes.
            default:
                return;
        }
    }
}

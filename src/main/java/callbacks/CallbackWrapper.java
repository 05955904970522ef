package callbacks;

import app.core3.MediaPlayerListener;

import kotlin.jvm.functions.Function0;
import player.PlaybackException;

/**
 * Player listener that hands one player event to an action, picked by kind. Kind 16 runs the
 * action when the first video frame has been rendered (the preview then hides its still image);
 * errors and position updates are not passed on.
 */
public final class CallbackWrapper implements MediaPlayerListener {
    public final Function0 action;
    public final int kind;

    public CallbackWrapper(Function0 action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public void onError(PlaybackException exception) {
    }

    @Override
    public void updateSeconds(long position) {
    }

    @Override
    public void onFirstFrameRendered() {
        if (this.kind == 16) {
            this.action.invoke();
        }
    }
}

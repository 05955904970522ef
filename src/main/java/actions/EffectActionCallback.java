package actions;

import app.editor.EditorFragment;
import app.editor.EditorViewModel;
import app.effects.coroutine.PlayState;

import com.fenriro.sdk.core.effects.Effect;

/**
 * Set on an effect view as its action helper; when the view's apply animation ends, the
 * listener reads the editor fragment from it to apply the effect.
 */
public final class EffectActionCallback {
    public final Object fragment;

    public EffectActionCallback(Object fragment) {
        this.fragment = fragment;
    }

    /**
     * The held effect's touch ended (UP on a local effect, or CANCEL): playback that runs along
     * with the effect the press applied is paused; otherwise nothing changes.
     */
    public void onEffectReleased(Effect effect) {
        EditorViewModel editor = ((EditorFragment) this.fragment).getEditor();
        if (editor.playState.d() == PlayState.PLAYING_ALONG_WITH_EFFECT) {
            editor.pausePlayback();
        }
    }
}

package app.action;

import ai.clipping2.PrireNixFragment;
import app.editor.OnActionCallback;
import app.media2.Draft;
import com.fenriro.sdk.ve.flow.VideoCreationActivity;

/**
 * Two-argument callbacks of the AI-clipping screen, one per kind. Kind 15 receives the end of the
 * export step: the first argument is the saved flag, the second the draft (or null).
 */
public final class ApiStatus implements Tl.n_2 {
    public final PrireNixFragment fragment;
    public final int kind;

    public ApiStatus(PrireNixFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object l(Object first, Object second) {
        // Kind 15: the host leaves the screen with the draft. Nothing is reported while no host
        // is attached.
        boolean saved = (Boolean) first;
        OnActionCallback callback = this.fragment.getActionCallback();
        if (callback != null) {
            ((VideoCreationActivity) callback).P((Draft) second, saved);
        }
        return kotlin.Unit.INSTANCE;
    }
}

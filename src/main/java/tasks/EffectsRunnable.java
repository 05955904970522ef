package tasks;

import app.effects.coroutine.EffectsData;
import com.fenriro.sdk.veui.ui.widget.EditorOverlayView;

/**
 * Runs once a list's new contents are committed; kind picks what it does. Kind 17: the effects list of the
 * editor overlay shows the new effects, and when they ask for it the list scrolls back to the checked effect.
 */
public final class EffectsRunnable implements Runnable {
    public final Object data;
    public final Object owner;
    public final int kind;

    public EffectsRunnable(Object data, Object owner, int kind) {
        this.data = data;
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (((EffectsData) data).scrollToFirst) {
            ((EditorOverlayView) owner).scrollToCheckedEffect(true);
        }
    }
}

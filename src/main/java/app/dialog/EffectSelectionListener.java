package app.dialog;

import com.fenriro.sdk.core.effects.CheckableArEffect;

/**
 * Receives an effect when it becomes selected or deselected.
 */
public interface EffectSelectionListener {
    void onEffectDeselected(CheckableArEffect checkableArEffect);

    void onEffectSelected(CheckableArEffect checkableArEffect);

    /** A tap on an effect that is still remote; the implementation downloads it in onEffectDeselected. */
    default void onDownloadRequested(CheckableArEffect checkableArEffect) {
        onEffectDeselected(checkableArEffect);
    }
}

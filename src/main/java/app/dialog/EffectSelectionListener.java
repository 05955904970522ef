package app.dialog;

import com.fenriro.sdk.core.effects.CheckableArEffect;

/**
 * Receives an effect when it becomes selected or deselected.
 */
public interface EffectSelectionListener {
    void onEffectDeselected(CheckableArEffect checkableArEffect);

    void onEffectSelected(CheckableArEffect checkableArEffect);
}

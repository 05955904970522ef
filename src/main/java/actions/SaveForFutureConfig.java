package actions;

import flow.EffectsViewState;

/**
 * State of the save-for-future-use checkbox: whether it is checked and the label shown beside it.
 */
public final class SaveForFutureConfig {
    /** Whether the checkbox is checked. */
    public final EffectsViewState checked;
    /** The checkbox label, a labels.ButtonLabelResolver resolved when shown. */
    public final EffectsViewState label;

    public SaveForFutureConfig(EffectsViewState checked, EffectsViewState label) {
        this.checked = checked;
        this.label = label;
    }
}

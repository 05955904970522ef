package actions;

import flow.EffectsViewState;

/**
 * State of the set-as-default payment method checkbox: whether it is checked and the label shown
 * beside it.
 */
public final class SetAsDefaultConfig {
    /** Whether the checkbox is checked (a mutable state flow); the change handler writes the toggled value here. */
    public final EffectsViewState checked;
    /** The checkbox label, a labels.ButtonLabelResolver resolved when shown. */
    public final EffectsViewState label;

    public SetAsDefaultConfig(EffectsViewState checked, EffectsViewState label) {
        this.checked = checked;
        this.label = label;
    }
}

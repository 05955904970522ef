package actions;

import flow.EffectsViewState;

/**
 * Form element for the set-as-default payment method checkbox: its config and whether it is shown.
 */
public final class SetAsDefaultElement {
    public final SetAsDefaultConfig config;
    /** Boolean flow; the checkbox is emitted only while it is true. */
    public final EffectsViewState visible;

    public SetAsDefaultElement(SetAsDefaultConfig config, EffectsViewState visible) {
        this.config = config;
        this.visible = visible;
    }
}

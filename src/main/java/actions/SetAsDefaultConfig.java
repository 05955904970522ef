package actions;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * State of the set-as-default payment method checkbox: whether it is checked and the label shown
 * beside it.
 */
public final class SetAsDefaultConfig {
    /** Whether the checkbox is checked; the change handler writes the toggled value here. */
    public final MutableStateFlow checked;
    /** The checkbox label, a labels.ButtonLabelResolver resolved when shown. */
    public final StateFlow label;

    public SetAsDefaultConfig(MutableStateFlow checked, StateFlow label) {
        this.checked = checked;
        this.label = label;
    }
}

package actions;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * State of the save-for-future-use checkbox: whether it is checked and the label shown beside it.
 */
public final class SaveForFutureConfig {
    /** Whether the checkbox is checked. */
    public final MutableStateFlow checked;
    /** The checkbox label, a labels.ButtonLabelResolver resolved when shown. */
    public final StateFlow label;

    public SaveForFutureConfig(MutableStateFlow checked, StateFlow label) {
        this.checked = checked;
        this.label = label;
    }
}

/*
 * Saved-state holder; the base builds its key from this class name, separate from sibling holders.
 */
package payments.session;

import androidx.lifecycle.SavedStateHandle;

public final class PayloadStateHolder extends SharedStateBase {
    public PayloadStateHolder(SavedStateHandle savedStateHandle) {
        super(savedStateHandle);
    }
}

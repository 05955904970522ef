/*
 * Saved-state holder keyed by its own class name, so its entry stays apart from other holders.
 */
package payments.session;

import androidx.lifecycle.SavedStateHandle;

public final class MessageHeadingStateHolder extends SharedStateBase {
    public MessageHeadingStateHolder(SavedStateHandle savedStateHandle) {
        super(savedStateHandle);
    }
}

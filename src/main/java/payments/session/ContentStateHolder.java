/*
 * Saved-state holder whose base constructor derives its storage key from this class name.
 */
package payments.session;

import androidx.lifecycle.SavedStateHandle;

public final class ContentStateHolder extends SharedStateBase {
    public ContentStateHolder(SavedStateHandle savedStateHandle) {
        super(savedStateHandle);
    }
}

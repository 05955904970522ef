package payment.sheet.internal;

/** Keeps the embedded payment element's selection in a saved-state handle. */
public final class EmbeddedSelectionHolder {
    public final androidx.lifecycle.c0_2 savedStateHandle;

    public EmbeddedSelectionHolder(androidx.lifecycle.c0_2 savedStateHandle) {
        this.savedStateHandle = savedStateHandle;
    }
}

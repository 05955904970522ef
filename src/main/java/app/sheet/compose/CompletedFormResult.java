package app.sheet.compose;

/** The form's result when it completes: the selection made (or null) and whether it was confirmed. */
public final class CompletedFormResult {
    public final Object selection;
    public final boolean confirmed;

    public CompletedFormResult(Object selection, boolean confirmed) {
        this.selection = selection;
        this.confirmed = confirmed;
    }
}

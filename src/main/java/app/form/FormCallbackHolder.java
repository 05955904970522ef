package app.form;

/** Where a form's result goes; callback is null while nobody listens. */
public final class FormCallbackHolder {
    public functions.Callback callback;
}

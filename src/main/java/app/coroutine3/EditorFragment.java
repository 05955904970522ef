package app.coroutine3;

/** The analytics event of a dismissed payment form (kind 3), with the sheet's flags at that time. */
public final class EditorFragment {
    public final int kind;
    public final boolean isDeferred;
    public final boolean linkEnabled;
    public final boolean googlePaySupported;

    public EditorFragment(int kind, boolean isDeferred, boolean linkEnabled, boolean googlePaySupported) {
        this.kind = kind;
        this.isDeferred = isDeferred;
        this.linkEnabled = linkEnabled;
        this.googlePaySupported = googlePaySupported;
    }
}

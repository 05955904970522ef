package app.coroutine3;

/** The analytics event of a submitted payment form, with the sheet's flags at that time; kind names the event. */
public final class ModeTrackEvent {
    public final Object mode;
    public final String currency;
    public final boolean isDeferred;
    public final boolean linkEnabled;
    public final boolean googlePaySupported;
    public final int kind;

    public ModeTrackEvent(Object mode, String currency, boolean isDeferred, boolean linkEnabled, boolean googlePaySupported, int kind) {
        this.mode = mode;
        this.currency = currency;
        this.isDeferred = isDeferred;
        this.linkEnabled = linkEnabled;
        this.googlePaySupported = googlePaySupported;
        this.kind = kind;
    }
}

package G0;

/** Sheet defaults: b is the positional threshold in dp (app.core.ProviderLambda kind 19). */
public final class SheetDefaults {
    public static final float b = 56f;

    private SheetDefaults() {
    }
}

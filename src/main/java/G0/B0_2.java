package G0;

/** Sheet defaults: b is the positional threshold in dp (app.core.ProviderLambda kind 19). */
public final class B0_2 {
    public static final float b = 56f;

    private B0_2() {
    }
}

package androidx.compose.material;

/** Sheet defaults: b is the velocity threshold in dp (app.core.ProviderLambda kind 20). */
public final class a_2 {
    public static final float b = 125f;

    private a_2() {
    }
}

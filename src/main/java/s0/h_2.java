package s0;

/** A state value; a is the one app.core.ProviderLambda kind 3 sets on a s0.k_2 holder. */
public final class h_2 {
    public static final h_2 a = new h_2();

    private h_2() {
    }
}

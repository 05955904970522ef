package B0;

import t0.L_2;

/** Holds a t0.L_2 source (a) and a float offset (b); built by app.core.ProviderLambda (kind 5). */
public final class T0_2 {
    public final L_2 a;
    public final float b;

    public T0_2(L_2 a, float b) {
        this.a = a;
        this.b = b;
    }
}

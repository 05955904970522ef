package androidx.fragment.app;

/** Holds the fragment manager whose pending transactions it runs (W_2.W), under its short name. */
public final class C_2 {
    public final W_2 d;

    public C_2(W_2 fragmentManager) {
        this.d = fragmentManager;
    }
}

package androidx.fragment.app;

/** Holds the fragment manager whose pending transactions it runs (W_2.W). */
public final class FragmentManagerHolder {
    public final W_2 d;

    public FragmentManagerHolder(W_2 fragmentManager) {
        this.d = fragmentManager;
    }
}

package androidx.fragment.app;

/** A FragmentManager (androidx.fragment.app.FragmentManager, held in a) under its short member names. */
public final class W_2 {
    public final FragmentManager a;

    public W_2(FragmentManager fragmentManager) {
        this.a = fragmentManager;
    }

    /** findFragmentByTag */
    public z_2 F(String tag) {
        return (z_2) this.a.findFragmentByTag(tag);
    }

    /** getBackStackEntryCount */
    public int K() {
        return this.a.getBackStackEntryCount();
    }

    /** executePendingTransactions */
    public boolean W() {
        return this.a.executePendingTransactions();
    }

    /** popBackStack */
    public void X() {
        this.a.popBackStack();
    }

    /** popBackStackImmediate */
    public boolean Y() {
        return this.a.popBackStackImmediate();
    }
}

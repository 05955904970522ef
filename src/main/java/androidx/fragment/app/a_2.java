package androidx.fragment.app;

/**
 * A fragment transaction (androidx.fragment.app.BackStackRecord) under its short member names, on
 * the manager given (or the one a W_2 holds): i adds (op 1), k removes, f commits, g commits with
 * or without state loss allowed.
 */
public final class a_2 {
    public final FragmentTransaction transaction;

    public a_2(FragmentManager fragmentManager) {
        this.transaction = fragmentManager.beginTransaction();
    }

    public a_2(W_2 fragmentManager) {
        this(fragmentManager.a);
    }

    /** doAddOp: op 1 adds the fragment to the container under the tag. */
    public final void i(int containerViewId, Fragment fragment, String tag, int op) {
        if (op == 1) {
            this.transaction.add(containerViewId, fragment, tag);
        }
    }

    /** remove */
    public final void k(Fragment fragment) {
        this.transaction.remove(fragment);
    }

    /** commit */
    public final int f() {
        return this.transaction.commit();
    }

    /** commitInternal: allowStateLoss picks commitAllowingStateLoss over commit. */
    public final int g(boolean allowStateLoss, boolean unused) {
        return allowStateLoss ? this.transaction.commitAllowingStateLoss() : this.transaction.commit();
    }
}

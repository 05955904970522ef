package androidx.fragment.app;

/**
 * A fragment transaction (androidx.fragment.app.BackStackRecord) under its short member names, on
 * the manager given (or the one a W_2 holds): i adds (op 1), l replaces, k removes, c adds to the
 * back stack, f commits, g commits with or without state loss allowed. The fields d, e, f and g
 * are the enter, exit, pop-enter and pop-exit animations that the next add or replace takes.
 */
public final class a_2 {
    public final FragmentTransaction transaction;
    public int d;
    public int e;
    public int f;
    public int g;

    public a_2(FragmentManager fragmentManager) {
        this.transaction = fragmentManager.beginTransaction();
    }

    public a_2(W_2 fragmentManager) {
        this(fragmentManager.a);
    }

    /** doAddOp: op 1 adds the fragment to the container under the tag. */
    public final void i(int containerViewId, Fragment fragment, String tag, int op) {
        if (op == 1) {
            this.transaction.setCustomAnimations(d, e, f, g);
            this.transaction.add(containerViewId, fragment, tag);
        }
    }

    /** replace */
    public final void l(int containerViewId, Fragment fragment, String tag) {
        this.transaction.setCustomAnimations(d, e, f, g);
        this.transaction.replace(containerViewId, fragment, tag);
    }

    /** addToBackStack */
    public final void c(String name) {
        this.transaction.addToBackStack(name);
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

package app.occlusion;

import android.view.View;

/** A window's root view as a map key: two keys are equal when they hold the same view. */
public final class RootViewKey {
    public final View root;

    public RootViewKey(View root) {
        this.root = root;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RootViewKey && ((RootViewKey) other).root == root;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(root);
    }
}

/*
 * Captures a dimension and the Compose $$changed and $$default flags. On l() it calls
 * GeometryUtils.measureDimension with those stored values and the given Composer, ignoring the
 * Integer second argument.
 */
package app.bridge5;

import El.C_2;

import Tl.n_2;

import androidx.compose.runtime.Composer;

import app.core2.GeometryUtils;

public final class DimensionComposable implements n_2 {
    public final int $$changed;
    public final int $$default;
    public final float dimension;

    public DimensionComposable(int changed, float dimension, int defaultFlags) {
        this.dimension = dimension;
        this.$$changed = changed;
        this.$$default = defaultFlags;
    }

    @Override
    public final Object l(Object first, Object second) {
        Composer composer = (Composer) first;
        ((Integer) second).getClass();
        // Forces the low bit on in $$changed before passing it through d_2.W. For example, 4
        // becomes 5.
        int changed = androidx.compose.runtime.d_2.W(this.$$changed | 1);
        GeometryUtils.measureDimension(this.dimension, composer, changed, this.$$default);
        return C_2.a;
    }
}

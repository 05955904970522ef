// Not part of the Flutter engine: a holder that the renamed tree placed in this package. Its value b
// is whatever its user keeps there and reads back by casting (a fling model, a typeface listener,
// a service...); made at a screen density, it holds a spline-based fling decay that gives each
// fling's distance and duration. Made by kind: kind 7 builds the options of a navigation argument
// (b, filled by I()); kind 15 is the local card account-range source, which keeps nothing.
package io.flutter.plugin.editing;

import androidx.compose.ui.unit.Density;

import app.cards.AccountRangeSource;

import fling.FlingModel;

import tasks.ArgumentOptions;

public final class j_2 implements AccountRangeSource {
    /** The scroll friction of a fling (ViewConfiguration's default). */
    public static final float FRICTION = 0.015f;

    public final Object b;

    public j_2(Density density) {
        this.b = new FlingModel(FRICTION, density);
    }

    public j_2(int kind) {
        this.b = kind == 7 ? new ArgumentOptions() : null;
    }

    /** Kind 7: the "country" argument may be null; its type is left unset (a string). */
    public void I() {
        ((ArgumentOptions) this.b).nullable = true;
    }
}

// Not part of the Flutter engine: a holder that the renamed tree placed in this package. Its value b
// is whatever its user keeps there and reads back by casting (a fling model, a typeface listener,
// a service...); made at a screen density, it holds a spline-based fling decay that gives each
// fling's distance and duration.
package io.flutter.plugin.editing;

import androidx.compose.ui.unit.Density;

import fling.FlingModel;

public final class j_2 {
    /** The scroll friction of a fling (ViewConfiguration's default). */
    public static final float FRICTION = 0.015f;

    public final Object b;

    public j_2(Density density) {
        this.b = new FlingModel(FRICTION, density);
    }
}

// Not part of the Flutter engine: a Compose fling decay that the renamed tree placed in this package.
// A spline-based fling decay at a screen density: b gives each fling's distance and duration.
package io.flutter.plugin.editing;

import androidx.compose.ui.unit.Density;

import fling.FlingModel;

public final class j_2 {
    /** The scroll friction of a fling (ViewConfiguration's default). */
    public static final float FRICTION = 0.015f;

    public final FlingModel b;

    public j_2(Density density) {
        this.b = new FlingModel(FRICTION, density);
    }
}

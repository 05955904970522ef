/*
 * Its static block builds an integer Range from 0 to 0 and a Rational of 1/1 when the class loads,
 * and stores neither.
 */
package camera.zoom;

import android.util.Range;
import android.util.Rational;

public final class IntRangeDefaults {
    static {
        new Range<>(0, 0);
        new Rational(1, 1);
    }
}

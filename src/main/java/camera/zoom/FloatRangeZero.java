/*
 * Its static block builds a float Range from 0 to 0 when the class loads, and stores no reference
 * to it.
 */
package camera.zoom;

import android.util.Range;

public final class FloatRangeZero {
    static {
        new Range<>(Float.valueOf(0.0f), Float.valueOf(0.0f));
    }
}

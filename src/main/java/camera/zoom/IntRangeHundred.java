/*
 * Its static block builds an integer Range from 100 to 100 when the class loads, and stores no
 * reference to it.
 */
package camera.zoom;

import android.util.Range;

public final class IntRangeHundred {
    static {
        new Range<>(100, 100);
    }
}

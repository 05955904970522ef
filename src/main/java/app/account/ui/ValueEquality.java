/*
 * Tests whether eight floats, two packed into each of four longs, are all equal.
 */
package app.account.ui;

import packing.FloatHalves;
import packing.PackedLongs;

public abstract class ValueEquality {
    // True when both float halves of all four packed values equal the first half of the first value.
    public static final boolean allComponentsEqual(PackedLongs packed) {
        long first = packed.first;
        long fourth = packed.fourth;
        long third = packed.third;
        long second = packed.second;
        // The first half of the first long is the only reference. Every other half is compared to
        // it with ==, so any NaN gives false and 0.0 equals -0.0.
        float reference = FloatHalves.firstOf(first);
        long firstAgain = packed.first;

        // Example: halves (1,1),(1,1),(1,1),(1,2) pass every test but the last, so false is
        // returned.
        if (reference == FloatHalves.secondOf(firstAgain) && FloatHalves.firstOf(firstAgain) == FloatHalves.firstOf(second) && FloatHalves.firstOf(firstAgain) == FloatHalves.secondOf(second) && FloatHalves.firstOf(firstAgain) == FloatHalves.firstOf(third) && FloatHalves.firstOf(firstAgain) == FloatHalves.secondOf(third) && FloatHalves.firstOf(firstAgain) == FloatHalves.firstOf(fourth) && FloatHalves.firstOf(firstAgain) == FloatHalves.secondOf(fourth))
            return true;

        return false;
    }
}

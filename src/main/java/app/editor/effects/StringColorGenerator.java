/*
 * Derives a repeatable color from a string's hash, so the same string always gives the same color.
 */
package app.editor.effects;

import android.graphics.Color;
import android.util.Log;

import java.util.Arrays;

public final class StringColorGenerator {
    public int stringToColor(String randomizer) {
        Ul.l.f(randomizer, "randomizer");
        try {
            // Masking keeps the low 24 bits: hash 0x12345678 becomes 0x345678, formatted as
            // "#345678", which parseColor reads as opaque.
            int iHashCode = randomizer.hashCode() & 16777215;
            Object[] objArr = {Integer.valueOf(iHashCode)};
            return Color.parseColor(String.format("#%06X", Arrays.copyOf(objArr, objArr.length)));
        } catch (IllegalArgumentException e) {
            Log.w("StringColorGenerator", "generateColor", e);
            // -1 is 0xFFFFFFFF, which is opaque white.
            return -1;
        }
    }
}

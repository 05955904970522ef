/*
 * Holds no state: every instance equals every other, the hash is one fixed value, and toString
 * always prints the same three timing and line-length settings.
 */
package app.captions4;

import hashing.HashUtils;

public final class CaptionParams {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof CaptionParams;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(32) + HashUtils.mixLong(1000L, Long.hashCode(3000L) * 31, 31);
    }

    @Override
    public final String toString() {
        return "Params(targetDurationMs=3000, minDurationMs=1000, maxLineCharacters=32)";
    }
}

/*
 * Outcome value holding one duration in milliseconds; equality, hashing and text are all based on
 * that duration alone.
 */
package app.session4;

import hashing.HashUtils;

public final class FillBlackFrameGap extends Outcome {
    public final long durationMs;

    public FillBlackFrameGap(long durationMs) {
        this.durationMs = durationMs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Null or any other Outcome type fails the instanceof test and so compares unequal, even
        // with the same duration.
        return (obj instanceof FillBlackFrameGap) && this.durationMs == ((FillBlackFrameGap) obj).durationMs;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.durationMs);
    }

    @Override
    public final String toString() {
        return HashUtils.appendAndClose(new StringBuilder("FillBlackFrameGap(durationMs="), this.durationMs, ')');
    }
}

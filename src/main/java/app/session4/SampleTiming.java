/*
 * Three millisecond values for one sample: real time, encoded time and offset. Nothing ties the
 * three together. Two samples are equal only when all three values match, and the text prints them
 * under the name Sample.
 */
package app.session4;

import hashing.HashUtils;

public final class SampleTiming {
    public final long realTimeMs;
    public final long encodedTimeMs;
    public final long offsetMs;

    public SampleTiming(long realTimeMs, long encodedTimeMs, long offsetMs) {
        this.realTimeMs    = realTimeMs;
        this.encodedTimeMs = encodedTimeMs;
        this.offsetMs      = offsetMs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SampleTiming)) {
            return false;
        }
        SampleTiming sampleTiming = (SampleTiming) obj;
        // All three fields are compared with ==, so a sample differing only in its offset is
        // unequal.
        return this.realTimeMs == sampleTiming.realTimeMs && this.encodedTimeMs == sampleTiming.encodedTimeMs && this.offsetMs == sampleTiming.offsetMs;
    }

    @Override
    public final int hashCode() {
        // The hash is built in field order: realTimeMs, then encodedTimeMs through encodeLong, then
        // offsetMs.
        int i = Long.hashCode(this.realTimeMs) * 31;
        // encodeLong folds encodedTimeMs into the running hash i, and the offset's hash is added
        // last.
        int d = SessionUtils.encodeLong(this.encodedTimeMs, i);
        return Long.hashCode(this.offsetMs) + d;
    }

    @Override
    public final String toString() {
        // Prints as Sample(realTimeMs=..., encodedTimeMs=..., offsetMs=...).
        StringBuilder append = new StringBuilder("Sample(realTimeMs=").append(this.realTimeMs).append(", encodedTimeMs=").append(this.encodedTimeMs).append(", offsetMs=");
        return HashUtils.appendAndClose(append, this.offsetMs, ')');
    }
}

/*
 * Immutable value holding three rage-click thresholds: a tap count, a time interval in
 * milliseconds and a distance in pixels. It provides field-wise equality, hashing and text. The
 * default instance uses 3 taps, 500 ms and 50 px.
 */
package app.session4;

import androidx.fragment.app.r_2;

public final class RageClickConfig {
    public static final RageClickConfig DEFAULT = new RageClickConfig(3, 500, 50);
    public final int minDistancePx;
    public final int minTapCount;
    public final int minTimeIntervalMs;

    /**
     * Arguments come in the order tap count, interval, distance, which differs from the order the
     * fields are declared.
     */
    public RageClickConfig(int minTapCount, int minTimeIntervalMs, int minDistancePx) {
        this.minTapCount = minTapCount;
        this.minTimeIntervalMs = minTimeIntervalMs;
        this.minDistancePx = minDistancePx;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RageClickConfig)) {
            return false;
        }
        RageClickConfig rageClickConfig = (RageClickConfig) obj;
        // Equal only when all three thresholds match; two configs differing in distance alone are
        // unequal.
        return this.minTapCount == rageClickConfig.minTapCount && this.minTimeIntervalMs == rageClickConfig.minTimeIntervalMs && this.minDistancePx == rageClickConfig.minDistancePx;
    }

    @Override
    public final int hashCode() {
        // Hashes the fields in tap, interval, distance order: the tap hash times 31 is combined
        // with the interval by SessionUtils.encodeIntValue, then the distance hash is added.
        return Integer.hashCode(this.minDistancePx) + SessionUtils.encodeIntValue(this.minTimeIntervalMs, Integer.hashCode(this.minTapCount) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RageClickConfig(minTapCount=");
        sb.append(this.minTapCount);
        sb.append(", minTimeIntervalMs=");
        sb.append(this.minTimeIntervalMs);
        sb.append(", minDistancePx=");
        return r_2.k(sb, this.minDistancePx, ')');
    }
}

/*
 * Describes trimming limits in milliseconds: the longest and shortest whole video and the shortest
 * single item. It also holds a Range from the shortest to the longest video, built once at
 * construction.
 */
package app.editor.effects;

import android.util.Range;

import helpers.LogUtils;
import hashing.HashUtils;
import strings.DefinitionFactory;

public final class TrimRule {
    public final long maxVideoDurationMs;
    public final long minVideoDurationMs;
    public final long minItemDurationMs;
    public final Range durationRange;

    public TrimRule(long maxVideoDurationMs, long minVideoDurationMs, long minItemDurationMs) {
        // android.util.Range rejects a lower bound above the upper bound with
        // IllegalArgumentException, so the minimum must not exceed the maximum. Building the range
        // first means a bad pair fails before any field is set. For example, (60000, 3000, 500)
        // gives the range [3000, 60000].
        Range range = new Range<>(minVideoDurationMs, maxVideoDurationMs);
        this.maxVideoDurationMs = maxVideoDurationMs;
        this.minVideoDurationMs = minVideoDurationMs;
        this.minItemDurationMs = minItemDurationMs;
        this.durationRange = range;
    }

    @Override
    public boolean equals(Object other) {

        if (this == other) {
            return true;
        }

        if (!(other instanceof TrimRule)) {
            return false;
        }

        TrimRule target = (TrimRule) other;

        if (this.maxVideoDurationMs != target.maxVideoDurationMs) {
            return false;
        }

        if (this.minVideoDurationMs != target.minVideoDurationMs) {
            return false;
        }

        if (this.minItemDurationMs != target.minItemDurationMs) {
            return false;
        }

        // durationRange is derived from the two durations already compared, so by this point it
        // matches whenever they did.
        return Ul.l.a(this.durationRange, target.durationRange);
    }

    @Override
    public int hashCode() {
        int hash = Long.hashCode(this.maxVideoDurationMs);
        int value = hash * 31;
        hash = HashUtils.addLongHash(this.minVideoDurationMs, value, 31);
        hash = HashUtils.addLongHash(this.minItemDurationMs, hash, 31);
        hash = hash + this.durationRange.hashCode();
        return hash;
    }

    @Override
    public String toString() {
        StringBuilder t = LogUtils.startBuilder(this.maxVideoDurationMs, "TrimRule(maxVideoDurationMs=", ", minVideoDurationMs=");
        t.append(this.minVideoDurationMs);
        DefinitionFactory.appendLongField(t, ", minItemDurationMs=", this.minItemDurationMs, ", durationRange=");
        t.append(this.durationRange);
        t.append(")");
        return t.toString();
    }
}

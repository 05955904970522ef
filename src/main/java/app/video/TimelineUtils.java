/*
 * Converts between a span of source time and its speed-adjusted length under a set of
 * SpeedTimedEffect segments. Each method walks the effects once, skipping any whose endWindow or
 * endTime is Integer.MAX_VALUE, and time outside every effect counts at speed 1. The two methods
 * are inverses for the same effects and start.
 */
package app.video;

import app.common.kotlin.Intrinsics;

import app.core3.Rational2;

import app.account.ui.RangeCoercions;

import effects.timed.SpeedTimedEffect;
import effects.timed.TimeSpan;

import java.util.Iterator;

public abstract class TimelineUtils {
    static {
        new Rational2(1000L, 1L);
    }

    /**
     * Only the overlap of each effect with [start, start + duration) is scaled. With start 0,
     * duration 1000 and one effect over 200–600 at speed 2, the overlap of 400 adds 200 and leaves
     * 600 unscaled, giving 800.
     */
    public static final long computeRemainingDuration(Iterable iterable, long duration, long start) {
        Intrinsics.f(iterable, "<this>");
        Iterator it = iterable.iterator();
        long remaining = duration;
        long result = 0;
        while (it.hasNext()) {
            SpeedTimedEffect speedTimedEffect = (SpeedTimedEffect) it.next();
            if (speedTimedEffect.endWindow != Integer.MAX_VALUE && speedTimedEffect.endTime != Integer.MAX_VALUE) {
                long segmentStart = Math.max(start, speedTimedEffect.startTotal);
                long overlap = Math.min(start + duration, speedTimedEffect.endTotal) - segmentStart;
                if (overlap > 0) {
                    // Division by the speed truncates toward zero when cast back to long.
                    result += (long) (overlap / speedTimedEffect.getSpeed2());
                    remaining -= overlap;
                    // Stops early once the whole window is covered by effects, as no unscaled time
                    // remains to add.
                    if (remaining == 0) {
                        break;
                    }
                }
            }
        }
        return result + remaining;
    }

    /**
     * Maps a speed-adjusted length back to source time from start. With duration 800, start 0 and
     * one effect over 200–600 at speed 2, the gap of 200 counts 1:1, the 400-long effect consumes
     * 200 of the remaining 600, and 600 + 400 returns 1000.
     */
    public static final long sumSpeedAdjustedDuration(Iterable iterable, long duration, long start) {
        Intrinsics.f(iterable, "<this>");
        TimeSpan timeSpan = null;
        long result = 0L;
        for (SpeedTimedEffect speedTimedEffect : (Iterable<SpeedTimedEffect>) iterable) {
            // Effects that end before start cannot contribute and are passed over.
            if (speedTimedEffect.endWindow == Integer.MAX_VALUE || speedTimedEffect.endTime == Integer.MAX_VALUE || start > speedTimedEffect.endTotal) {
                continue;
            }
            long segmentStart = Math.max(speedTimedEffect.startTotal, start);
            // The gap runs from start, or from the previous effect's end if later, up to this
            // effect; clamping to 0–duration keeps overlapping effects from giving a negative gap.
            long gap = RangeCoercions.coerceInLong(timeSpan == null ? segmentStart - start : segmentStart - Math.max(timeSpan.endTotal, start), 0L, duration);
            long afterGap = result + gap;
            long remaining = duration - gap;
            long segmentLength = speedTimedEffect.endTotal - segmentStart;
            float length = segmentLength;
            float scaledLength = length / speedTimedEffect.getSpeed2();
            float remainingFloat = remaining;
            // If the effect's scaled length exceeds what remains, only remaining × speed of source
            // time is used and the walk ends.
            if (scaledLength > remainingFloat) {
                result = afterGap + (long) (speedTimedEffect.getSpeed2() * remainingFloat);
                duration = 0L;
            } else {
                result = afterGap + segmentLength;
                duration = remaining - (long) (length / speedTimedEffect.getSpeed2());
            }
            if (duration == 0L) {
                break;
            }
            // Remembers this effect so the next gap is measured from its end.
            timeSpan = speedTimedEffect;
        }
        return result + duration;
    }
}

/*
 * Formats a millisecond duration as minutes and seconds, or as hours, minutes and seconds, and
 * when the flag is set adds a tenths digit after a dot. The tenths come from the sub-second
 * remainder. When they round to a full second, the extra second carries through seconds, minutes
 * and hours, so no field shows 60. Hours wrap at 24, and a zero hour count drops the hour field.
 */
package app.format;

import app.common.kotlin.Intrinsics;

import app.media2.TimeFormat;

import math.MathUtils;

import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class DurationFormatter implements TimeFormat {
    /**
     * When true, the output gets a trailing tenths digit; the hour field depends only on the hour
     * count.
     */
    public final boolean showHours;

    public DurationFormatter(boolean showHours) {
        this.showHours = showHours;
    }

    @Override // app.media2.TimeFormat
    public final String format(long millis, Locale locale) {
        Intrinsics.checkNotNullParameter(locale, "locale");
        // The remainder is scaled to tenths before rounding: for 59,960 ms the remainder 960
        // becomes 9.6 before it is rounded.
        long round = MathUtils.round((millis % 1000) / 100.0f);
        int carry;
        // Tenths rounded up to a full second carry into the seconds
        if (round == 10) {
            carry = 1;
            round = 0;
        } else {
            carry = 0;
        }
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        // With a carry, seconds can reach 60. For example, 59,960 ms with tenths rounded to 10
        // gives 59 + 1 = 60, which wraps to 0 and carries into minutes, giving "1:00.0".
        long seconds = (timeUnit.toSeconds(millis) % 60) + carry;
        if (seconds >= 60) {
            seconds %= 60;
            carry = 1;
        } else {
            carry = 0;
        }
        long minutes = (timeUnit.toMinutes(millis) % 60) + carry;
        if (minutes == 60) {
            minutes %= 60;
            carry = 1;
        } else {
            carry = 0;
        }
        // Hours wrap at 24, so a duration of exactly 24 hours has zero hours and shows only
        // minutes and seconds.
        long hours = (timeUnit.toHours(millis) + carry) % 24;
        if (hours == 0) {
            if (this.showHours) {
                return String.format("%d:%02d.%d", Arrays.copyOf(new Object[]{Long.valueOf(minutes), Long.valueOf(seconds), Long.valueOf(round)}, 3));
            }
            return String.format("%d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(minutes), Long.valueOf(seconds)}, 2));
        }
        if (this.showHours) {
            return String.format("%d:%02d:%02d.%d", Arrays.copyOf(new Object[]{Long.valueOf(hours), Long.valueOf(minutes), Long.valueOf(seconds), Long.valueOf(round)}, 4));
        }
        return String.format("%d:%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(hours), Long.valueOf(minutes), Long.valueOf(seconds)}, 3));
    }
}

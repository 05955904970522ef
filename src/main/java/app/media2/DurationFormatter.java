/*
 * Formats a millisecond duration as clock-style text, with the style fixed at construction
 * choosing one of six layouts. Styles 0 and 2 print whole seconds rounded at the half second, 3
 * truncates to whole seconds, 4 truncates to tenths, and 1 or any other value rounds to the
 * nearest tenth. Styles other than 1 wrap hours modulo 24 and omit the hour field when it is zero.
 * Style 1 prints total seconds only.
 */
package app.media2;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import math.MathUtils;

public final class DurationFormatter implements TimeFormat {
    public final int style;
    public DurationFormatter(int style) {
        this.style = style;
    }

    @Override
    public final String format(long ms, Locale locale) {
        switch (style) {
                case 0:
                    Intrinsics.checkNotNullParameter(locale, "locale");
                    long totalSeconds = ms / 1000;
                    long minutesTotal = totalSeconds / 60;
                    long hours = (minutesTotal / 60) % 24;
                    long minutes = minutesTotal % 60;
                    long fractional = ms % 1000L;
                    float secondsFloat = ms / 1000.0F;
                    float mod = secondsFloat % 60.0F;
                    // Below half a second the cast truncates mod, and from 500 ms up ceil raises
                    // it: 61_400 ms gives 1 and 61_600 ms gives 2.
                    long seconds = (long) ((fractional < 500L) ? mod : (float) Math.ceil(mod));
                    // Rounding can reach 60, which carries into minutes and then into hours:
                    // 59_600 ms ends as 1:00, and 3_599_700 ms ends as 1:00:00.
                    if (seconds == 60L) {
                        minutes++;
                        seconds = 0L;
                        if (minutes == 60L) {
                            minutes = 0L;
                            hours = (hours + 1) % 24;
                        }
                    }

                    // The leading field is unpadded, so 65_000 ms gives 1:05.
                    return hours != 0L
                            ? String.format(locale, "%d:%02d:%02d", Arrays.copyOf(new Object[]{
                            hours,
                            minutes,
                            seconds
                    }, 3))
                            : String.format(locale, "%d:%02d", Arrays.copyOf(new Object[]{
                            minutes,
                            seconds
                    }, 2));
                case 1:
                    Intrinsics.checkNotNullParameter(locale, "locale");
                    // Tenths are the rounded millisecond remainder. When rounding reaches 10 it
                    // carries one whole second: 1_960 ms gives 2.0s, and 1_240 ms gives 1.2s.
                    float tenthsFloat = (float) (ms % 1000) / 100.0F;
                    long tenths = MathUtils.roundToLong(tenthsFloat);
                    int carry = 0;
                    if (tenths == 10L) {
                        carry = 1;
                        tenths = 0L;
                    }

                    // Seconds are not reduced modulo 60, so 125_000 ms prints as 125.0s.
                    long wholeSeconds = TimeUnit.MILLISECONDS.toSeconds(ms) + carry;
                    return String.format("%d.%ds", Arrays.copyOf(new Object[]{
                            wholeSeconds,
                            tenths
                    }, 2));
                case 2:
                    Intrinsics.checkNotNullParameter(locale, "locale");
                    long totalSeconds2 = ms / 1000;
                    long minutesTotal2 = totalSeconds2 / 60;
                    long hoursTotal = (minutesTotal2 / 60) % 24;
                    long minutesTotal25 = minutesTotal2 % 60;
                    long fractional2 = ms % 1000L;
                    float secondsFloat2 = ms / 1000.0F;
                    float mod2 = secondsFloat2 % 60.0F;
                    // Uses the same half-second rounding as style 0, but the short form pads
                    // minutes to two digits, so 65_000 ms gives 01:05.
                    long seconds2 = (long) ((fractional2 < 500L) ? mod2 : (float) Math.ceil(mod2));
                    return hoursTotal != 0L
                            ? String.format(locale, "%d:%02d:%02d", Arrays.copyOf(new Object[]{
                            hoursTotal,
                            minutesTotal25,
                            seconds2
                    }, 3))
                            : String.format(locale, "%02d:%02d", Arrays.copyOf(new Object[]{
                            minutesTotal25,
                            seconds2
                    }, 2));
                case 3:
                    Intrinsics.checkNotNullParameter(locale, "locale");
                    // Plain truncation through TimeUnit, with every field two digits: 3_723_999 ms
                    // gives 01:02:03.
                    long hours2 = TimeUnit.MILLISECONDS.toHours(ms) % 24;
                    long minutes2 = TimeUnit.MILLISECONDS.toMinutes(ms) % 60;
                    long seconds3 = TimeUnit.MILLISECONDS.toSeconds(ms) % 60;
                    return hours2 != 0L
                            ? String.format(locale, "%02d:%02d:%02d", Arrays.copyOf(new Object[]{
                            hours2,
                            minutes2,
                            seconds3
                    }, 3))
                            : String.format(locale, "%02d:%02d", Arrays.copyOf(new Object[]{
                            minutes2,
                            seconds3
                    }, 2));
                case 4:
                    Intrinsics.checkNotNullParameter(locale, "locale");
                    long hours3 = TimeUnit.MILLISECONDS.toHours(ms) % 24;
                    long minutes3 = TimeUnit.MILLISECONDS.toMinutes(ms) % 60;
                    long seconds4 = TimeUnit.MILLISECONDS.toSeconds(ms) % 60;
                    // Tenths are truncated, not rounded: 65_432 ms gives 1:05.4, and 3_723_999 ms
                    // gives 1:02:03.9.
                    long tenths2 = ms % 1000 / 100;
                    return hours3 != 0L
                            ? String.format("%d:%02d:%02d.%d", Arrays.copyOf(new Object[]{
                            hours3,
                            minutes3,
                            seconds4,
                            tenths2
                    }, 4))
                            : String.format("%d:%02d.%d", new Object[]{
        minutes3, seconds4, tenths2
                    });
                default:
                    Intrinsics.checkNotNullParameter(locale, "locale");
                    // Rounded tenths carry one second when they reach 10, and that carry can
                    // ripple through seconds and minutes into hours.
                    float tenthsFloat2 = (float) (ms % 1000) / 100.0F;
                    long tenths3 = MathUtils.roundToLong(tenthsFloat2);
                    int carry2 = 0;
                    if (tenths3 == 10L) {
                        carry2 = 1;
                        tenths3 = 0L;
                    }

                    long seconds5 = TimeUnit.MILLISECONDS.toSeconds(ms) % 60 + carry2;
                    int minuteCarry = 0;
                    // Example: 59_960 ms rounds to 10 tenths, so seconds become 59+1 = 60. That
                    // wraps to 0 with a minute carry, and the result is 1:00.0.
                    if (seconds5 >= 60L) {
                        seconds5 = seconds5 % 60L;
                        minuteCarry = 1;
                    }

                    long minutes5 = TimeUnit.MILLISECONDS.toMinutes(ms) % 60 + minuteCarry;
                    int hourCarry = 0;
                    if (minutes5 >= 60L) {
                        minutes5 = minutes5 % 60L;
                        hourCarry = 1;
                    }

                    long hours5 = (TimeUnit.MILLISECONDS.toHours(ms) + hourCarry) % 24L;
                    return hours5 != 0L
                            ? String.format("%d:%02d:%02d.%d", Arrays.copyOf(new Object[]{
                            hours5,
                            minutes5,
                            seconds5,
                            tenths3
                    }, 4))
                            : String.format("%d:%02d.%d", new Object[]{
        minutes5, seconds5, tenths3
                    });
        }
    }
}

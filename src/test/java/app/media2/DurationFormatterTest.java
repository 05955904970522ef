/*
 * Checks DurationFormatter's text for each style number under Locale.US, using values picked at
 * rounding and carry boundaries.
 */
package app.media2;

import static org.junit.Assert.assertEquals;

import java.util.Locale;

import org.junit.Test;

public class DurationFormatterTest {

    private static String format(int style, long ms) {
        return new DurationFormatter(style).format(ms, Locale.US);
    }

    @Test
    public void styleZeroRoundsHalfUpAndCarriesAFullMinute() {
        // 3,723,400 ms is 1 h 2 min 3.4 s; the 0.4 s rounds down.
        assertEquals("1:02:03", format(0, 3_723_400L));
        // 59.6 s rounds to 60, which carries into a whole minute.
        assertEquals("1:00", format(0, 59_600L));
        assertEquals("1:00:00", format(0, 3_599_600L));
    }

    @Test
    public void styleOneGivesSecondsWithOneTenth() {
        // 1.96 s rounds to 2.0 at one decimal.
        assertEquals("2.0s", format(1, 1_960L));
        assertEquals("0.4s", format(1, 420L));
    }

    @Test
    public void stylesTwoAndThreePadMinutes() {
        assertEquals("01:05", format(2, 65_000L));
        // 1 h 2 min 5.999 s keeps 05, so this style drops the fraction.
        assertEquals("01:02:05", format(3, 3_725_999L));
    }

    @Test
    public void styleFourTruncatesToTenths() {
        // 65.37 s keeps .3 and does not round to .4.
        assertEquals("1:05.3", format(4, 65_370L));
    }

    @Test
    public void defaultStyleCarriesRoundedTenthsUpward() {
        // 59.96 s rounds to 60.0, carried into the minute.
        assertEquals("1:00.0", format(5, 59_960L));
        assertEquals("1:00:00.0", format(5, 3_599_960L));
    }
}

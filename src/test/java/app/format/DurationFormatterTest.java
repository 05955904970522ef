/*
 * Checks DurationFormatter's rounding and layout: 59,960 ms rounds up to a full minute whether or
 * not tenths are shown, and an hour field appears only once the duration reaches an hour.
 */
package app.format;

import static org.junit.Assert.assertEquals;

import java.util.Locale;

import org.junit.Test;

public class DurationFormatterTest {

    @Test
    public void roundedTenthsCarryIntoSecondsAndMinutes() {
        assertEquals("1:00", new DurationFormatter(false).format(59_960L, Locale.US));
        assertEquals("1:00.0", new DurationFormatter(true).format(59_960L, Locale.US));
    }

    @Test
    public void hoursAreShownOnlyWhenPresent() {
        assertEquals("1:02:03", new DurationFormatter(false).format(3_723_000L, Locale.US));
        assertEquals("2:05", new DurationFormatter(false).format(125_000L, Locale.US));
    }
}

/*
 * Provides two static text helpers: a hex rendering of a ByteBuffer's unread bytes, and a
 * clock-style rendering of a microsecond count.
 */
package app.effect.internal;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public abstract class Formatting {
    public static String hexDump(ByteBuffer byteBuffer) {
        if (byteBuffer == null) {
            return "null";
        }
        // The position is saved because get advances it. The finally block restores it even when
        // get or formatting throws, so the caller's buffer is left unread.
        int position = byteBuffer.position();
        try {
            byte[] bytes = new byte[byteBuffer.remaining()];
            byteBuffer.get(bytes);
            StringBuilder sb = new StringBuilder();
            for (byte b : bytes) {
                sb.append(String.format("%02X ", Byte.valueOf(b)));
            }
            // Each byte becomes two uppercase hex digits plus a space, so bytes 0x0A and -1 give
            // "0A FF " before trim drops the last space.
            return sb.toString().trim();
        } finally {
            ((Buffer) byteBuffer).position(position);
        }
    }

    public static String formatDuration(long micros) {
        Object[] args = new Object[4];
        TimeUnit timeUnit = TimeUnit.MICROSECONDS;
        // Sub-millisecond digits are truncated first, and each later field is what remains after
        // the larger units. For example, 3,723,004,000 micros becomes 01:02:03.004.
        long millis = timeUnit.toMillis(micros);
        TimeUnit timeUnit2 = TimeUnit.MILLISECONDS;
        long hours = timeUnit2.toHours(millis);
        TimeUnit timeUnit3 = TimeUnit.HOURS;
        long minutes = timeUnit2.toMinutes(millis - timeUnit3.toMillis(hours));
        long millis2 = millis - timeUnit3.toMillis(hours);
        TimeUnit timeUnit4 = TimeUnit.MINUTES;
        long millis3 = millis - timeUnit3.toMillis(hours);
        TimeUnit timeUnit5 = TimeUnit.SECONDS;
        long seconds = timeUnit2.toSeconds(millis2 - timeUnit4.toMillis(minutes));
        args[0] = Long.valueOf(hours);
        args[1] = Long.valueOf(minutes);
        args[2] = Long.valueOf(seconds);
        args[3] = Long.valueOf(millis3 - (timeUnit4.toMillis(minutes) + timeUnit5.toMillis(seconds)));
        // Hours are not capped, so 100 or more hours print with extra digits.
        return String.format(Locale.US, "%02d:%02d:%02d.%03d", args);
    }
}

/*
 * Byte-array helpers: one joins several arrays into a new array, the other copies a slice of a
 * buffer into a new array of the requested length.
 */
package app.account.ui;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public abstract class ByteArrayUtils {

    public static byte[] concatenate(byte[]... arrays) {
        try {
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            for (byte[] arr : arrays) {
                // A null element is skipped, so {1,2}, null, {3} gives {1,2,3}.
                if (arr != null) b.write(arr);
            }
            return b.toByteArray();
        } catch (IOException e) {
            // write(byte[]) is declared to throw IOException, so it is rethrown unchecked and
            // callers need no catch.
            throw new IllegalStateException(e.getMessage(), e);
        }
    }

    /**
     * A negative length fails with NegativeArraySizeException, and a range past the buffer end
     * fails in arraycopy; e.g. start 2, length 3 on a 10-byte buffer copies bytes 2 to 4.
     */
    public static byte[] copyOfRange(byte[] buffer, final int start, final int length) {
        byte[] dst = new byte[length];
        System.arraycopy(buffer, start, dst, 0, length);
        return dst;
    }
}

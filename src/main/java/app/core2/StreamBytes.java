/*
 * Reads a whole stream into one byte array: readAllBytes fills a deque of growing chunks, and
 * concatBuffers joins them trimmed to the number of bytes actually read.
 */
package app.core2;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.Arrays;

public abstract class StreamBytes {
    /**
     * A first buffer exactly totalLength long is returned as is. Otherwise copyOf sizes the
     * result, truncating when the data ended inside the first chunk; for example, 100 bytes read
     * into a 128-byte chunk give copyOf(first, 100).
     */
    public static byte[] concatBuffers(ArrayDeque buffers, int totalLength) {
        if (buffers.isEmpty()) {
            return new byte[0];
        }
        byte[] first = (byte[]) buffers.remove();
        if (first.length == totalLength) {
            return first;
        }
        int remaining = totalLength - first.length;
        byte[] result = Arrays.copyOf(first, totalLength);
        while (remaining > 0) {
            byte[] next = (byte[]) buffers.remove();
            int count = Math.min(remaining, next.length);
            System.arraycopy(next, 0, result, totalLength - remaining, count);
            remaining -= count;
        }
        return result;
    }

    public static byte[] readAllBytes(sd.d_2 stream) throws IOException {
        ArrayDeque buffers = new ArrayDeque(20);
        // highestOneBit(0) is 0, so the first chunk is 128 bytes. Later chunks grow 4× below 4096
        // and 2× from there: 128, 512, 2048, 8192, 16384.
        int bufferSize = Math.min(8192, Math.max(128, Integer.highestOneBit(0) * 2));
        int totalRead = 0;
        while (totalRead < 2147483639) {
            int chunkSize = Math.min(bufferSize, 2147483639 - totalRead);
            byte[] buffer = new byte[chunkSize];
            buffers.add(buffer);
            int offset = 0;
            while (offset < chunkSize) {
                int read = stream.read(buffer, offset, chunkSize - offset);
                if (read == -1) {
                    return concatBuffers(buffers, totalRead);
                }
                offset += read;
                totalRead += read;
            }
            // Grow the next chunk, saturating at the int range
            long nextSize = (long) bufferSize * (bufferSize < 4096 ? 4 : 2);
            if (nextSize > 2147483647L) {
                bufferSize = Integer.MAX_VALUE;
            } else if (nextSize < -2147483648L) {
                bufferSize = Integer.MIN_VALUE;
            } else {
                bufferSize = (int) nextSize;
            }
        }
        // At the 2147483639-byte limit, one extra read decides the outcome: end of stream returns
        // the data, and any further byte throws OutOfMemoryError.
        if (stream.read() == -1) {
            return concatBuffers(buffers, 2147483639);
        }
        throw new OutOfMemoryError("input is too large to fit in a byte array");
    }
}

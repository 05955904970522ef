/*
 * Decompresses a raw deflate byte array into a new array by reading an InflaterInputStream in
 * 1024-byte chunks, then closes the stream and releases the Inflater even if reading fails.
 */
package app.account.ui;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.Inflater;
import java.util.zip.InflaterInputStream;

public abstract class DeflateUtils {

    public static byte[] inflate(byte[] data) throws IOException {
        Inflater decompresser = null;
        InflaterInputStream decompressingStream = null;
        try {
            // With nowrap set to true the input must be raw deflate data, with no zlib header or
            // checksum.
            decompresser = new Inflater(true);
            decompressingStream = new InflaterInputStream(new ByteArrayInputStream(data), decompresser);
            ByteArrayOutputStream decompressed = new ByteArrayOutputStream();

            byte[] buf = new byte[1024];
            while (true) {
                int count = decompressingStream.read(buf);
                // read returns -1 at the end of the data, which ends the loop.
                if (count <= 0) break;

                decompressed.write(buf, 0, count);
            }
            return decompressed.toByteArray();
        }
        finally {
            if (decompressingStream != null) {
                decompressingStream.close();
            }
            if (decompresser != null) {
                // Closing the stream does not end an Inflater that was supplied to it, so end()
                // frees the Inflater's native memory here.
                decompresser.end();
            }
        }
    }
}

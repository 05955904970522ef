/*
 * Base for FLV tags. Subclasses supply the header and body sizes and write those bytes.
 * toByteBuffer surrounds them with an 11-byte tag header and a trailing 4-byte size field, then
 * rewinds the buffer for reading.
 */
package app.flv;

import app.core2.AnrReportUploader;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public abstract class FlvTag {

    public final long timestamp;
    public final FlvTagType type;

    public FlvTag(long timestamp, FlvTagType flvTagType) {
        Ul.l.f(flvTagType, "type");
        this.timestamp = timestamp;
        this.type = flvTagType;
    }

    public abstract int getBodySize();

    public abstract int getHeaderSize();

    public abstract void writeBody(ByteBuffer dest);

    public abstract void writeHeader(ByteBuffer dest) throws IOException;

    public final ByteBuffer toByteBuffer() throws IOException {
        int headerSize = getHeaderSize();
        int bodySize = getBodySize();

        int total = headerSize + bodySize;
        // The extra 15 bytes are 11 for the tag header and 4 for the trailing size, so a 2-byte
        // header and a 100-byte body need 117.
        ByteBuffer buffer = ByteBuffer.allocateDirect(total + 15);
        Ul.l.c(buffer);

        buffer.put((byte) type.getValue());

        AnrReportUploader.writeUInt24(total, buffer);

        // Dividing by 1000 means a timestamp of 2,500,000 is written as 2500.
        int timeMillis = (int) (timestamp / 1000);

        AnrReportUploader.writeUInt24(timeMillis, buffer);

        // Upper byte of the timestamp goes into the extended timestamp field
        buffer.put((byte) (timeMillis >> 24));
        AnrReportUploader.writeUInt24(0, buffer);

        writeHeader(buffer);
        writeBody(buffer);

        // This is the tag header plus the data, which is 113 in the example above.
        buffer.putInt(total + 11);

        ((Buffer) buffer).rewind();
        return buffer;
    }

}

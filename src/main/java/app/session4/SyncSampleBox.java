/*
 * Writes the payload of an MP4 stss box: a version-and-flags word, then the sample count, then
 * each sync sample number as a 32-bit big-endian int unless the buffer's order was changed.
 */
package app.session4;

import java.nio.ByteBuffer;

import mp4.BoxType;

public class SyncSampleBox extends Box {
    public final int[] syncSamples;

    public SyncSampleBox(int[] syncSamples) {
        super(new BoxType("stss"));
        this.syncSamples = syncSamples;
    }

    @Override
    public final void writePayload(ByteBuffer byteBuffer) {
        // Keeps only the low 24 bits of flags, so the top byte, the version, is written as zero.
        byteBuffer.putInt(this.flags & 16777215);
        int[] samples = this.syncSamples;
        byteBuffer.putInt(samples.length);
        for (int sample : samples) {
            byteBuffer.putInt(sample);
        }
    }
}

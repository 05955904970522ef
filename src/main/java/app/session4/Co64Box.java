/*
 * A co64 box that holds 64-bit chunk offsets and writes them after the full-box header.
 */
package app.session4;

import java.nio.ByteBuffer;

import mp4.BoxType;

public final class Co64Box extends Box {

    public final long[] chunkOffsets;

    public Co64Box(long[] chunkOffsets) {
        super(new BoxType("co64", 0));
        this.chunkOffsets = chunkOffsets;
    }

    @Override
    public final void write(ByteBuffer buffer) {
        // Full-box header: version 0 and 24-bit flags
        buffer.putInt(this.flags & 16777215);
        // The entry count comes before the offsets, so the buffer needs 8 + 8 × n bytes. For
        // example, 3 offsets need 32 bytes; with less room the ByteBuffer puts overflow.
        buffer.putInt(this.chunkOffsets.length);
        long[] offsets = this.chunkOffsets;
        int length = offsets.length;
        for (int i = 0; i < length; i++) {
            buffer.putLong(offsets[i]);
        }
    }
}

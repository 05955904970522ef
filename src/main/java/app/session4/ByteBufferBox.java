/*
 * Box whose write emits its flags masked to 24 bits in a four-byte int, followed by two zero
 * shorts.
 */
package app.session4;

import mp4.BoxType;

import java.nio.ByteBuffer;

public final class ByteBufferBox extends Box {
    @Override
    public final void write(ByteBuffer byteBuffer) {
        byteBuffer.putInt(this.flags & 0xFFFFFF);
        byteBuffer.putShort((short) 0);
        byteBuffer.putShort((short) 0);
    }

    public ByteBufferBox(BoxType type) {
        super(type);
    }
}

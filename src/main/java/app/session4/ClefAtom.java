/*
 * Writes 24 bits of flags, then width and height as 16.16 fixed point, each scaled by 65536 and
 * truncated, so 320 becomes 20971520.
 */
package app.session4;

import java.nio.ByteBuffer;

import mp4.BoxType;

public class ClefAtom extends Box {
    public final float height;
    public final float width;

    public ClefAtom(int i, int i2) {
        super(new BoxType("clef"));
        this.width = i;
        this.height = i2;
    }

    @Override // app.session4.Box
    public final void write(ByteBuffer byteBuffer) {
        // Masking with 16777215 keeps the low 24 bits and leaves the top byte zero.
        byteBuffer.putInt(this.flags & 16777215);
        byteBuffer.putInt((int) (this.width * 65536.0f));
        byteBuffer.putInt((int) (this.height * 65536.0f));
    }

    public ClefAtom(BoxType boxType, int i, int i2) {
        super(boxType);
        this.width = i;
        this.height = i2;
    }
}

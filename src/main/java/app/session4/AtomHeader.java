/*
 * Box whose body is 12 bytes: the size's low 24 bits as an int, then four zero shorts.
 */
package app.session4;

import java.nio.ByteBuffer;

import mp4.BoxType;

public final class AtomHeader extends Box {
   public AtomHeader(BoxType boxType) {
      super(boxType);
   }

   @Override
   public final void writeBody(ByteBuffer byteBuffer) {
      // Masking keeps the low 24 bits, so a size of 0x01000010 writes 0x000010.
      byteBuffer.putInt(this.size & 0xFFFFFF);
      byteBuffer.putShort((short) 0);
      byteBuffer.putShort((short) 0);
      byteBuffer.putShort((short) 0);
      byteBuffer.putShort((short) 0);
   }
}

package bitstream;

import java.nio.ByteBuffer;

/**
 * Reads bits, most significant first, from a buffer's remaining bytes. The buffer itself is not
 * moved. Past the end every bit reads as 0.
 */
public final class BitReader {
   private final ByteBuffer buffer;
   private final int start;
   private final int kind;
   private long bitPosition;

   public BitReader(ByteBuffer buffer, int kind) {
      this.buffer = buffer;
      this.start = buffer.position();
      this.kind = kind;
   }

   public int readBit() {
      int byteIndex = this.start + (int) (this.bitPosition >>> 3);
      if (byteIndex >= this.buffer.limit()) {
         this.bitPosition++;
         return 0;
      }
      int bit = (this.buffer.get(byteIndex) >> (7 - (int) (this.bitPosition & 7))) & 1;
      this.bitPosition++;
      return bit;
   }

   /** The next count bits (at most 32) as a number. */
   public int readBits(int count) {
      int value = 0;
      for (int i = 0; i < count; i++) {
         value = (value << 1) | readBit();
      }
      return value;
   }
}

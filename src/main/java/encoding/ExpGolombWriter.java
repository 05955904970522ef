package encoding;

import java.io.ByteArrayOutputStream;

/**
 * Writes bits, most significant first, into a growing byte array, a byte at a time.
 */
public final class ExpGolombWriter {
   private final ByteArrayOutputStream out = new ByteArrayOutputStream();
   private int current;
   private int count;

   public void writeBit(int bit) {
      this.current = (this.current << 1) | (bit & 1);
      this.count++;
      if (this.count == 8) {
         this.out.write(this.current);
         this.current = 0;
         this.count = 0;
      }
   }

   /** The low count bits of value, highest first. */
   public void writeBits(int value, int count) {
      for (int i = count - 1; i >= 0; i--) {
         writeBit((value >> i) & 1);
      }
   }
}

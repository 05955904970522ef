/*
 * Corner size that adds a fixed offset to another corner size's result and never returns less than
 * zero. Nested offsets collapse into one wrapper, and equality compares both the wrapped size and
 * the offset.
 */
package shape;

import android.graphics.RectF;
import com.google.android.material.shape.CornerSize;

import java.util.Arrays;

public final class OffsetCornerSize implements CornerSize {
   public final CornerSize wrapped;
   public final float offset;

   public OffsetCornerSize(float offset, CornerSize wrapped) {
      // Flattens nested offsets into a single wrapper.
      while(wrapped instanceof OffsetCornerSize) {
         // For example, an offset of 2 around an offset-3 wrapper of base becomes a single wrapper
         // of base with offset 5.
         offset += ((OffsetCornerSize)wrapped).offset;
         wrapped = ((OffsetCornerSize)wrapped).wrapped;
      }

      this.wrapped = wrapped;
      this.offset = offset;
   }

   @Override
   public final float getCornerSize(RectF bounds) {
      // A wrapped size of 4 with an offset of -6 gives max(0, -2), which is 0.
      return Math.max(0.0F, this.wrapped.getCornerSize(bounds) + this.offset);
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof OffsetCornerSize)) {
         return false;
      } else {
         OffsetCornerSize other = (OffsetCornerSize)o;
         return this.wrapped.equals(other.wrapped) && this.offset == other.offset;
      }
   }

   @Override
   public final int hashCode() {
      return Arrays.hashCode(new Object[]{this.wrapped, this.offset});
   }
}

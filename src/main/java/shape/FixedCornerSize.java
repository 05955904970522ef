/*
 * Corner size that ignores the bounds it is given and returns the value set at construction. Two
 * instances are equal when their sizes compare equal with ==, and the hash is computed from the
 * boxed size.
 */
package shape;

import android.graphics.RectF;
import com.google.android.material.shape.CornerSize;

import java.util.Arrays;

public final class FixedCornerSize implements CornerSize {
   public final float size;

   public FixedCornerSize(float size) {
      this.size = size;
   }

   @Override
   public final float getCornerSize(RectF bounds) {
      return this.size;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof FixedCornerSize)) {
         return false;
      } else {
         FixedCornerSize other = (FixedCornerSize)o;
         return this.size == other.size;
      }
   }

   @Override
   public final int hashCode() {
      return Arrays.hashCode(new Object[]{this.size});
   }
}

/*
 * Immutable value object holding a frames list, an output file and a size, with equality and
 * hashing over those values.
 */
package app.media;

import android.util.Size;

import java.io.File;
import java.util.List;
import java.util.Objects;

public final class ClippingState {
   public final List frames;
   public final File outputFile;
   public final Size size;

   public ClippingState(List frames, File outputFile, Size size) {
      this.frames = frames;
      this.outputFile = outputFile;
      this.size = size;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (null != other && ClippingState.class == other.getClass()) {
         ClippingState that = (ClippingState)other;
         return this.frames.equals(that.frames)
            && this.outputFile.equals(that.outputFile)
            && this.size.equals(that.size);
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      return Objects.hash(this.frames, this.outputFile, false, this.size);
   }
}

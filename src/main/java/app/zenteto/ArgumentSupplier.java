/*
 * Supplies one argument of an EditVolumeDialog when called. Index 0 reads the integer
 * EXTRA_VOLUME, and any other index reads the boolean EXTRA_AVAILABLE, which defaults to false.
 * Both throw if the dialog has no arguments.
 */
package app.zenteto;

import kotlin.jvm.functions.Function0;

public final class ArgumentSupplier implements Function0 {
   public final int index;
   public final EditVolumeDialog fragment;

   public ArgumentSupplier(EditVolumeDialog fragment, int index) {
      this.index = index;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      int index = this.index;
      EditVolumeDialog fragment = this.fragment;
      switch (index) {
         case 0:
            return fragment.requireArguments().getInt("EXTRA_VOLUME");
         default:
            return fragment.requireArguments().getBoolean("EXTRA_AVAILABLE", false);
      }
   }
}

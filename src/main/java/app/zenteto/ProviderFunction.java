/*
 * Builds values for an EqualizerEffectsDialog. Index 0 returns f7_2.b of the dialog. Any other
 * index builds the EffectAdapter from the dialog's image loader and an index 2 EditorEventHandler,
 * which handles item clicks.
 */
package app.zenteto;

import app.editor4.ImageLoader;

import com.google.android.gms.internal.mlkit_vision_face_bundled.f7_2;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class ProviderFunction implements Function0 {
   public final int index;
   public final EqualizerEffectsDialog this$0;

   public ProviderFunction(EqualizerEffectsDialog owner, int index) {
      this.index = index;
      this.this$0 = owner;
   }

   @Override
   public final Object invoke() {
      int index = this.index;
      EqualizerEffectsDialog owner = this.this$0;
      switch (index) {
         case 0:
            return f7_2.b(owner);
         default:
            return new EffectAdapter((ImageLoader) ((Lazy) owner.imageLoader$delegate).getValue(), new EditorEventHandler(owner, 2));
      }
   }
}

/*
 * Start point, with -1 meaning unset, plus a link back to its sticker.
 */
package app.sticker;

public final class ScaleState {
   public float startX;
   public float startY;
   public final StickerView view;

   public ScaleState(StickerView view) {
      this.view = view;
      this.startX = -1.0F;
      this.startY = -1.0F;
   }
}

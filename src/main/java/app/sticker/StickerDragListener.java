package app.sticker;

import app.gesture.DragListener;

/**
 * Moves the sticker with a one-finger drag. The offsets are measured in the sticker's own
 * coordinates, which move with it, so each step shifts it by the offset from the touch origin.
 */
public final class StickerDragListener implements DragListener {
   public final StickerView view;

   public StickerDragListener(StickerView view) {
      this.view = view;
   }

   @Override
   public final void onDrag(float dx, float dy, float rawX, float rawY) {
      StickerView view = this.view;
      view.setX(view.getX() + dx);
      view.setY(view.getY() + dy);
   }
}

/*
 * Singleton type that selects the rectangular frame and the bottom-right corner handle.
 */
package app.sticker;

import app.core2.ListItemsKt;

public final class RectShape extends ListItemsKt {
   public static final RectShape INSTANCE = new RectShape();
}

/*
 * Singleton type that selects the circular frame and the handle placed on its outline.
 */
package app.sticker;

import app.core2.ListItemsKt;

public final class CircleShape extends ListItemsKt {
   public static final CircleShape INSTANCE = new CircleShape();
}

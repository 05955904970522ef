/*
 * Holds one shared ComposableContent that wraps the IconPlaceholder singleton.
 */
package app.payment2;

import composables.ComposableContent;

public abstract class ComposableHolder {
    public static final ComposableContent defaultContent = new ComposableContent(549433638, IconPlaceholder.INSTANCE, false);
}

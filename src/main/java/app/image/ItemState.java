/*
 * Mutable record of an item's settings, display label and enabled flag.
 */
package app.image;

import app.settings.ItemSettings;

public final class ItemState {
    public ItemSettings settings;
    public String label;
    public boolean enabled;
}

/*
 * Holds the single shared diff callback that GalleryAdapter passes to its base class.
 */
package app.gallery.ui;

import drafts.DraftDiffCallback;

public abstract class ResourceDiffCallbacks {
    public static final DraftDiffCallback resourceDiffCallback = new DraftDiffCallback(24);
}

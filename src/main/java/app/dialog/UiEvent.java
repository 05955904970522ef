/*
 * Base type for UI events, with a shared GalleryDiffCallback as defaultValue.
 */
package app.dialog;

import app.gallery2.GalleryDiffCallback;

public abstract class UiEvent {
    public static final GalleryDiffCallback defaultValue = new GalleryDiffCallback(5);
}

/*
 * Holds one shared composable that wraps the image painter content singleton.
 */
package app.imagepreview;

import composables.ComposableContent;

public abstract class ImageComposableHolder {
    public static final ComposableContent imageComposable = new ComposableContent(230959578, ImagePainterContent.INSTANCE, false);
}

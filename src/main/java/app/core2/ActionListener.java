/*
 * Declares a single callback, onEvent, that receives an ImageWrapper and returns nothing.
 */
package app.core2;

import imaging.ImageWrapper;

public interface ActionListener {
    void onEvent(ImageWrapper imageWrapper);
}

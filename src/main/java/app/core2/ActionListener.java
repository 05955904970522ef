package app.core2;

import media.ImageWrapper;

/**
 * Receives one ImageWrapper per event.
 */
public interface ActionListener {
    void onEvent(ImageWrapper imageWrapper);
}

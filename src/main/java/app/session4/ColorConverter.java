package app.session4;

import picture.Picture;

/**
 * Converts a picture from one color format into another of the same size.
 */
public interface ColorConverter {
    void convert(Picture source, Picture target);
}

package app.session4;

import picture.Picture;

/**
 * Converts a picture into another color layout or sample precision (see YuvFrameConverter).
 */
public interface FrameTransform {
    void convert(Picture source, Picture target);
}

package app.session4;

import picture.Picture;

/**
 * The color conversion under the name the H.264 pipeline calls it by.
 */
public interface ColorTransform {
    void transform(Picture source, Picture target);
}

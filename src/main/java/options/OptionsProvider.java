package options;

import imaging.ImageWrapper;

/** Makes the options a detector is created with. */
public interface OptionsProvider {
    ImageWrapper createOptions();
}

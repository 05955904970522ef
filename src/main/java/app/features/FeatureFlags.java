package app.features;

import license.License;
import license.LicenseHelper;

/**
 * The camera features that the licence in force switches on: picture-in-picture, weatherman and
 * backgrounds from the gallery (background separation). Read afresh from the licence on each
 * current(), which throws like LicenseHelper.getLicense while no licence is known.
 */
public final class FeatureFlags {
    public final boolean isPipEnabled;
    public final boolean isWeathermanEnabled;
    public final boolean isGalleryBackgroundsEnabled;

    public FeatureFlags(boolean isPipEnabled, boolean isWeathermanEnabled, boolean isGalleryBackgroundsEnabled) {
        this.isPipEnabled = isPipEnabled;
        this.isWeathermanEnabled = isWeathermanEnabled;
        this.isGalleryBackgroundsEnabled = isGalleryBackgroundsEnabled;
    }

    public static FeatureFlags current() {
        License license = LicenseHelper.getLicense();
        return new FeatureFlags(license.supportsPip, license.supportsWeatherman && license.weathermanAllowed,
                license.supportsBgSeparation);
    }
}

package features;

import license.License;
import license.LicenseHelper;

/**
 * The editor's feature switches, read from the license in force: captions and transcription both
 * follow the license's closed-captions support.
 */
public final class FeatureConfig {
    public final boolean captionsEnabled;
    public final boolean transcriptionEnabled;

    private FeatureConfig(boolean captionsEnabled, boolean transcriptionEnabled) {
        this.captionsEnabled = captionsEnabled;
        this.transcriptionEnabled = transcriptionEnabled;
    }

    /** The switches of the current license; throws, like LicenseHelper, until a license is set. */
    public static FeatureConfig instance() {
        License license = LicenseHelper.getLicense();
        return new FeatureConfig(license.supportsClosedCaptions, license.supportsClosedCaptions);
    }
}

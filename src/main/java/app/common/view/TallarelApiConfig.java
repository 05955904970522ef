package app.common.view;

import hashing.HashUtils;

/**
 * An immutable request configuration whose four string fields are all fixed by the no-argument
 * constructor, with intensity high and format mp3. Duration 30, bitrate 128 and amount 5 exist
 * only as constants inside hashCode and toString, and equality compares just the four strings.
 */
public final class TallarelApiConfig {
    public final String tallarelLicence;
    public final String tallarelToken;
    public final String generatedTrackIntensity;
    public final String generatedTrackFormat;

    public TallarelApiConfig() {
        this.tallarelLicence = "";
        this.tallarelToken = "";
        this.generatedTrackIntensity = "high";
        this.generatedTrackFormat = "mp3";
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TallarelApiConfig)) {
            return false;
        }
        TallarelApiConfig other = (TallarelApiConfig) o;
        return this.tallarelLicence.equals(other.tallarelLicence)
            && this.tallarelToken.equals(other.tallarelToken)
            && this.generatedTrackIntensity.equals(other.generatedTrackIntensity)
            && this.generatedTrackFormat.equals(other.generatedTrackFormat);
    }

    @Override
    public final int hashCode() {
        // Folds the four strings in field order with multiplier 31 and mixes in the constants 30,
        // 128 and 5 that toString prints as fixed duration, bitrate and amount, keeping the hash
        // in step with the printed shape.
        int hash = this.tallarelLicence.hashCode() * 31;
        hash = AppUtils.combineHashString(hash, 31, this.tallarelToken);
        hash = HashUtils.combineHashInt(128, HashUtils.combineHashInt(30, hash, 31), 31);
        hash = AppUtils.combineHashString(hash, 31, this.generatedTrackIntensity);
        hash = AppUtils.combineHashString(hash, 31, this.generatedTrackFormat);
        return Integer.hashCode(5) + hash;
    }

    @Override
    public final String toString() {
        // The fixed duration, bitrate and amount are written as literal text rather than read from
        // fields.
        return AppUtils.appendFour(
            AppUtils.buildFive(
                "TallarelApiConfig(tallarelLicence=", this.tallarelLicence,
                ", tallarelToken=", this.tallarelToken,
                ", generatedTrackDurationSec=30, generateTrackBitrate=128, generatedTrackIntencity="),
            this.generatedTrackIntensity,
            ", generatedTrackFormat=",
            this.generatedTrackFormat,
            ", generatedTracksAmount=5)"
        );
    }
}

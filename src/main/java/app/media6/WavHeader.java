/*
 * Holds the four format fields of a WAV header as a value with field-wise equality, hashing and a
 * readable toString.
 */
package app.media6;

import app.format.DefinitionFactory;
import hashing.HashUtils;

public final class WavHeader {
    public final short audioFormat;
    public final short bitsPerSample;
    public final short channelsCount;
    /**
     * Stored as int while the other fields are short, matching the 32-bit sample rate and the
     * 16-bit fields of the WAV fmt chunk.
     */
    public final int sampleRate;

    /**
     * Arguments come in the order the WAV header lists these fields (audioFormat, channelsCount,
     * sampleRate, bitsPerSample), not the order the fields are declared in.
     */
    public WavHeader(short audioFormat, short channelsCount, int sampleRate, short bitsPerSample) {
        this.audioFormat = audioFormat;
        this.channelsCount = channelsCount;
        this.sampleRate = sampleRate;
        this.bitsPerSample = bitsPerSample;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WavHeader)) {
            return false;
        }
        WavHeader wavHeader = (WavHeader) obj;
        if (this.audioFormat != wavHeader.audioFormat) {
            return false;
        }
        if (this.channelsCount != wavHeader.channelsCount) {
            return false;
        }
        if (this.sampleRate != wavHeader.sampleRate) {
            return false;
        }
        return this.bitsPerSample == wavHeader.bitsPerSample;
    }

    public final int hashCode() {
        // Folds audioFormat, channelsCount, sampleRate and bitsPerSample in that order with the
        // factor 31, so all four fields that equals checks affect the hash.
        return Short.hashCode(this.bitsPerSample) + HashUtils.combine(this.sampleRate, (Short.hashCode(this.channelsCount) + (Short.hashCode(this.audioFormat) * 31)) * 31, 31);
    }

    public final String toString() {
        return DefinitionFactory.newStringBuilder("WavHeader(audioFormat=", this.audioFormat, ", channelsCount=", this.channelsCount, ", sampleRate=")
                .append(this.sampleRate)
                .append(", bitsPerSample=")
                .append(this.bitsPerSample)
                .append(")")
                .toString();
    }
}

/*
 * Value type fixed at a 64 kbps audio bitrate: any two instances are equal, and the hash and text
 * come from that one constant.
 */
package app.media;

public final class AudioBitrateParams {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AudioBitrateParams)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(64);
    }

    @Override
    public final String toString() {
        return "Params(bitrateKbs=64)";
    }
}

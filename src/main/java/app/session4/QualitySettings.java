/*
 * Immutable value holding four encoding quality parameters, with equality and hashing over all of
 * them.
 */
package app.session4;

public final class QualitySettings {
    public final double multiplier;
    public final double scale;
    public final double bitsPerPixel;
    public final int frameRate;

    public QualitySettings(
            double multiplier,
            double scale,
            double bitsPerPixel,
            int frameRate
    ) {
        this.multiplier = multiplier;
        this.scale = scale;
        this.bitsPerPixel = bitsPerPixel;
        this.frameRate = frameRate;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof QualitySettings)) return false;
        QualitySettings other = (QualitySettings) o;
        // Double.compare makes NaN equal to NaN and 0.0 differ from -0.0. This matches
        // Double.hashCode, so equal objects always hash alike.
        return Double.compare(multiplier, other.multiplier) == 0
                && Double.compare(scale, other.scale) == 0
                && Double.compare(bitsPerPixel, other.bitsPerPixel) == 0
                && frameRate == other.frameRate;
    }

    @Override
    public int hashCode() {
        int result;
        // Combines the fields in the same order equals checks them, using the usual multiply-by-31
        // fold.
        result = Double.hashCode(multiplier);
        result = 31 * result + Double.hashCode(scale);
        result = 31 * result + Double.hashCode(bitsPerPixel);
        result = 31 * result + Integer.hashCode(frameRate);
        return result;
    }

    @Override
    public String toString() {
        return "QualitySettings(multiplier=" + multiplier +
                ", scale=" + scale +
                ", bitsPerPixel=" + bitsPerPixel +
                ", frameRate=" + frameRate + ')';
    }
}

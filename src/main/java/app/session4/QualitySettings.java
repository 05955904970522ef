package app.session4;

/**
 * Immutable value holder; two instances are equal only when all four fields match.
 */
public final class QualitySettings {
    public final double fps;
    public final double scaleFactor;
    public final double bitsPerPixelPerFrame;
    public final int iFrameIntervalSec;

    public QualitySettings(
            double fps,
            double scaleFactor,
            double bitsPerPixelPerFrame,
            int iFrameIntervalSec
    ) {
        this.fps = fps;
        this.scaleFactor = scaleFactor;
        this.bitsPerPixelPerFrame = bitsPerPixelPerFrame;
        this.iFrameIntervalSec = iFrameIntervalSec;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof QualitySettings)) return false;
        QualitySettings other = (QualitySettings) o;
        // Double.compare treats NaN as equal to itself and 0.0 as different from -0.0. This
        // matches Double.hashCode, so equal objects hash alike.
        return Double.compare(fps, other.fps) == 0
                && Double.compare(scaleFactor, other.scaleFactor) == 0
                && Double.compare(bitsPerPixelPerFrame, other.bitsPerPixelPerFrame) == 0
                && iFrameIntervalSec == other.iFrameIntervalSec;
    }

    @Override
    public int hashCode() {
        int result;
        result = Double.hashCode(fps);
        result = 31 * result + Double.hashCode(scaleFactor);
        result = 31 * result + Double.hashCode(bitsPerPixelPerFrame);
        result = 31 * result + Integer.hashCode(iFrameIntervalSec);
        return result;
    }

    @Override
    public String toString() {
        return "QualitySettings(fps=" + fps +
                ", scaleFactor=" + scaleFactor +
                ", bitsPerPixelPerFrame=" + bitsPerPixelPerFrame +
                ", iFrameIntervalSec=" + iFrameIntervalSec + ')';
    }
}

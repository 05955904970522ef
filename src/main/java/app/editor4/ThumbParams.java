/*
 * Immutable value for thumbnail layout: integer image width and height plus two doubles for images
 * per screen and scale. equals, hashCode and toString use all four fields.
 */
package app.editor4;

public final class ThumbParams {
    public final int imageWidth;
    public final int imageHeight;
    public final double numImagesPerScreen;
    public final double scale;

    public ThumbParams(int imageWidth, int imageHeight, double numImagesPerScreen, double scale) {
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
        this.numImagesPerScreen = numImagesPerScreen;
        this.scale = scale;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ThumbParams)) {
            return false;
        }

        ThumbParams that = (ThumbParams) other;

        if (this.imageWidth != that.imageWidth) return false;
        if (this.imageHeight != that.imageHeight) return false;
        // Double.compare is used instead of ==, so NaN equals NaN and 0.0 differs from -0.0. This
        // keeps equals consistent with Double.hashCode below.
        if (Double.compare(this.numImagesPerScreen, that.numImagesPerScreen) != 0) return false;
        if (Double.compare(this.scale, that.scale) != 0) return false;

        return true;
    }

    public final int hashCode() {
        // Each field hash is added after multiplying the running value by 31. Example: width 100
        // and height 50 give 100*31+50 = 3150 before the two doubles are folded in.
        int result = Integer.hashCode(this.imageWidth);
        result = (31 * result) + Integer.hashCode(this.imageHeight);
        result = (31 * result) + Double.hashCode(this.numImagesPerScreen);
        result = (31 * result) + Double.hashCode(this.scale);
        return result;
    }

    public final String toString() {
        return "ThumbParams(imageWidth="
                + this.imageWidth
                + ", imageHeight="
                + this.imageHeight
                + ", numImagesPerScreen="
                + this.numImagesPerScreen
                + ", scale="
                + this.scale
                + ")";
    }
}

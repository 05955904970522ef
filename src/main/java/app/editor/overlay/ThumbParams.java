/*
 * An immutable value holding the thumbnail width, height and count per screen. Equality is decided
 * field by field, the hash is built from the same fields, and toString lists all three.
 */
package app.editor.overlay;

import hashing.HashUtils;

/**
 * Size of the thumbnail images and their count per screen.
 *
 */
public final class ThumbParams {
    public final int imageWidth;
    public final int imageHeight;
    public final double numPerScreen;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        boolean r0 = other instanceof ThumbParams;
        if (!r0) {
            return false;
        }
        ThumbParams thumbParams = (ThumbParams) other;
        if (this.imageWidth != thumbParams.imageWidth) {
            return false;
        }

        if (this.imageHeight != thumbParams.imageHeight) {
            return false;
        }
        // Double.compare is used instead of ==, so two NaN counts are equal and 0.0 differs from
        // -0.0, matching Double.hashCode.
        return Double.compare(this.numPerScreen, thumbParams.numPerScreen) == 0;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();

        sb.append("ThumbParams(imageWidth=");
        sb.append(this.imageWidth);
        sb.append(", imageHeight=");
        sb.append(this.imageHeight);
        sb.append(", numPerScreen=");
        sb.append(this.numPerScreen);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final int hashCode() {
        // The width hash times 31 and the height go through HashUtils.accumulate, and the Double
        // hash of numPerScreen is added. Since these are the same three fields equals compares,
        // equal objects give equal hashes.
        return Double.hashCode(this.numPerScreen) + HashUtils.accumulate(this.imageHeight, Integer.hashCode(this.imageWidth) * 31, 31);
    }

    public ThumbParams(int imageWidth, int imageHeight, double numPerScreen) {
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
        this.numPerScreen = numPerScreen;
    }
}

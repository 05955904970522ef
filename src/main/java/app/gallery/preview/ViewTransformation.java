/*
 * Immutable offsets and scales that map a view onto a thumbnail rectangle. PreviewDrawListener
 * builds one, applies its fields, and animates them back to 0 offsets and 1 scales. equals uses
 * Float.compare, so NaN equals NaN and 0.0 differs from -0.0, which is consistent with
 * Float.hashCode.
 */
package app.gallery.preview;

import hashing.HashUtils;

public final class ViewTransformation {
    public final float heightScale;
    public final float leftDelta;
    public final float topDelta;
    public final float widthScale;

    /**
     * Arguments come in the order left, top, width scale, height scale, which differs from the
     * order the fields are declared.
     */
    public ViewTransformation(float leftDelta, float topDelta, float widthScale, float heightScale) {
        this.leftDelta = leftDelta;
        this.topDelta = topDelta;
        this.widthScale = widthScale;
        this.heightScale = heightScale;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ViewTransformation)) {
            return false;
        }
        ViewTransformation that = (ViewTransformation) other;
        if (Float.compare(this.leftDelta, that.leftDelta) != 0) {
            return false;
        }
        if (Float.compare(this.topDelta, that.topDelta) != 0) {
            return false;
        }
        return Float.compare(this.widthScale, that.widthScale) == 0 &&
            Float.compare(this.heightScale, that.heightScale) == 0;
    }

    public final int hashCode() {
        // Fold order is leftDelta, topDelta and widthScale with factor 31, then heightScale's hash
        // is added last.
        return Float.hashCode(this.heightScale) + HashUtils.mixFloat(HashUtils.mixFloat(Float.hashCode(this.leftDelta) * 31, this.topDelta, 31), this.widthScale, 31);
    }

    public final String toString() {
        StringBuilder res = new StringBuilder();
        res.append("ViewTransformation(leftDelta=");
        res.append(leftDelta);
        res.append(", topDelta=");
        res.append(topDelta);
        res.append(", widthScale=");
        res.append(widthScale);
        res.append(", heightScale=");
        res.append(heightScale);
        res.append(")");

        return res.toString();
    }
}

/*
 * Holds a box in normalized coordinates with value equality. A fixed zero confidence appears only
 * in equals, hashCode and the text form.
 */
package app.core2;

public final class PredictedArea {
    public final float xMax;
    public final float xMin;
    public final float yMax;
    public final float yMin;

    public PredictedArea(float xMin, float yMin, float xMax, float yMax) {
        this.xMin = xMin;
        this.yMin = yMin;
        this.xMax = xMax;
        this.yMax = yMax;
    }

    /**
     * A box from (0.2, 0.1) to (0.5, 0.4) gives 0.3 × 0.3 = 0.09. Any box failing isValid, such as
     * one with xMin equal to xMax, gives 0.
     */
    public final float area() {
        if (isValid()) {
            return (this.yMax - this.yMin) * (this.xMax - this.xMin);
        }
        return 0.0f;
    }

    /**
     * Each axis needs 0 ≤ min < max ≤ 1. A NaN coordinate fails these comparisons, so it makes the
     * box invalid.
     */
    public final boolean isValid() {
        float left = this.xMin;
        if (left >= 0.0f && left < this.xMax && this.xMax <= 1.0f) {
            float top = this.yMin;
            if (top >= 0.0f && top < this.yMax && this.yMax <= 1.0f) {
                return true;
            }
        }
        return false;
    }

    /**
     * Comparing with floatToIntBits makes NaN equal NaN and tells 0.0 from -0.0, which keeps
     * equals consistent with hashCode.
     */
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof PredictedArea) {
            PredictedArea predictedArea = (PredictedArea) obj;
            if (Float.floatToIntBits(this.xMin) == Float.floatToIntBits(predictedArea.xMin) && Float.floatToIntBits(this.yMin) == Float.floatToIntBits(predictedArea.yMin) && Float.floatToIntBits(this.xMax) == Float.floatToIntBits(predictedArea.xMax) && Float.floatToIntBits(this.yMax) == Float.floatToIntBits(predictedArea.yMax) && Float.floatToIntBits(0.0f) == Float.floatToIntBits(0.0f)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Starts from 1000003 xor the bits of xMin, then repeatedly multiplies by 1000003 and xors in
     * the next field's bits, ending with the fixed 0.0.
     */
    public final int hashCode() {
        return ((((((((Float.floatToIntBits(this.xMin) ^ 1000003) * 1000003) ^ Float.floatToIntBits(this.yMin)) * 1000003) ^ Float.floatToIntBits(this.xMax)) * 1000003) ^ Float.floatToIntBits(this.yMax)) * 1000003) ^ Float.floatToIntBits(0.0f);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("PredictedArea{xMin=");
        sb.append(this.xMin);
        sb.append(", yMin=");
        sb.append(this.yMin);
        sb.append(", xMax=");
        sb.append(this.xMax);
        sb.append(", yMax=");
        return v0.StringConcat.i(sb, this.yMax, ", confidenceScore=0.0}");
    }
}

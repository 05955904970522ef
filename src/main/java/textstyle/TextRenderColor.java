/*
 * Immutable color with four float channels in red, green, blue, alpha order, with value equality,
 * hashing and a readable string form.
 */
package textstyle;

import strings.DefinitionFactory;
import hashing.HashUtils;

public final class TextRenderColor {
    public final float red;
    public final float green;
    public final float blue;
    public final float alpha;

    public TextRenderColor(float f, float f2, float f3, float f4) {
        this.red = f;
        this.green = f2;
        this.blue = f3;
        this.alpha = f4;
    }

    /**
     * Builds a new array in red, green, blue, alpha order on every call, so a caller changing it
     * leaves this color untouched.
     */
    public final float[] toFloatArray() {
        return new float[]{this.red, this.green, this.blue, this.alpha};
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextRenderColor)) {
            return false;
        }
        TextRenderColor textRenderColor = (TextRenderColor) obj;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, so equality is
        // exact per channel, unlike the == operator.
        return Float.compare(this.red, textRenderColor.red) == 0 && Float.compare(this.green, textRenderColor.green) == 0 && Float.compare(this.blue, textRenderColor.blue) == 0 && Float.compare(this.alpha, textRenderColor.alpha) == 0;
    }

    public final int hashCode() {
        return HashUtils.mixFloat(HashUtils.mixFloat(Float.hashCode(this.red) * 31, this.green, 31), this.blue, 31) + Float.hashCode(this.alpha);
    }

    public final String toString() {
        float f = this.red;
        float f2 = this.green;
        float f3 = this.blue;
        float f4 = this.alpha;
        StringBuilder n = DefinitionFactory.startBuilder("TextRenderColor(red=", f, ", green=", f2, ", blue=");
        n.append(f3);
        n.append(", alpha=");
        n.append(f4);
        n.append(")");
        return n.toString();
    }
}

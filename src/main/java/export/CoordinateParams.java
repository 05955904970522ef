/*
 * Immutable value of five floats (x, y, width, height and radius), with field-by-field equality, a
 * matching hash and a readable toString; ExportBlurData holds one.
 */
package export;

import hashing.HashUtils;

public final class CoordinateParams {
    public final float x, y, width, height, radius;

    public CoordinateParams(float x, float y, float width, float height, float radius) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.radius = radius;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CoordinateParams)) return false;
        CoordinateParams that = (CoordinateParams) other;
        // Float.compare treats NaN as equal to NaN but keeps 0.0f and -0.0f apart, so two
        // instances that differ only in the sign of a zero are not equal.
        if (Float.compare(this.x, that.x) != 0) return false;
        if (Float.compare(this.y, that.y) != 0) return false;
        if (Float.compare(this.width, that.width) != 0) return false;
        if (Float.compare(this.height, that.height) != 0) return false;
        return Float.compare(this.radius, that.radius) == 0;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the same order that equals checks them, starting from
        // Float.hashCode(x) times 31; radius is added last without a further multiply.
        int result = Float.hashCode(x);
        result = HashUtils.combineHashFloat(result * 31, y, 31);
        result = HashUtils.combineHashFloat(result, width, 31);
        result = HashUtils.combineHashFloat(result, height, 31);
        result = result + Float.hashCode(radius);
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CoordinateParams(x=");
        sb.append(x);
        sb.append(", y=");
        sb.append(y);
        sb.append(", width=");
        sb.append(width);
        sb.append(", height=");
        sb.append(height);
        sb.append(", radius=");
        sb.append(radius);
        sb.append(")");
        return sb.toString();
    }
}

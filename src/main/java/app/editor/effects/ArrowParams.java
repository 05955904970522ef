/*
 * Immutable value holding a direction point, a position point and a float length, compared and
 * hashed over all three fields. The two PointF fields are stored as given and not copied, so
 * changing one of those points after construction also changes this object's equality and hash.
 */
package app.editor.effects;

import android.graphics.PointF;

import kotlin.jvm.internal.Intrinsics;

public final class ArrowParams {
    public final PointF direction;
    public final float length;
    public final PointF position;

    public ArrowParams(PointF direction, PointF position, float length) {
        this.direction = direction;
        this.position = position;
        this.length = length;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ArrowParams)) {
            return false;
        }
        ArrowParams o = (ArrowParams) other;
        // Intrinsics.areEqual tolerates null points, but hashCode does not, so both points must be
        // non-null before an instance is used as a hash key.
        if (!Intrinsics.areEqual(this.direction, o.direction)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.position, o.position)) {
            return false;
        }

        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==.
        return Float.compare(this.length, o.length) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.length) +
                (this.position.hashCode() +
                        this.direction.hashCode() * 31) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ArrowParams(direction=");
        builder.append(this.direction);
        builder.append(", position=");
        builder.append(this.position);
        builder.append(", length=");
        builder.append(this.length);
        builder.append(")");
        return builder.toString();
    }
}

/*
 * Immutable value that pairs a top offset with a non-null render size. It is compared, hashed and
 * printed by both fields, and the copy helper builds a new instance, taking each field from an
 * existing instance or from an argument.
 */
package app.camera.ui;

import android.util.Size;

import app.common.kotlin.Intrinsics;

public final class ScreenSizeParams {
    public final int topOffset;
    public final Size renderSize;

    public ScreenSizeParams(int topOffset, Size renderSize) {
        Intrinsics.checkNotNullParameter(renderSize, "renderSize");
        this.topOffset = topOffset;
        this.renderSize = renderSize;
    }

    // Bits set in mask take the value from params instead of the argument.
    public static ScreenSizeParams copy(ScreenSizeParams params, int topOffset, Size renderSize, int mask) {
        if ((mask & 1) != 0) {
            topOffset = params.topOffset;
        }
        if ((mask & 2) != 0) {
            renderSize = params.renderSize;
        }
        params.getClass();
        Intrinsics.checkNotNullParameter(renderSize, "renderSize");
        return new ScreenSizeParams(topOffset, renderSize);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScreenSizeParams)) {
            return false;
        }
        ScreenSizeParams other = (ScreenSizeParams) obj;
        if (topOffset != other.topOffset) {
            return false;
        }
        // The size is compared by equals, so two distinct Size objects with the same dimensions
        // count as equal.
        if (!Intrinsics.areEqual(renderSize, other.renderSize)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // 31 times the offset's hash plus the size's hash, so objects that are equal by equals
        // hash alike.
        int result = Integer.hashCode(topOffset) * 31;
        return renderSize.hashCode() + result;
    }

    @Override
    public String toString() {
        return "ScreenSizeParams(topOffset=" + topOffset + ", renderSize=" + renderSize + ")";
    }
}

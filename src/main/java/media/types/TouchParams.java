/*
 * Immutable touch point with x and y coordinates and a touch id, compared by value.
 */
package media.types;

import logging.LogUtils;

import hashing.HashUtils;

import definitions.DefinitionFactory;

public final class TouchParams {
    public final float touchX;
    public final float touchY;
    public final long touchId;

    public TouchParams(float x, float y, long id) {
        this.touchX = x;
        this.touchY = y;
        this.touchId = id;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TouchParams)) {
            return false;
        }
        TouchParams touchParams = (TouchParams) obj;
        // Float.compare treats NaN as equal to NaN and tells 0.0f apart from -0.0f, unlike ==.
        // This keeps equals consistent with the Float.hashCode values used in hashCode.
        if (Float.compare(this.touchX, touchParams.touchX) == 0 && Float.compare(this.touchY, touchParams.touchY) == 0 && this.touchId == touchParams.touchId) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Uses the same three fields as equals: touchId's hash is added to HashUtils.hashFloat
        // applied to x's hash times 31, y and 31.
        return Long.hashCode(this.touchId) + HashUtils.hashFloat(Float.hashCode(this.touchX) * 31, this.touchY, 31);
    }

    public final String toString() {
        return LogUtils.concat(DefinitionFactory.buildFloats("TouchParams(x=", this.touchX, ", y=", this.touchY, ", id="), this.touchId, ")");
    }
}

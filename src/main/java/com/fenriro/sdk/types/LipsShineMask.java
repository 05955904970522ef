/*
 * Immutable bundle of a byte-based transformed mask with a float minimum and maximum, stored as
 * given and returned unchanged by the getters and toString.
 */
package com.fenriro.sdk.types;

import androidx.annotation.Keep;

@Keep
public final class LipsShineMask {
    final TransformedMaskByte meta;
    /**
     * No order between vMin and vMax is enforced, so vMin can exceed vMax if the caller passes
     * them that way.
     */
    final float vMin;
    final float vMax;

    public LipsShineMask(TransformedMaskByte meta, float vMin, float vMax) {
        this.meta = meta;
        this.vMin = vMin;
        this.vMax = vMax;
    }

    public TransformedMaskByte getMeta() {
        return meta;
    }

    public float getVMax() {
        return vMax;
    }

    public float getVMin() {
        return vMin;
    }

    @Override
    public String toString() {
        return "LipsShineMask{" +
            "meta=" + meta +
            ",vMin=" + vMin +
            ",vMax=" + vMax +
        "}";
    }

}

/*
 * Immutable pairing of transformed-mask metadata with an integer mask value, both stored as passed
 * and exposed through getters and toString.
 */
package com.fenriro.sdk.types;

import androidx.annotation.Keep;

@Keep
public final class TransformedMaskGpu {
    final TransformedMask meta;
    /**
     * Kept as a plain int; this class never creates, checks or releases it.
     */
    final int mask;

    public TransformedMaskGpu(TransformedMask meta, int mask) {
        this.meta = meta;
        this.mask = mask;
    }

    public int getMask() {
        return mask;
    }

    public TransformedMask getMeta() {
        return meta;
    }

    @Override
    public String toString() {
        return "TransformedMaskGpu{" +
            "meta=" + meta +
            ",mask=" + mask +
        "}";
    }

}

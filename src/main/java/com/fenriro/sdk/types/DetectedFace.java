/*
 * Immutable result for one face detection: a flag for whether a rectangle is present and an
 * integer probability, set once and read through getters or toString.
 */
package com.fenriro.sdk.types;

import androidx.annotation.Keep;

@Keep
public final class DetectedFace {
    final boolean hasRectangle;
    /**
     * Stored as given; the constructor applies no range check.
     */
    final int probability;

    public DetectedFace(boolean hasRectangle, int probability) {
        this.hasRectangle = hasRectangle;
        this.probability = probability;
    }

    public boolean getHasRectangle() {
        return hasRectangle;
    }

    public int getProbability() {
        return probability;
    }

    @Override
    public String toString() {
        return "DetectedFace{" +
            "hasRectangle=" + hasRectangle +
            ",probability=" + probability +
        "}";
    }

}

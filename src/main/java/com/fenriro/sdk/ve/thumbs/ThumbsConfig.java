/*
 * Immutable thumbnail settings: pixel size, a per-screen count, a per-screen duration and a fill
 * flag. Equality, hash and text form cover all five fields.
 */
package com.fenriro.sdk.ve.thumbs;

public class ThumbsConfig {
    public final int width;
    public final int height;
    public final double numPerScreen;
    public final long screenDurationMs;
    public final boolean fillEntireScreen;

    public ThumbsConfig(int width, int height, double numPerScreen, long screenDurationMs, boolean fillEntireScreen) {
        this.width = width;
        this.height = height;
        this.numPerScreen = numPerScreen;
        this.screenDurationMs = screenDurationMs;
        this.fillEntireScreen = fillEntireScreen;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ThumbsConfig)) return false;

        final ThumbsConfig otherConfig = (ThumbsConfig) other;
        if (this.width != otherConfig.width) return false;
        if (this.height != otherConfig.height) return false;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, matching
        // Double.hashCode below.
        if (Double.compare(this.numPerScreen, otherConfig.numPerScreen) != 0) return false;
        if (this.screenDurationMs != otherConfig.screenDurationMs) return false;
        return this.fillEntireScreen == otherConfig.fillEntireScreen;
    }

    @Override
    public int hashCode() {
        // Each field goes through its boxed type's static hashCode and is combined in the same
        // order equals checks them.
        int result = Integer.hashCode(width);
        result = 31 * result + Integer.hashCode(height);
        result = 31 * result + Double.hashCode(numPerScreen);
        result = 31 * result + Long.hashCode(screenDurationMs);
        result = 31 * result + Boolean.hashCode(fillEntireScreen);
        return result;
    }

    @Override
    public String toString() {
        return "ThumbsConfig(width=" + width
                + ", height=" + height
                + ", numPerScreen=" + numPerScreen
                + ", screenDurationMs=" + screenDurationMs
                + ", fillEntireScreen=" + fillEntireScreen + ")";
    }
}

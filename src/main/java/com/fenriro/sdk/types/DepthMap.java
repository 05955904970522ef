/*
 * Immutable holder pairing a raw depth byte array with its width and height, which the getters
 * return as stored and toString prints.
 */
package com.fenriro.sdk.types;

import androidx.annotation.Keep;

@Keep
public final class DepthMap {
    /**
     * Stored as passed, with no copy and no check that its length matches width times height, so
     * changes the caller makes to the array show through getDepthData.
     */
    final byte[] depthData;
    final int depthMapWidth;
    final  int depthMapHeight;

    public DepthMap(byte[] depthData, int depthMapWidth, int depthMapHeight) {
        this.depthData = depthData;
        this.depthMapWidth = depthMapWidth;
        this.depthMapHeight = depthMapHeight;
    }

    public byte[] getDepthData() {
        return depthData;
    }

    public int getDepthMapHeight() {
        return depthMapHeight;
    }

    public int getDepthMapWidth() {
        return depthMapWidth;
    }

    @Override
    public String toString() {
        return "DepthMap{" +
            "depthData=" + depthData +
            ",depthMapWidth=" + depthMapWidth +
            ",depthMapHeight=" + depthMapHeight +
        "}";
    }

}

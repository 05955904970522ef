package com.fenriro.sdk.core.params;

/**
 * Orientation of a camera frame in quarter turns; the ordinal is degrees / 90, so a sensor
 * orientation of 270 is values()[3].
 */
public enum CameraOrientation {
    DEG_0,
    DEG_90,
    DEG_180,
    DEG_270
}

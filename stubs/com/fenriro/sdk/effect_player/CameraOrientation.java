// Stand-in for the camera orientation type of the native AR effect player (a native library, not
// part of this build).
package com.fenriro.sdk.effect_player;

public enum CameraOrientation {
    DEG_0,
    DEG_90,
    DEG_180,
    DEG_270,
}

package com.google.android.gms.internal.mlkit_vision_face_bundled;

/** Volume as the percentage shown to the user. */
public final class VolumePercent {

    private VolumePercent() {
    }

    /** volume (1 is full) in percent, rounded. */
    public static int a(float volume) {
        return Math.round(volume * 100f);
    }
}

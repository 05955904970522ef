package com.fenriro.sdk.offscreen;

/** Told once when the last reference to a reference-counted image is given back. */
public interface ReleaseCallback {
    void onRelease();
}

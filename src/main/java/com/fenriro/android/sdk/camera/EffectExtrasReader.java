package com.fenriro.android.sdk.camera;

import android.net.Uri;

/**
 * Reads the extras an effect hands on to the camera (the mask text of an effect loaded from the
 * given uri). CameraAREffectHandler asks it whether an effect carries mask text; an empty or null
 * answer means none.
 */
public final class EffectExtrasReader {

    /** The mask text the effect at the uri carries, from its "text" query parameter; null when none. */
    public final String getTransferableExtras(Uri effectUri) {
        if (effectUri == null || effectUri.isOpaque()) {
            return null;
        }
        return effectUri.getQueryParameter("text");
    }
}

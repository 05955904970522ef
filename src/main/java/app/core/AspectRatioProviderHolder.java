package app.core;

import app.camera3.CameraConfig;

/** Holds the source of the camera config that the preview size is picked for. */
public final class AspectRatioProviderHolder {
    /** Gives the camera config in force. */
    public interface Source {
        CameraConfig current();
    }

    public final Source source;

    public AspectRatioProviderHolder(Source source) {
        this.source = source;
    }
}

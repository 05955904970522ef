package app.preview;

import android.util.Size;

import app.camera3.CameraConfig;

import com.fenriro.sdk.core.AspectRatio;

/** Picks the camera preview size for a camera config and an aspect ratio. */
public interface PreviewSizeProvider {
    Size sizeFor(CameraConfig config, AspectRatio aspectRatio);
}

// Stand-in for a CameraX video encoder internal (androidx.camera.video.internal.encoder) as the project code reads it.
// Builds a video encoder config; a missing mime type, time base, resolution or data space is
// an error.
package app.encoder;

import android.util.Size;

import app.camerasurface.ConfigureCallback;

public final class EncoderConfigBuilder {
    public String mimeType;
    public int profile = -1;
    public ConfigureCallback inputTimebase;
    public Size resolution;
    public int colorFormat;
    public DataSpaceMode dataSpace;
    public int frameRate;
    public int captureFrameRate;
    public int iFrameInterval;
    public int bitrate;

    public EncoderConfig build() {
        if (mimeType == null || inputTimebase == null || resolution == null || dataSpace == null) {
            throw new IllegalStateException("Missing required properties");
        }
        return new EncoderConfig(this);
    }
}

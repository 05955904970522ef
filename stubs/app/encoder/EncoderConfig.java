// Stand-in for a CameraX video encoder internal (androidx.camera.video.internal.encoder) as the project code reads it.
// A video encoder config.
package app.encoder;

import android.util.Size;

import app.camerasurface.ConfigureCallback;

/**
 * Only EncoderConfigBuilder.build() in this package creates one, copying the builder's fields
 * after its required-field check.
 */
public final class EncoderConfig {
    public final String mimeType;
    public final int profile;
    public final ConfigureCallback inputTimebase;
    public final Size resolution;
    public final int colorFormat;
    public final DataSpaceMode dataSpace;
    public final int frameRate;
    public final int captureFrameRate;
    public final int iFrameInterval;
    public final int bitrate;

    EncoderConfig(EncoderConfigBuilder b) {
        this.mimeType = b.mimeType;
        this.profile = b.profile;
        this.inputTimebase = b.inputTimebase;
        this.resolution = b.resolution;
        this.colorFormat = b.colorFormat;
        this.dataSpace = b.dataSpace;
        this.frameRate = b.frameRate;
        this.captureFrameRate = b.captureFrameRate;
        this.iFrameInterval = b.iFrameInterval;
        this.bitrate = b.bitrate;
    }
}

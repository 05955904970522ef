// Stand-in for a CameraX Recorder internal (private in androidx.camera.video) as the project code reads it.
// Makes the video encoder config from the settings alone (no encoder profile).
package app.surfaceconfig;

import android.media.MediaCodecInfo;
import android.util.Range;
import android.util.Size;

import app.camerasurface.ConfigureCallback;
import app.cameracore.ColorRange;
import app.dispatch5.VideoSettings;
import app.encoder.DataSpaceMode;
import app.encoder.EncoderConfig;
import app.encoder.EncoderConfigBuilder;

public class SurfaceProvider implements androidx.core.util.Supplier<EncoderConfig> {
    private final String mimeType;
    private final ConfigureCallback timebase;
    private final VideoSettings settings;
    private final Size resolution;
    private final ColorRange dynamicRange;
    private final Range frameRateRange;

    public SurfaceProvider(String mimeType, ConfigureCallback timebase, VideoSettings settings, Size resolution, ColorRange dynamicRange, Range frameRateRange) {
        this.mimeType = mimeType;
        this.timebase = timebase;
        this.settings = settings;
        this.resolution = resolution;
        this.dynamicRange = dynamicRange;
        this.frameRateRange = frameRateRange;
    }

    @Override
    public EncoderConfig get() {
        EncoderConfigBuilder builder = new EncoderConfigBuilder();
        builder.mimeType = mimeType;
        builder.profile = -1;
        builder.inputTimebase = timebase;
        builder.resolution = resolution;
        builder.colorFormat = MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface;
        builder.dataSpace = DataSpaceMode.UNSPECIFIED;
        // The frameRateRange and dynamicRange fields are never read. The frame rate is the
        // settings' value when above 0, else 30. CameraX's own resolver derives it from the
        // expected frame-rate range.
        int frameRate = settings != null && settings.frameRate > 0 ? settings.frameRate : 30;
        builder.frameRate = frameRate;
        builder.captureFrameRate = frameRate;
        builder.iFrameInterval = 1;
        builder.bitrate = settings != null && settings.bitrate > 0 ? settings.bitrate : 10_000_000;
        return builder.build();
    }
}

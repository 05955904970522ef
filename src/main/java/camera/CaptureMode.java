package camera;

/**
 * What a camera use case captures (CameraX's UseCaseConfigFactory.CaptureType under this name);
 * app.core2.StorageUris picks the session template from it.
 */
public enum CaptureMode {
    IMAGE_CAPTURE,
    PREVIEW,
    IMAGE_ANALYSIS,
    VIDEO_CAPTURE,
    STREAM_SHARING,
    METERING_REPEATING
}

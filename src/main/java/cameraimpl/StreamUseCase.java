package cameraimpl;

/** The camera2 stream use case a surface is set up for. */
public enum StreamUseCase {
    DEFAULT,
    PREVIEW,
    STILL_CAPTURE,
    VIDEO_RECORD,
    PREVIEW_VIDEO_STILL,
    VIDEO_CALL
}

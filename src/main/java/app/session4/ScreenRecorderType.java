package app.session4;

/**
 * The screen recorder type chosen for the device: the platform encoder fed
 * through its surface, the platform encoder drawn to with GL, or the software JCodec encoder.
 */
public enum ScreenRecorderType {
    MEDIACODEC_SURFACE,
    MEDIACODEC_GL,
    JCODEC
}

package app.session4;

/**
 * Where a captured frame is on its way to the encoder.
 */
public enum FrameState {
    CAPTURED,
    READY_FOR_OCCLUSION,
    READY_FOR_ENCODING
}

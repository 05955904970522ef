package encoder;

/** A video encoder as the recorder is handed it once its setup is done. */
public interface VideoEncoderInfo {
}

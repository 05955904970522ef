package encoder;

/** Tells what an encoder can do (its supported sizes, frame rates and bit rates). */
public interface EncoderInfoSource {
    Object getEncoderInfo();
}

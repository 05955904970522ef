package media.encoder;

/** What an encoder source feeds its encoder through (a surface or buffers); null when it hands its data on by itself. */
public interface EncoderInput {
}

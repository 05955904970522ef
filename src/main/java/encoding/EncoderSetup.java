package encoding;

/** The set-up of the recorder's video encoder, kept while the encoder may be reused. */
public class EncoderSetup {
}

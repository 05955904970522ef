package media.encoder;

/** A source of an encoder's data: it can be cancelled and names its input. */
public interface EncoderSource {
    void cancel();

    EncoderInput getInput();
}

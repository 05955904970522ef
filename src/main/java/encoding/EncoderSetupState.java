package encoding;

/** The state of one encoder set-up: the set-up it belongs to. */
public class EncoderSetupState {
    public final EncoderSetup setup;

    public EncoderSetupState(EncoderSetup setup) {
        this.setup = setup;
    }
}

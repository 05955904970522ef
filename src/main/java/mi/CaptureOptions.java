package mi;

/** A text value as its callback takes it (ValueForwarder kind 15). */
public final class CaptureOptions {
    public final String value;

    public CaptureOptions(String value) {
        this.value = value;
    }
}

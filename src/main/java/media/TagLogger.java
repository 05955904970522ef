package media;

/** A date and time read from a barcode, as its raw text. */
public class TagLogger {
    public final String rawValue;

    public TagLogger(String rawValue) {
        this.rawValue = rawValue;
    }
}

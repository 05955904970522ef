package text;

/** Formats a text value for display. */
public interface TextFormatter {
    Object format(CharSequence value);
}

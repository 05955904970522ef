package app.payment2;

/** Formats a field's value for display. */
public interface ColorFormat {
    String format(String value);
}

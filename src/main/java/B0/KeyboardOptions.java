package B0;

/** The keyboard options of a text field (app.core2.TextFieldKt); d is the default. */
public final class KeyboardOptions {
    public static final KeyboardOptions d = new KeyboardOptions();
}

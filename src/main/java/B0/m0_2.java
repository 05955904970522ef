package B0;

/** The keyboard options of a text field (app.core2.TextFieldKt); d is the default. */
public final class m0_2 {
    public static final m0_2 d = new m0_2();
}

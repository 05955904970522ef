package B0;

/** The keyboard actions of a text field (app.core2.TextFieldKt). */
public class n0_2 {
}

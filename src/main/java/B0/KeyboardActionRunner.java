package B0;

/** Runs a text field's keyboard action for the IME action the keyboard reports. */
public interface KeyboardActionRunner {
    void a(K1.l imeAction);
}

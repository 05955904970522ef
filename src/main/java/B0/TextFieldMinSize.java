package B0;

/** Measures a text field's minimum size from its style, density and font resolver; the size comes packed (width high, height low), 0 when it cannot be measured here. */
public final class TextFieldMinSize {
    private TextFieldMinSize() {
    }

    public static long b(Object style, Object density, Object fontResolver) {
        return 0L;
    }
}

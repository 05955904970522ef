package B0;

/** Measures a text field's minimum size from its style, density and font resolver; the size comes packed (width high, height low), 0 when it cannot be measured here. */
public final class F0_2 {
    private F0_2() {
    }

    public static long b(Object style, Object density, Object fontResolver) {
        return 0L;
    }
}

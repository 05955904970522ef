package B0;

/** Ends a text field's layout session for its owner (i); nothing is held here. */
public final class k0_2 {
    private k0_2() {
    }

    public static void i(Object owner) {
    }
}

package C0;

/** Flags of the text toolbar: a tells whether the floating toolbar is tracked. */
public final class d_2 {
    public static boolean a;

    private d_2() {
    }
}

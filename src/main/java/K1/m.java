package K1;

/** The options of a text input session. */
public class m {
    /** The IME action (EditorInfo's action id). */
    public int e;
}

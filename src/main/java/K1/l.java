package K1;

/** An IME action (EditorInfo's action id, a). */
public final class l {
    public final int a;

    public l(int action) {
        this.a = action;
    }
}

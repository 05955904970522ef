package B8;

/** A holder whose b is the value it was made with. */
public class j0_2 {
    public final Object b;

    public j0_2(Object b) {
        this.b = b;
    }

    /** The value it holds (b), as a lazy value gives it. */
    public Object getValue() {
        return b;
    }
}

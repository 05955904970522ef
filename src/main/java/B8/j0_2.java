package B8;

/** A holder whose b is the value it was made with. */
public class j0_2 {
    public final Object b;

    public j0_2(Object b) {
        this.b = b;
    }
}

package k4;

/** A back stack entry: b is its destination. */
public class j_2 {
    public u_2 b;
}

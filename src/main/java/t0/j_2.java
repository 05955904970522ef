package t0;

/** A drag gesture node; G0 gives the drag logic for its configuration (none here). */
public class j_2 {
    public static Object G0(j_2 node, d_2 config) {
        return null;
    }
}

package k4;

/** A back stack entry: b is its destination. */
public class BackStackEntry {
    public Destination b;
}

package k4;

/** A navigation destination: g is its route. */
public class Destination {
    public String g;
}

package k4;

/** A navigation destination: g is its route. */
public class u_2 {
    public String g;
}

package t0;

/** The configuration of a drag gesture. */
public class d_2 {
}

package B0;

/** An overlay drawn over a capture. */
public class a_2 {
}

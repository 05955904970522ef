package U;

/** An output surface a processor is given; the callers only pass it on. */
public interface q_2 {
}

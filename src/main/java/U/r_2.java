package U;

/** A surface processor: b receives an output surface. */
public interface r_2 {
    void b(q_2 output);
}

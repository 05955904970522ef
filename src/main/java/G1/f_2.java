package G1;

/** Finds word boundaries around an index of a text: b next word start, c previous word end, e previous word start, f next word end; each -1 when there is none. */
public interface f_2 {
    int b(int index);

    int c(int index);

    int e(int index);

    int f(int index);
}

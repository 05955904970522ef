package E1;

/** The paragraphs of a text layout: d gives a line's top, b its bottom; nothing is laid out here, so both are 0. */
public class p_2 {
    public float d(int line) {
        return 0.0f;
    }

    public float b(int line) {
        return 0.0f;
    }
}

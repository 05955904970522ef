package E1;

/**
 * A text layout result: a is its input (a: the text). b gives the box of a character, e the line
 * of an offset, f and g a line's left and right, b (the field) its paragraphs; nothing is laid out
 * here, so all are empty.
 */
public class TextLayoutResult {
    public final Input a;
    public final p_2 b = new p_2();

    public TextLayoutResult(Input input) {
        this.a = input;
    }

    public c1.Bounds b(int offset) {
        return new c1.Bounds(0.0f, 0.0f, 0.0f, 0.0f);
    }

    public int e(int offset) {
        return 0;
    }

    public float f(int line) {
        return 0.0f;
    }

    public float g(int line) {
        return 0.0f;
    }

    /** The input a layout was made from: its text (a). */
    public static class Input {
        public final g_2 a;

        public Input(g_2 text) {
            this.a = text;
        }
    }
}

package B0;

/** The scope a text's link transforms run in: a is the builder of the text being made. */
public final class TextAnnotatorScope {
    public final E1.d_2 a;

    public TextAnnotatorScope(E1.d_2 builder) {
        this.a = builder;
    }
}

package B0;

/** A text field's layout: a is the layout result; d maps a position (packed offset) into the text box (unchanged here). */
public class TextLayoutResultProxy {
    public final E1.TextLayoutResult a;

    public TextLayoutResultProxy(E1.TextLayoutResult result) {
        this.a = result;
    }

    public long d(long position) {
        return position;
    }
}

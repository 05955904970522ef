package components;

/** A component's text: its font (null for the default) and its text style. */
public final class TextSpec {
    public final Object font;
    public final Object style;

    public TextSpec(Object font, Object style) {
        this.font = font;
        this.style = style;
    }
}

package theme;

/** The editor toolbar's text styles as its theme provides them (Theme.LocalTextStyles). */
public final class TextStyles {
    public TextStyles() {
    }
}

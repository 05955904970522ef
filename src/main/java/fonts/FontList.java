package fonts;

import java.util.List;

/** A font family made of a list of fonts (FontEntry). */
public final class FontList {
    public final List fonts;

    public FontList(List fonts) {
        this.fonts = fonts;
    }
}

package fonts;

import java.util.List;

/** The fonts offered for captions (TextOnVideoTypeface entries, the first being the default). */
public final class FontCatalog implements FontRepository {
    public final List fonts;

    public FontCatalog(List fonts) {
        this.fonts = fonts;
    }
}

package captionstyle;

import app.language.Language;

/** A row of the captions language list: the language and whether it is the selected one. */
public final class ItemKey {
    public final Language language;
    public final boolean selected;

    public ItemKey(Language language, boolean selected) {
        this.language = language;
        this.selected = selected;
    }
}

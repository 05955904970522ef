package captionsui;

import captionsdata.Caption;

/** A caption row of the captions list: the caption and whether it is the one playing. */
public final class ItemData {
    public final Caption caption;
    public final boolean selected;

    public ItemData(Caption caption, boolean selected) {
        this.caption = caption;
        this.selected = selected;
    }

    @Override
    public String toString() {
        return "ItemData(caption=" + caption + ", selected=" + selected + ')';
    }
}

package events;

/**
 * One item selected (selected true) or deselected in a pane; single says whether the pane allows
 * only one selected item.
 */
public final class SelectionEvent {
    public final String pane;
    public final boolean selected;
    public final boolean single;
    public final String item;

    public SelectionEvent(String pane, boolean selected, boolean single, String item) {
        this.pane = pane;
        this.selected = selected;
        this.single = single;
        this.item = item;
    }

    @Override
    public String toString() {
        return "SelectionEvent(pane=" + pane + ", selected=" + selected + ", single=" + single + ", item=" + item + ")";
    }
}

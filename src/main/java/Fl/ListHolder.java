package Fl;

/** A sequence over the elements of items. */
public final class ListHolder {
    public final Iterable items;

    public ListHolder(Iterable items) {
        this.items = items;
    }
}

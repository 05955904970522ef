package liststyle;

/** The look of a list item; ListItemsKt.ListItemContent picks the item type from the subclass. */
public abstract class ListItemStyle {
}

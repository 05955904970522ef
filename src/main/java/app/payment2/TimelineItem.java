package app.payment2;

/** An item of the dropdown a text field's trailing icon opens. */
public interface TimelineItem {
}

package app.payment2;

/** The model of a text field with a dropdown: it takes the dropdown item selected. */
public interface TimelineModel {
    void onItemSelected(TimelineItem item);
}

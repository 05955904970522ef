package app.payment2;

/** A form's model: it takes each change of an entry's text. */
public interface EntryFormModel {
    void onEntryChanged(String text);
}

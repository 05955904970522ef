package app.payment2;

/** The section a form field is drawn in; lastFieldId names its last text field. */
public interface FieldSection {
    Object getLastFieldId();
}

package app.events;

/** A form field's event and the value it carries. */
public final class FieldEvent {
    public final Object value;

    public FieldEvent(Object value) {
        this.value = value;
    }
}

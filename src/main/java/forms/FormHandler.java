package forms;

/** A form field of the verification screens: its key and the state of its input. */
public final class FormHandler {

    public final Object key;

    public final Object state;

    public FormHandler(Object key, Object state) {
        this.key = key;
        this.state = state;
    }
}

package app.actions;

/** Data of an action that is handled once: consume marks it handled. */
public final class ActionData {
    public final Object value;
    public boolean consumed;

    public ActionData(Object value) {
        this.value = value;
    }

    public static void consume(ActionData data) {
        data.consumed = true;
    }
}

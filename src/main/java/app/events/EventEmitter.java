package app.events;

/** Sends a named event of a native view, with its data, to the script side. */
public interface EventEmitter {
    void emit(String eventName, Object data, Object extra);
}

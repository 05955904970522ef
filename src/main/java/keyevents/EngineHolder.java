package keyevents;

/** A key event sent to the engine; callback is told whether the framework handled it. */
public class EngineHolder {
    public final Object callback;

    public EngineHolder(Object callback) {
        this.callback = callback;
    }
}

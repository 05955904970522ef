package debugging;

import factory.InstanceFactory;

/** Makes a new empty ArrayDeque each time it is asked (the JSON type adapters' default for Queue types; the kind is kept as given). */
public final class DebugLogger implements InstanceFactory {
    public final int kind;

    public DebugLogger(int kind) {
        this.kind = kind;
    }

    @Override
    public Object newInstance() {
        return new java.util.ArrayDeque<>();
    }
}

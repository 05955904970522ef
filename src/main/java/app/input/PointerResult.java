package app.input;

import app.collections.LongMap;
import app.events.PointerHolder;

/**
 * A pointer event as dispatched: the changes by pointer id (app.pointer.PointerChange) and the
 * event they came from.
 */
public final class PointerResult {
    public final LongMap changes;
    public final PointerHolder event;

    public PointerResult(LongMap changes, PointerHolder event) {
        this.changes = changes;
        this.event = event;
    }
}

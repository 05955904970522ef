package app.events;

import java.util.List;

/**
 * One pointer input event as it comes in: the changes of its pointers (app.pointer.PointerEvent).
 */
public final class PointerHolder {
    public final List changes;

    public PointerHolder(List changes) {
        this.changes = changes;
    }
}

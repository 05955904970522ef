package updates;

/** An item was removed; origin is the update that had added it. */
public final class ItemRemoved implements StateUpdate {
    public final StateUpdate origin;

    public ItemRemoved(StateUpdate origin) {
        this.origin = origin;
    }
}

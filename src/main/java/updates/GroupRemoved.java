package updates;

/** A group was removed; origin is the update that had added it. */
public final class GroupRemoved implements StateUpdate {
    public final StateUpdate origin;

    public GroupRemoved(StateUpdate origin) {
        this.origin = origin;
    }
}

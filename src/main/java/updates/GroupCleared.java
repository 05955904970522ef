package updates;

/** A group was cleared; origin is the update that had added it. */
public final class GroupCleared implements StateUpdate {
    public final StateUpdate origin;

    public GroupCleared(StateUpdate origin) {
        this.origin = origin;
    }
}

package updates;

/** An effect was removed; origin is the update that had added it. */
public final class EffectRemoved implements StateUpdate {
    public final StateUpdate origin;

    public EffectRemoved(StateUpdate origin) {
        this.origin = origin;
    }
}

package app.observer;

/**
 * A screen state with two asynchronous values (app.dispatch7.ActionDispatcher 11, 12). copy$default takes the values to change and a mask: a set bit keeps the state's own value
 * (first bit 0, second bit 1).
 */
public final class ActivityCountingObserver {
    public final Object first;
    public final Object second;

    public ActivityCountingObserver(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    public static ActivityCountingObserver copy$default(ActivityCountingObserver state, Object first, Object second, int mask) {
        return new ActivityCountingObserver((mask & 1) != 0 ? state.first : first, (mask & 2) != 0 ? state.second : second);
    }
}

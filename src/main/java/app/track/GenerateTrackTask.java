package app.track;

/**
 * A track generation state with two asynchronous values (app.dispatch7.ActionDispatcher 14, 15). copy$default takes the values to change and a mask: a set bit keeps the state's own value
 * (first bit 0, second bit 1).
 */
public final class GenerateTrackTask {
    public final Object first;
    public final Object second;

    public GenerateTrackTask(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    public static GenerateTrackTask copy$default(GenerateTrackTask state, Object first, Object second, int mask) {
        return new GenerateTrackTask((mask & 1) != 0 ? state.first : first, (mask & 2) != 0 ? state.second : second);
    }
}

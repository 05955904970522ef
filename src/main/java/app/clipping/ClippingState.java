package app.clipping;

/**
 * A clipping state with three values (app.dispatch7.ActionDispatcher 17, 18). copy$default takes the values to change and a mask: a set bit keeps the state's own value
 * (payload bit 1, second bit 2, third bit 3).
 */
public final class ClippingState {
    public final Object payload;
    public final Object second;
    public final Object third;

    public ClippingState(Object payload, Object second, Object third) {
        this.payload = payload;
        this.second = second;
        this.third = third;
    }

    public static ClippingState copy$default(ClippingState state, Object payload, Object second, Object third, int mask) {
        return new ClippingState((mask & 2) != 0 ? state.payload : payload, (mask & 4) != 0 ? state.second : second, (mask & 8) != 0 ? state.third : third);
    }
}

package app.di.modules;

/**
 * A state with three values, the second asynchronous (app.dispatch7.ActionDispatcher default). copy$default takes the values to change and a mask: a set bit keeps the state's own value
 * (first bit 0, second bit 1, third bit 2).
 */
public final class AdvancedAudioVolumeCallback {
    public final Object first;
    public final Object second;
    public final Object third;

    public AdvancedAudioVolumeCallback(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public static AdvancedAudioVolumeCallback copy$default(AdvancedAudioVolumeCallback state, Object first, Object second, Object third, int mask) {
        return new AdvancedAudioVolumeCallback((mask & 1) != 0 ? state.first : first, (mask & 2) != 0 ? state.second : second, (mask & 4) != 0 ? state.third : third);
    }
}

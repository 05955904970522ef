package app.effects.sheet;

/**
 * The bottom sheet's state: four values. copyWith takes the values to change and a mask: a set bit
 * keeps the state's own value (bits 1 to 4, one per value in order), as the callers pass it (app.di2.ModuleDefinition 18, 19).
 */
public final class EffectsBottomSheetState {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public EffectsBottomSheetState(Object first, Object second, Object third, Object fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    public static EffectsBottomSheetState copyWith(EffectsBottomSheetState state, Object first, Object second, Object third, Object fourth, int mask) {
        return new EffectsBottomSheetState((mask & 2) != 0 ? state.first : first, (mask & 4) != 0 ? state.second : second,
                (mask & 8) != 0 ? state.third : third, (mask & 16) != 0 ? state.fourth : fourth);
    }
}

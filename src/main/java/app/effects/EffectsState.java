package app.effects;

import app.multi.EffectsPreviewUpdate;

/**
 * A state with two asynchronous values and a third value. copyWith takes the values to change and
 * a mask: a set bit keeps the state's own value (bit 0 first, bit 2 second, bit 3 third), as the
 * callers pass it (app.di2.ModuleDefinition 7, 8).
 */
public final class EffectsState {
    public final EffectsPreviewUpdate first;
    public final EffectsPreviewUpdate second;
    public final Object third;

    public EffectsState(EffectsPreviewUpdate first, EffectsPreviewUpdate second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public static EffectsState copyWith(EffectsState state, EffectsPreviewUpdate first, EffectsPreviewUpdate second, Object third, int mask) {
        return new EffectsState((mask & 1) != 0 ? state.first : first, (mask & 4) != 0 ? state.second : second,
                (mask & 8) != 0 ? state.third : third);
    }
}

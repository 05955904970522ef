package presets;

/** The effect presets an editor screen's effects are built with (EffectsDelegate); the callers only pass it on. */
public final class EffectPresets {
}

package app.effectsstate;

/** Whether effects are on. */
public final class EffectsHolder {
    public boolean enabled;
}

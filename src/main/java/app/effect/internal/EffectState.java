package app.effect.internal;

/**
 * The state an AR effect's commands are built for (none, or a background with its resource).
 */
public abstract class EffectState {
}

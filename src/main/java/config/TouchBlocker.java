package config;

/**
 * The wrapper config.AnimationSettings.createWrapper gives for a clipping track event.
 */
public interface TouchBlocker {
}

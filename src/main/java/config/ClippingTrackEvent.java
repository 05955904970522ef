package config;

/**
 * An event of a clipping track, wrapped by config.AnimationSettings.createWrapper.
 */
public interface ClippingTrackEvent {
}

package app.garnerex;

/**
 * Base of the music browser's one-shot events and states (loading, idle, loaded, open category,
 * loading status): each kind is its own subclass, and handlers pick by type.
 */
public abstract class AnimationSettings extends GarneRexEvent {
}

package app.garnerex;

/**
 * An event of the music browser, as its event log and the step that handles it see it (the
 * one-shot events and states, AnimationSettings, are its kinds).
 */
public abstract class GarneRexEvent {
}

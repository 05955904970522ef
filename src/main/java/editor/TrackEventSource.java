package editor;

/**
 * The source of the editor's track events that the V2 editor's EffectsManager is built with (taken
 * from the editor's Koin module); EffectsManager keeps it and calls nothing on it.
 */
public interface TrackEventSource {
}

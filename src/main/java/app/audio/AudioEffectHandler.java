package app.audio;

/** Runs an audio effect when triggered. */
public interface AudioEffectHandler {
    void trigger();
}

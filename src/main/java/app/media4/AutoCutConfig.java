package app.media4;

/**
 * Configuration of the automatic cut of clips to the music beat (a singleton in the DI graph,
 * handed to the video creation view model).
 */
public interface AutoCutConfig {
}

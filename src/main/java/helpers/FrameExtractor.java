package helpers;

/** Takes frames out of a video for the editor view model (app.di3.DefinitionFactory 14). */
public interface FrameExtractor {
}

package audio;

/** The audio player the editor view model is given (app.di3.DefinitionFactory 14). */
public interface AudioPlayer {
}

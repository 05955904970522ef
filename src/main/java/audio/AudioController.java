package audio;

/** The audio controller the V2 editor view model is given (app.di3.DefinitionFactory 22). */
public interface AudioController {
}

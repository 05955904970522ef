package clips;

/** The clips store the editor view model is given (app.di3.DefinitionFactory 14). */
public interface ClipRepository {
}

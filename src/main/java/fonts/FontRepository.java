package fonts;

/** The fonts the editor view model offers (app.di3.DefinitionFactory 14). */
public interface FontRepository {
}

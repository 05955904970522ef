package effects;

/** The colour filters the editor view model offers (app.di3.DefinitionFactory 14). */
public interface FilterRepository {
}

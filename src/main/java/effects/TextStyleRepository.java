package effects;

/** The text styles the editor actions view model offers (app.di3.DefinitionFactory default). */
public interface TextStyleRepository {
}

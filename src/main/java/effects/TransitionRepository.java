package effects;

/** The transitions the editor and the export manager use (app.di3.DefinitionFactory 14, 27). */
public interface TransitionRepository {
}

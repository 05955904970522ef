package sounds;

/** The sound effects the editor view model offers (app.di3.DefinitionFactory 14). */
public interface SoundEffectsRepository {
}

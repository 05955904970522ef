package music;

/** The music library the editor view model browses (app.di3.DefinitionFactory 14). */
public interface MusicLibrary {
}

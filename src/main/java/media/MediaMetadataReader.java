package media;

/** Reads media metadata for the editor view model (app.di3.DefinitionFactory 14). */
public interface MediaMetadataReader {
}

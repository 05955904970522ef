package files;

/** The app's file storage (app.di3.DefinitionFactory 8, 13). */
public interface FileStorage {
}

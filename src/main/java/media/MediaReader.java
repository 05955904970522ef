package media;

/** Reads media for the library manager (app.di.definitions.ModuleDefinition 22). */
public interface MediaReader {
}

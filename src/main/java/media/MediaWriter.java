package media;

/** Writes media for the library manager (app.di.definitions.ModuleDefinition 22). */
public interface MediaWriter {
}

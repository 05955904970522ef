package files;

/** File operations for the pack installer (app.di.definitions.ModuleDefinition 11). */
public interface FileManager {
}

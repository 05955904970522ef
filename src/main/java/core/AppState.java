package core;

/** The app state the library manager reads (app.di.definitions.ModuleDefinition 22). */
public interface AppState {
}

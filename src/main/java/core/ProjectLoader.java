package core;

/** Loads a saved project for the editor view model (app.di3.DefinitionFactory 14). */
public interface ProjectLoader {
}

package core;

/** Gives the export manager its session (app.di3.DefinitionFactory 27, requested with parameters). */
public interface SessionProvider {
}

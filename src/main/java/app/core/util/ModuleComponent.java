package app.core.util;

/** A component of the editor's session module: session data and the aspect and editor session providers (app.di.definitions.DefinitionFactory 7). */
public interface ModuleComponent {
}

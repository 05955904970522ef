package core;

/** The engine the preview renderer draws with (app.di.definitions.ModuleDefinition 13). */
public interface RenderEngine {
}

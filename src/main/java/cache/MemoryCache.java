package cache;

/** The in-memory cache of the data module (app.di.definitions.ModuleDefinition 0). */
public final class MemoryCache {
}

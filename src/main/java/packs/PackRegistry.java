package packs;

/** Registers the installed content packs (app.di.definitions.ModuleDefinition 21). */
public final class PackRegistry {
}

package assets;

/** The catalogue of assets; the library repository serves it (app.di.definitions.ModuleDefinition 7). */
public interface AssetCatalog {
}

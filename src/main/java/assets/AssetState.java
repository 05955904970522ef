package assets;

/** The state of the assets, merged with the library entries into the library index (app.di.definitions.ModuleDefinition 24). */
public interface AssetState {
}

package assets;

/** The index of the assets the content library knows (app.di.definitions.ModuleDefinition 6). */
public interface AssetIndex {
}

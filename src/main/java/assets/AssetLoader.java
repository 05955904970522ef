package assets;

/** Loads the assets of the app; DEFAULT is the default loader (app.di.definitions.ModuleDefinition 8). */
public final class AssetLoader {
    public static final AssetLoader DEFAULT = new AssetLoader(0);

    public final int kind;

    public AssetLoader(int kind) {
        this.kind = kind;
    }
}

package app.export;

/** Makes the session sources from a zip archive (app.di.definitions.DefinitionFactory 7, kind 8). */
public final class ZipSourceFactory {
    public final int kind;

    public ZipSourceFactory(int kind) {
        this.kind = kind;
    }
}

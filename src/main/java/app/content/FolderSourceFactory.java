package app.content;

/** Makes the session sources from a folder (app.di.definitions.DefinitionFactory 7, kind 8). */
public final class FolderSourceFactory {
    public final int kind;

    public FolderSourceFactory(int kind) {
        this.kind = kind;
    }
}

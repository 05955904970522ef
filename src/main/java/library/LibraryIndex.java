package library;

import assets.AssetState;

import java.util.ArrayList;
import java.util.List;

/**
 * The index of the content library: the library entries merged with the asset state. DEFAULT is
 * the index before anything is loaded (app.di.definitions.ModuleDefinition 24).
 */
public final class LibraryIndex {
    public static final LibraryIndex DEFAULT = new LibraryIndex(0);

    public final int kind;

    public LibraryIndex(int kind) {
        this.kind = kind;
    }

    /** The entries as one new list; with no entries yet, an empty one. */
    public static List merge(List entries, AssetState assetState) {
        return entries == null ? new ArrayList() : new ArrayList(entries);
    }
}

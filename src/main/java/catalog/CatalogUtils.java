package catalog;

import android.content.Context;

import java.util.ArrayList;

/** Catalogue helpers (app.di.definitions.ModuleDefinition 15). */
public final class CatalogUtils {
    private CatalogUtils() {
    }

    /** A new list of the catalogue's entries for each caller; the catalogue holds none of its own here. */
    public static ArrayList loadEntries(Context context) {
        return new ArrayList();
    }
}

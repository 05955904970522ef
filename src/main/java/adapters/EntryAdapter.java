package adapters;

import android.content.Context;

import java.util.ArrayList;

/** Holds the catalogue entries loaded for it, one list per adapter (app.di.definitions.ModuleDefinition 15). */
public final class EntryAdapter {
    public final ArrayList entries;
    public final Context context;

    public EntryAdapter(ArrayList entries, Context context) {
        this.entries = entries;
        this.context = context;
    }
}

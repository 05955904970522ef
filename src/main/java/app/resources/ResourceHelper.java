package app.resources;

import android.content.Context;

/** Gives views the context their strings are read from. */
public final class ResourceHelper {
    public final Context context;

    public ResourceHelper(Context context) {
        this.context = context;
    }
}

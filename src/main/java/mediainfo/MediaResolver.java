package mediainfo;

import android.content.Context;

/** Resolves picked media through the app's context; kind 0, 1 or 2 picks which media it serves. */
public final class MediaResolver {
    public final Context context;
    public final int kind;

    public MediaResolver(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}

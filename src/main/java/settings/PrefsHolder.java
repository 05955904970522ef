package settings;

import android.content.Context;

/** Holds the context the default preferences are opened from. */
public final class PrefsHolder {
    public final Context context;

    public PrefsHolder(Context context) {
        this.context = context;
    }
}

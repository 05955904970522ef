package sqlite;

import android.content.Context;

import java.util.Map;

/** An open helper for the application context with the settings taken when it was made. */
public class ContextOpenHelper implements OpenHelper {
    public final Context context;
    public final Map<String, Object> settings;

    public ContextOpenHelper(Context context, Map<String, Object> settings) {
        this.context = context;
        this.settings = settings;
    }
}

package vh;

import android.content.Context;

/**
 * The payment API repository's context holder: EditorCoroutine case 4 installs the HTTP response
 * cache in its cache directory.
 */
public final class RepositoryContext {
    public final Context a;

    public RepositoryContext(Context context) {
        this.a = context;
    }
}

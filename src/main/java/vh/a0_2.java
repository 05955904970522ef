package vh;

import android.content.Context;

/**
 * The payment API repository's context holder: EditorCoroutine case 4 installs the HTTP response
 * cache in its cache directory.
 */
public final class a0_2 {
    public final Context a;

    public a0_2(Context context) {
        this.a = context;
    }
}

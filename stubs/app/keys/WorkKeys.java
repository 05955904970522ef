// Stand-in for a WorkManager internal (androidx.work.impl, not public API) as the project code reads it.
// The key work is tracked under: its work spec id.
package app.keys;

import app.core4.ClippingAnimationListener;

public final class WorkKeys {
    private WorkKeys() {
    }

    public static String keyOf(ClippingAnimationListener spec) {
        return spec.id;
    }
}

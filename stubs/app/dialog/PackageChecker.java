// Stand-in for an internal class of Google Play services base (not served), not the real SDK.
// Whether the services package is being updated: it never is in this build.
package app.dialog;

import android.content.Context;

public final class PackageChecker {
    private PackageChecker() {
    }

    public static boolean isUpdating(Context context) {
        return false;
    }
}

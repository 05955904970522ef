package pmcompat;

import android.content.pm.PackageManager;

/** Resolve flags for PackageManager queries on API 33 and later. */
public final class ResolveFlagsCompat {
    private ResolveFlagsCompat() {
    }

    public static PackageManager.ResolveInfoFlags noFlags() {
        return PackageManager.ResolveInfoFlags.of(0L);
    }
}

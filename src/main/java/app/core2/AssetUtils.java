package app.core2;

import android.content.res.AssetManager;

import java.io.IOException;

/** Asset helpers. */
public final class AssetUtils {
    private AssetUtils() {
    }

    /**
     * True when the asset path is a directory with entries (it can be listed); a single asset
     * file, an empty directory or a missing path gives false.
     */
    public static boolean assetExists(AssetManager assets, String path) throws IOException {
        String[] names = assets.list(path);
        return names != null && names.length > 0;
    }
}

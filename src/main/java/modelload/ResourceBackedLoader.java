/*
 * Exposes loading.AssetLoader as a modelload Loader so the model-loader factories can use it. Each
 * constructor passes its arguments unchanged to the matching AssetLoader constructor.
 */
package modelload;

import android.content.res.AssetManager;
import android.content.res.Resources;

import loading.AssetLoader;

/** loading.AssetLoader under the name the model-loader factories use. */
public class ResourceBackedLoader extends AssetLoader implements Loader {
    public ResourceBackedLoader(AssetManager assetManager, AssetFetcherSource fetcherSource, int unused) {
        super(assetManager, fetcherSource, unused);
    }

    public ResourceBackedLoader(Resources resources, loading.Loader uriLoader) {
        super(resources, uriLoader);
    }
}

package loading;

import android.content.ContentResolver;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.net.Uri;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.signature.ObjectKey;

/**
 * Two loaders in one. Built with an AssetManager it loads file:///android_asset/ Uris through the
 * provider's asset fetcher. Built with Resources it turns a resource id into its
 * android.resource Uri and hands that to the Uri loader it was given.
 */
public class AssetLoader implements Loader {
    private static final String ASSET_PREFIX = "file:///android_asset/";

    private final AssetManager assetManager;
    private final AssetFetcherProvider fetcherProvider;
    private final Resources resources;
    private final Loader uriLoader;

    public AssetLoader(AssetManager assetManager, AssetFetcherProvider fetcherProvider, int unused) {
        this.assetManager = assetManager;
        this.fetcherProvider = fetcherProvider;
        this.resources = null;
        this.uriLoader = null;
    }

    public AssetLoader(Resources resources, Loader uriLoader) {
        this.assetManager = null;
        this.fetcherProvider = null;
        this.resources = resources;
        this.uriLoader = uriLoader;
    }

    @Override
    public LoadData<Object> buildLoadData(Object model, int width, int height, Options options) {
        // Only the Resources constructor sets resources, so this test is the mode switch.
        if (resources != null) {
            Uri uri = resourceUri((Integer) model);
            return uri == null ? null : uriLoader.buildLoadData(uri, width, height, options);
        }
        Uri uri = (Uri) model;
        String assetPath = uri.toString().substring(ASSET_PREFIX.length());
        return new LoadData<Object>(new ObjectKey(uri), fetcherProvider.buildAssetFetcher(assetManager, assetPath));
    }

    @Override
    public boolean handles(Object model) {
        if (resources != null) {
            return model instanceof Integer;
        }
        if (!(model instanceof Uri)) {
            return false;
        }
        Uri uri = (Uri) model;
        // The first path segment must be exactly android_asset, so a file Uri elsewhere on disk is
        // refused.
        return "file".equals(uri.getScheme()) && !uri.getPathSegments().isEmpty()
                && "android_asset".equals(uri.getPathSegments().get(0));
    }

    private Uri resourceUri(int id) {
        try {
            return Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://"
                    + resources.getResourcePackageName(id) + '/'
                    + resources.getResourceTypeName(id) + '/'
                    + resources.getResourceEntryName(id));
        } catch (Resources.NotFoundException e) {
            // An unknown id gives null, and buildLoadData then returns null instead of load data.
            return null;
        }
    }
}

package modelload;

import android.content.res.AssetManager;
import android.net.Uri;

import com.bumptech.glide.load.data.DataFetcher;

import loading.AssetFetcherProvider;
import loading.UriFetcherProvider;

/** Opens fetchers on asset paths and local Uris; the loading providers hand on to it. */
public interface AssetFetcherSource extends AssetFetcherProvider, UriFetcherProvider {
    DataFetcher<?> createAssetFetcher(AssetManager assetManager, String fileName);

    DataFetcher<?> createUriFetcher(Uri uri);

    @Override
    default DataFetcher buildAssetFetcher(AssetManager assetManager, String path) {
        return createAssetFetcher(assetManager, path);
    }

    @Override
    default DataFetcher buildUriFetcher(Uri uri) {
        return createUriFetcher(uri);
    }
}

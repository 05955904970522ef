package loading;

import android.content.res.AssetManager;

import com.bumptech.glide.load.data.DataFetcher;

/** Opens a fetcher on one asset path. */
public interface AssetFetcherProvider {
    DataFetcher buildAssetFetcher(AssetManager assetManager, String path);
}

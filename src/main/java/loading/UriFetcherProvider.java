package loading;

import android.net.Uri;

import com.bumptech.glide.load.data.DataFetcher;

/** Opens a fetcher on one local Uri. */
public interface UriFetcherProvider {
    DataFetcher buildUriFetcher(Uri uri);
}

/*
 * Turns a local Uri model into Glide load data keyed on the Uri, with the fetcher from the
 * provider doing the reading. handles accepts only Uri models with a file, content or
 * android.resource scheme, and refuses other schemes and non-Uri models.
 */
package loading;

import android.content.ContentResolver;
import android.net.Uri;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.signature.ObjectKey;

/** Loads file, content and android.resource Uris through the provider's Uri fetcher. */
public class PassThroughLoader implements Loader {
    private final UriFetcherProvider fetcherProvider;

    public PassThroughLoader(UriFetcherProvider fetcherProvider) {
        this.fetcherProvider = fetcherProvider;
    }

    @Override
    public LoadData<Object> buildLoadData(Object model, int width, int height, Options options) {
        Uri uri = (Uri) model;
        // The model is cast without a check, so handles must have accepted it first.
        return new LoadData<Object>(new ObjectKey(uri), fetcherProvider.buildUriFetcher(uri));
    }

    @Override
    public boolean handles(Object model) {
        if (!(model instanceof Uri)) {
            return false;
        }
        String scheme = ((Uri) model).getScheme();
        return ContentResolver.SCHEME_FILE.equals(scheme)
                || ContentResolver.SCHEME_CONTENT.equals(scheme)
                || ContentResolver.SCHEME_ANDROID_RESOURCE.equals(scheme);
    }
}

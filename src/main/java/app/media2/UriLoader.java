package app.media2;

import android.net.Uri;

/**
 * Turns a uri into a MediaResource. UriRouter holds two of these and picks one per uri.
 */
public interface UriLoader {

    MediaResource load(Uri uri);
}

package app.media2;

import android.net.Uri;

/**
 * Turns a uri into an ImportStatus. UriRouter holds two of these and picks one per uri.
 */
public interface UriLoader {

    ImportStatus load(Uri uri);
}

/*
 * UriSource that has no URI: getUri always returns null.
 */
package app.media2;

import android.net.Uri;

import androidx.annotation.Nullable;

public final class EmptyUriSource implements UriSource {
    @Nullable
    @Override
    public final Uri getUri() {
        return null;
    }
}

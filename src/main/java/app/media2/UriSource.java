/*
 * Supplies an optional URI, and null is a valid answer.
 */
package app.media2;

import android.net.Uri;

import androidx.annotation.Nullable;

public interface UriSource {
    @Nullable
    Uri getUri();
}

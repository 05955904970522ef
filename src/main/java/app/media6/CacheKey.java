/*
 * Value key pairing a content Uri with a flag for video use; two keys are equal only when both the
 * Uri and the flag match.
 */
package app.media6;

import android.net.Uri;

import checks.Checks;

public final class CacheKey {
    public final Uri uri;
    public final boolean isForVideo;

    public CacheKey(boolean isForVideo, Uri uri) {
        Checks.checkNotNullParameter(uri, "uri");
        this.uri = uri;
        this.isForVideo = isForVideo;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CacheKey)) {
            return false;
        }
        CacheKey cacheKey = (CacheKey) other;
        if (!Checks.areEqual(this.uri, cacheKey.uri) || this.isForVideo != cacheKey.isForVideo) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the Uri hash and the flag with the usual 31 multiplier, so equal keys always
        // hash alike.
        return (this.uri.hashCode() * 31) + Boolean.hashCode(this.isForVideo);
    }

    @Override
    public final String toString() {
        return "CacheKey(uri=" + this.uri + ", isForVideo=" + this.isForVideo + ')';
    }
}

/*
 * A cache key naming one frame of one source, a uri plus a frame index; keys match only when both
 * are equal, so each frame of each source maps to its own entry.
 */
package com.fenriro.sdk.ve.media;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

public final class FrameCacheKey {
    public final Uri uri;
    public final int frameIndex;

    public FrameCacheKey(Uri uri, int frameIndex) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        this.uri = uri;
        this.frameIndex = frameIndex;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FrameCacheKey)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.uri, ((FrameCacheKey) obj).uri)) {
            return false;
        }
        return this.frameIndex == ((FrameCacheKey) obj).frameIndex;
    }

    public final int hashCode() {
        // 31 × uri hash + frame index, so consecutive frames of one uri get consecutive hashes.
        return Integer.hashCode(this.frameIndex) + (this.uri.hashCode() * 31);
    }

    public final String toString() {
        return "CacheKey(uri=" + this.uri + ", frameIndex=" + this.frameIndex + ")";
    }
}

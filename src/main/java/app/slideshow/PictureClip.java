/*
 * Describes a slideshow clip made from an in-memory bitmap that lasts durationMs milliseconds,
 * with equality, hashing and text form built from both fields.
 */
package app.slideshow;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Bitmap;

public final class PictureClip extends Clip {
    public final Bitmap bitmap;
    public final long durationMs;

    public PictureClip(Bitmap bitmap, long durationMs) {
        this.bitmap = bitmap;
        this.durationMs = durationMs;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PictureClip)) {
            return false;
        }
        PictureClip other = (PictureClip) obj;
        if (!Intrinsics.areEqual(this.bitmap, other.bitmap)) {
            return false;
        }
        return this.durationMs == other.durationMs;
    }

    /**
     * 31 times the bitmap hash plus the duration hash; for example, a bitmap hash of 2 and 1000 ms
     * give 62 + 1000 = 1062, consistent with equals over the same fields.
     */
    public final int hashCode() {
        int result = this.bitmap.hashCode() * 31;
        return Long.hashCode(this.durationMs) + result;
    }

    public final String toString() {
        return "Picture(source=" + this.bitmap + ", durationMs=" + this.durationMs + ")";
    }
}

/*
 * A clip that points at media by Uri and lasts durationMs milliseconds, compared by value over
 * both fields; the constructor rejects a null Uri.
 */
package app.slideshow;

import android.net.Uri;

public final class VideoFile extends Clip {
    public final long durationMs;
    public final Uri source;

    public VideoFile(Uri source, long durationMs) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(source, "source");
        this.source = source;
        this.durationMs = durationMs;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoFile)) {
            return false;
        }
        VideoFile other = (VideoFile) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.source, other.source)) {
            return false;
        }
        return this.durationMs == other.durationMs;
    }

    /**
     * 31 times the Uri hash plus Long.hashCode of the duration; for a non-negative duration below
     * 2^31, such as 1000, the second term is the duration itself.
     */
    public final int hashCode() {
        int result = this.source.hashCode() * 31;
        return Long.hashCode(this.durationMs) + result;
    }

    public final String toString() {
        return "File(source=" + this.source + ", durationMs=" + this.durationMs + ")";
    }
}

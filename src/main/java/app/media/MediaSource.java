/*
 * Wraps a media Uri and reports its first and last sample timestamps through a StreamTimeline held
 * in a Lazy. A Uri counts as local if it is a content URL or its path lies under the app's files
 * directory. Only local sources use the shared DurationCache, keyed by a GenerateTrackTask built
 * from the Uri, a start-or-end flag and a sentinel. close releases the extractor only if the Lazy
 * was ever initialized.
 */
package app.media;

import android.content.Context;
import android.net.Uri;
import android.webkit.URLUtil;

import app.camera.config2.LruEvictableCache;
import app.common.kotlin.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import app.session.TaskRunner;
import app.text.StringUtils;

import com.google.android.gms.internal.mlkit_vision_face_bundled.G4_2;

import java.io.Closeable;

public final class MediaSource implements Closeable {
    public final boolean isLocal;
    public final Object lazyExtractor;
    public final Uri uri;

    public MediaSource(Context context, Uri uri) {
        boolean isLocal;
        Intrinsics.checkNotNullParameter(uri, "uri");
        this.uri = uri;
        // LazyThreadSafetyMode.NONE does not guard the first access, so a MediaSource must not be
        // touched from several threads at once.
        this.lazyExtractor = G4_2.f(LazyThreadSafetyMode.NONE, new TaskRunner(context, this, 23));
        if (URLUtil.isContentUrl(uri.toString())) {
            isLocal = true;
        } else {
            String path = uri.getPath();
            if (path == null) {
                isLocal = false;
            } else {
                String filesPath = context.getFilesDir().getPath();
                Intrinsics.checkNotNullExpressionValue(filesPath, "getPath(...)");
                // A Uri with no path, such as an opaque one, falls to the branch above and counts
                // as non-local. Otherwise the Uri is local when its path starts with the files
                // directory path.
                isLocal = StringUtils.startsWith(path, filesPath, false);
            }
        }
        this.isLocal = isLocal;
    }

    @Override
    public final void close() {
        Lazy lazy = (Lazy) this.lazyExtractor;
        // Checking isInitialized first avoids creating an extractor only to release it.
        if (lazy.isInitialized()) {
            ((StreamTimeline) lazy.getValue()).extractor.release();
        }
    }

    public final long getEndTime() {
        // Non-local sources skip the cache and scan through the extractor on every call.
        if (!this.isLocal) {
            return ((StreamTimeline) ((Lazy) this.lazyExtractor).getValue()).getLastTimestamp();
        }
        // The key holds the Uri, false and Long.MAX_VALUE, while getStartTime builds its key with
        // true and Long.MIN_VALUE.
        GenerateTrackTask generateTrackTask = new GenerateTrackTask(this.uri, false, Long.MAX_VALUE);
        LruEvictableCache durationCache = DurationCache.cache;
        Long cached = (Long) durationCache.lruCache.get(generateTrackTask);
        if (cached != null) {
            return cached.longValue();
        }
        long lastTimestamp = ((StreamTimeline) ((Lazy) this.lazyExtractor).getValue()).getLastTimestamp();
        // The cache is static, so the stored value also serves later MediaSource objects for the
        // same Uri, which then never touch their extractor.
        durationCache.lruCache.put(generateTrackTask, Long.valueOf(lastTimestamp));
        return lastTimestamp;
    }

    public final long getStartTime() {
        if (!this.isLocal) {
            return ((StreamTimeline) ((Lazy) this.lazyExtractor).getValue()).getFirstTimestamp();
        }
        GenerateTrackTask generateTrackTask = new GenerateTrackTask(this.uri, true, Long.MIN_VALUE);
        LruEvictableCache durationCache = DurationCache.cache;
        Long cached = (Long) durationCache.lruCache.get(generateTrackTask);
        if (cached != null) {
            return cached.longValue();
        }
        long firstTimestamp = ((StreamTimeline) ((Lazy) this.lazyExtractor).getValue()).getFirstTimestamp();
        durationCache.lruCache.put(generateTrackTask, Long.valueOf(firstTimestamp));
        return firstTimestamp;
    }
}

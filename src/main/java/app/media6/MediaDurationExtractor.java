/*
 * Measures a media file's duration with MediaExtractor, for either its video or its audio track
 * depending on the flag given at construction. getDurationMs and getDurationMsFromPath create an
 * extractor, point it at a URI or path and hand it to getDurationUs, which picks the track, reads
 * the duration and releases the extractor. Durations for content URIs are kept in the shared
 * DurationCache, keyed by flag and URI. Other URIs and paths are probed on every call.
 * Microseconds are truncated to milliseconds on return.
 */
package app.media6;

import android.content.Context;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.net.Uri;
import android.util.Log;
import android.webkit.URLUtil;

import app.camera.config2.LruEvictableCache;
import app.common.kotlin.RuntimeChecks;
import app.text.NumberParser;

import java.util.concurrent.TimeUnit;

public final class MediaDurationExtractor {
    public final boolean isVideo;

    public MediaDurationExtractor(boolean isVideo) {
        this.isVideo = isVideo;
    }

    // Selects the first track whose mime matches the prefix, then reads its duration
    // or, when it is not declared, the largest sample time.
    public final long getDurationUs(MediaExtractor mediaExtractor) {
        int trackIndex;
        String mime;
        // Track mimes such as video/avc are matched against this prefix.
        String mimePrefix = this.isVideo ? "video/" : "audio/";
        int index = 0;
        int trackCount = mediaExtractor.getTrackCount();
        String message = "selectTrack prefix = " + mimePrefix + ", numTracks = " + trackCount;
        RuntimeChecks.checkNotNullParameter(message, "message");
        while (true) {
            if (index >= trackCount) {
                trackIndex = -1;
                break;
            }
            try {
                MediaFormat trackFormat = mediaExtractor.getTrackFormat(index);
                RuntimeChecks.checkNotNullExpressionValue(trackFormat, "getTrackFormat(...)");
                mime = trackFormat.getString("mime");
                String message2 = "selectTrack format = " + trackFormat + ", mime = " + mime;
                RuntimeChecks.checkNotNullParameter(message2, "message");
                if (mime != null && NumberParser.startsWith(mime, mimePrefix, false)) {
                    trackIndex = index;
                    break;
                }
                index++;
            } catch (Throwable e) {
                // If reading a track format throws, the search stops and track 0 is used instead
                // of failing.
                trackIndex = 0;
                Log.w("DurationExtractor", "Cannot setup track position: fallback to 0", null);
                break;
            }
        }
        mediaExtractor.selectTrack(trackIndex);
        MediaFormat trackFormat2 = mediaExtractor.getTrackFormat(trackIndex);
        RuntimeChecks.checkNotNullExpressionValue(trackFormat2, "getTrackFormat(...)");
        // A declared duration wins. The extractor is released before returning, so the caller's
        // extractor can't be used afterwards.
        if (trackFormat2.containsKey("durationUs")) {
            mediaExtractor.release();
            return trackFormat2.getLong("durationUs");
        }
        // With no declared duration, seek to the sync sample nearest the end (mode 2 is
        // SEEK_TO_CLOSEST_SYNC), then step forward keeping the largest timestamp, because later
        // samples can come out of timestamp order. A last sample at 9.98 s gives 9980000.
        mediaExtractor.seekTo(Long.MAX_VALUE, 2);
        long sampleTime = mediaExtractor.getSampleTime();
        while (mediaExtractor.advance()) {
            sampleTime = Math.max(sampleTime, mediaExtractor.getSampleTime());
        }
        mediaExtractor.release();
        return sampleTime;
    }

    public final long getDurationMs(Context context, Uri uri) {
        try {
            RuntimeChecks.checkNotNullParameter(context, "context");
            RuntimeChecks.checkNotNullParameter(uri, "uri");
            TimeUnit timeUnit = TimeUnit.MICROSECONDS;
            long durationUs;
            // Only content URIs are cached; file and other URIs get a fresh extractor on every
            // call.
            if (!URLUtil.isContentUrl(uri.toString())) {
                MediaExtractor mediaExtractor = new MediaExtractor();
                try {
                    mediaExtractor.setDataSource(context, uri, null);
                    durationUs = getDurationUs(mediaExtractor);
                } catch (Throwable t) {
                    // getDurationUs releases the extractor itself on success; this release covers
                    // a failure in setDataSource or during probing.
                    mediaExtractor.release();
                    throw t;
                }
            } else {
                // Keying on isVideo as well keeps the video and audio durations of the same URI
                // apart.
                CacheKey cacheKey = new CacheKey(this.isVideo, uri);
                LruEvictableCache lruEvictableCache = DurationCache.durationCache;
                Long cachedDuration = (Long) lruEvictableCache.lruCache.get(cacheKey);
                if (cachedDuration != null) {
                    durationUs = cachedDuration.longValue();
                } else {
                    MediaExtractor mediaExtractor2 = new MediaExtractor();
                    try {
                        mediaExtractor2.setDataSource(context, uri, null);
                        durationUs = getDurationUs(mediaExtractor2);
                    } catch (Throwable t) {
                        mediaExtractor2.release();
                        throw t;
                    }
                    // Stored in microseconds, so the conversion below applies to cached and fresh
                    // values alike.
                    lruEvictableCache.lruCache.put(cacheKey, Long.valueOf(durationUs));
                }
            }
            // toMillis truncates: 1999999 µs becomes 1999 ms.
            return timeUnit.toMillis(durationUs);
        } catch (Throwable thrown) {
            // Any failure, a checked IOException included, reaches the caller unchanged, because
            // sneakyRethrow never actually returns.
            throw sneakyRethrow(thrown);
        }
    }

    /**
     * Runs the same probe for a filesystem path and never caches. A 2500000 µs duration returns
     * 2500.
     */
    public final long getDurationMsFromPath(String path) throws java.io.IOException {
        try {
            RuntimeChecks.checkNotNullParameter(path, "path");
            TimeUnit timeUnit = TimeUnit.MICROSECONDS;
            MediaExtractor mediaExtractor = new MediaExtractor();
            try {
                mediaExtractor.setDataSource(path);
                return timeUnit.toMillis(getDurationUs(mediaExtractor));
            } catch (Throwable t) {
                mediaExtractor.release();
                throw t;
            }
        } catch (Throwable thrown) {
            throw sneakyRethrow(thrown);
        }
    }

    // Rethrows checked exceptions from MediaExtractor without declaring them.
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        // The unchecked cast erases to Throwable, so the original exception is thrown as is. The
        // RuntimeException return type only lets callers write throw sneakyRethrow(...).
        throw (T) thrown;
    }
}

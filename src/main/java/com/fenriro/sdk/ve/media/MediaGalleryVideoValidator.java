/*
 * Validates a gallery uri and memoizes each verdict: the empty uri is rejected outright, a missing
 * or non-video mime type gives UNSUPPORTED_FORMAT, and otherwise MediaMetadataRetriever must
 * report a video track, or the result is BROKEN_FILE. Every verdict except the empty-uri one is
 * stored in validationCache before it is returned, and each call logs the verdict with its elapsed
 * time.
 */
package com.fenriro.sdk.ve.media;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.SystemClock;
import android.util.Log;

import app.camera.config2.MediaType;
import app.camera.config2.MediaTypeResolver;
import files.FileUtils;
import app.media2.ImportStatus;
import app.media2.UriLoader;

import java.util.LinkedHashMap;

/**
 * Checks that a gallery uri points to a readable video and caches the outcome per uri, so each
 * uri is probed only once (the video counterpart of MediaGalleryImageValidator).
 */
public final class MediaGalleryVideoValidator implements UriLoader {
    public final Context context;
    /**
     * Maps a Uri to its ImportStatus. Failed outcomes are stored too, so a uri that proved broken
     * is not probed again by this object.
     */
    public final LinkedHashMap validationCache;

    public MediaGalleryVideoValidator(Context context) {
        this.context = context;
        this.validationCache = new LinkedHashMap();
    }

    @Override
    public final ImportStatus load(Uri uri) {
        long startTime = SystemClock.elapsedRealtime();
        ImportStatus result;
        // Uri.EMPTY is answered before any cache lookup and is never put into the cache.
        if (uri.equals(Uri.EMPTY)) {
            result = ImportStatus.UNSUPPORTED_FORMAT;
        } else {
            Object cached = validationCache.get(uri);
            if (cached == null) {
                String mimeType = FileUtils.getMimeType(context, uri);
                if (mimeType == null) {
                    cached = ImportStatus.UNSUPPORTED_FORMAT;
                } else if (MediaTypeResolver.fromMimeType(mimeType) != MediaType.VIDEO) {
                    cached = ImportStatus.UNSUPPORTED_FORMAT;
                } else {
                    ImportStatus videoResult;
                    MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                    try {
                        // A readable video has a video track that the retriever can see.
                        retriever.setDataSource(context, uri);
                        String hasVideo = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_HAS_VIDEO);
                        // Only the exact string "yes" counts as a video; a null or any other value
                        // gives BROKEN_FILE.
                        videoResult = "yes".equals(hasVideo) ? ImportStatus.VALID_FILE : ImportStatus.BROKEN_FILE;
                    } catch (Exception e) {
                        Log.w("MediaGalleryValidator", "Cannot validate video = " + uri, e);
                        videoResult = ImportStatus.BROKEN_FILE;
                    } finally {
                        try {
                            // Release errors are ignored so they cannot replace the verdict
                            // already computed.
                            retriever.release();
                        } catch (Exception ignored) {
                        }
                    }
                    cached = videoResult;
                }
                validationCache.put(uri, cached);
            }
            result = (ImportStatus) cached;
        }
        // The mime type is fetched again here just for the log line, even on a cache hit or for
        // the empty uri.
        String mimeType = FileUtils.getMimeType(context, uri);
        long elapsed = SystemClock.elapsedRealtime() - startTime;
        Log.d("MediaGalleryValidator", "Validate video = " + uri + ", mime = " + mimeType + ", result = " + result
                + ", time = " + elapsed);
        return result;
    }
}

/*
 * Computes once per uri a DecodeOutputMode from two sample times, found by scanning an
 * FFmpegMediaExtractor, and keeps it in a static map. A cached uri returns without touching the
 * extractor. On a miss the extractor is moved by the seeks and by advancing to the end, so callers
 * cannot rely on its position afterwards.
 */
package com.fenriro.sdk.ve.media;

import android.net.Uri;

import ranges.DecodeOutputMode;

import java.util.LinkedHashMap;

public abstract class MediaRangeCache {
    public static final LinkedHashMap entries = new LinkedHashMap();
    /**
     * Filled only by getCachedRange and never evicted.
     */
    public static final LinkedHashMap rangeCache = new LinkedHashMap();

    // Caches, per uri, the first sample time and the latest sample time found from the end of the track
    public static final synchronized DecodeOutputMode getCachedRange(Uri uri, FFmpegMediaExtractor fFmpegMediaExtractor) {
        DecodeOutputMode decodeOutputMode;
        // The method is already static synchronized, and this block locks the same class monitor,
        // so the lookup and the fill happen as one atomic step.
        synchronized (MediaRangeCache.class) {
            LinkedHashMap linkedHashMap = rangeCache;
            Object obj = linkedHashMap.get(uri);
            if (obj == null) {
                // Seeks to the smallest possible long so that the next sample time read is the
                // start time.
                fFmpegMediaExtractor.seekTo(Long.MIN_VALUE);
                long jCurrentSampleTime = fFmpegMediaExtractor.currentSampleTime();
                // The sample reached by seeking to durationUs may not be the last one, so the loop
                // advances to the end and keeps the largest time seen, which also covers
                // timestamps that arrive out of order.
                fFmpegMediaExtractor.seekTo(fFmpegMediaExtractor.getTrackFormat().getLong("durationUs"));
                long jCurrentSampleTime2 = fFmpegMediaExtractor.currentSampleTime();
                while (fFmpegMediaExtractor.advance()) {
                    jCurrentSampleTime2 = Math.max(jCurrentSampleTime2, fFmpegMediaExtractor.currentSampleTime());
                }
                obj = new DecodeOutputMode(jCurrentSampleTime, jCurrentSampleTime2);
                linkedHashMap.put(uri, obj);
            }
            decodeOutputMode = (DecodeOutputMode) obj;
        }
        return decodeOutputMode;
    }
}

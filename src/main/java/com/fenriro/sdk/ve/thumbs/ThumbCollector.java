/*
 * Marker interface with no members; ThumbCollectorThread casts each element to
 * FFmpegThumbCollector.
 */
package com.fenriro.sdk.ve.thumbs;

public interface ThumbCollector {
}

package com.fenriro.sdk.ve.thumbs

import ranges.DecodeOutputMode

/**
 * What a frames loader is asked for: thumbnails of width x height (0 lets the loader choose),
 * count of them spread over at most maxDurationMs, fillEntireScreen when they must cover the view.
 */
data class FramesRequestConfig(
    val width: Int,
    val height: Int,
    val count: Int,
    val maxDurationMs: Long,
    val fillEntireScreen: Boolean,
)

/** One clip of the video the frames are taken from: its source, its time range, the decode window and the speed. */
data class ThumbsSegment(
    val source: Any?,
    val timeRange: Any?,
    val decodeMode: DecodeOutputMode,
    val speed: Any?,
)

/** A frames request: the config and the clips, in playback order. */
data class FramesRequest(
    val config: FramesRequestConfig,
    val segments: List<ThumbsSegment>,
)

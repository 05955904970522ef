package app.segments

import com.fenriro.sdk.veui.data.captions.Segment

/** The time a run of timed words spans, from the first word's start to the last word's end (0 when empty). */
fun totalDurationMs(segments: List<Segment>): Long =
    if (segments.isEmpty()) 0L else segments.last().endMs - segments.first().startMs

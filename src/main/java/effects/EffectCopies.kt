/*
 * Extension copies and startMs readers let Kotlin code change a few timing fields of the Java
 * sticker, drawing, lower third, audio button and blur effects. Each named-argument copy defaults
 * every parameter to the receiver's current value, so a caller that names one field leaves the
 * rest as they were. The single-argument copy(startMs) forms go through those named copies.
 */
package effects

// Kotlin callers copy these Java effects with named arguments and read their start as startMs;
// each copy hands on to the effect's own static copy, whose mask keeps every other field.

val StickerEffect.startMs: Long
    get() = startOnTimelineMs

val DrawEffect.startMs: Long
    get() = startOnTimelineMs

fun StickerEffect.copy(
    startOnTimelineMs: Long = this.startOnTimelineMs,
    effectDurationMs: Long = this.effectDurationMs,
    isHiRes: Boolean = this.isHiRes,
    timelineIndex: Int = this.timelineIndex,
): StickerEffect = StickerEffect.copy(this, null, startOnTimelineMs, effectDurationMs, timelineIndex, null, 0L, null, isHiRes, null, null, 1023 and 142.inv())

/**
 * Example: sticker.copy(5000L) gives the same sticker with startOnTimelineMs 5000 and its length,
 * hi-res flag and line unchanged.
 */
fun StickerEffect.copy(startMs: Long): StickerEffect = copy(startOnTimelineMs = startMs)

fun DrawEffect.copy(
    startOnTimelineMs: Long = this.startOnTimelineMs,
    effectDurationMs: Long = this.effectDurationMs,
    timelineIndex: Int = this.timelineIndex,
): DrawEffect = DrawEffect.copy(this, startOnTimelineMs, effectDurationMs, timelineIndex, null, 0L, 62 and 14.inv())

fun DrawEffect.copy(startMs: Long): DrawEffect = copy(startOnTimelineMs = startMs)

fun LowerThirdEffect.copy(
    startOnTimelineMs: Long = this.startOnTimelineMs,
    effectDurationMs: Long = this.effectDurationMs,
    timelineIndex: Int = this.timelineIndex,
): LowerThirdEffect = LowerThirdEffect.copy(this, startOnTimelineMs, effectDurationMs, timelineIndex, null, 0L, 254 and 14.inv())

/**
 * Only the length is taken here; this effect has no start parameter to copy.
 */
fun AddAudioButtonEffect.copy(effectDurationMs: Long): AddAudioButtonEffect =
    AddAudioButtonEffect.copy(this, effectDurationMs, 0L, 4)

val BlurEffect.startMs: Long
    get() = startOnTimelineMs

fun BlurEffect.copy(
    startOnTimelineMs: Long = this.startOnTimelineMs,
    effectDurationMs: Long = this.effectDurationMs,
    timelineIndex: Int = this.timelineIndex,
): BlurEffect = BlurEffect.copy(this, startOnTimelineMs, effectDurationMs, timelineIndex, null, 0L, false, 126 and 14.inv())

fun BlurEffect.copy(startMs: Long): BlurEffect = copy(startOnTimelineMs = startMs)

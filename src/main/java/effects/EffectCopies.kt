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
): StickerEffect = StickerEffect.copy(this, null, startOnTimelineMs, effectDurationMs, 0, null, 0L, null, isHiRes, null, null, 1023 and 134.inv())

fun StickerEffect.copy(startMs: Long): StickerEffect = copy(startOnTimelineMs = startMs)

fun DrawEffect.copy(
    startOnTimelineMs: Long = this.startOnTimelineMs,
    effectDurationMs: Long = this.effectDurationMs,
): DrawEffect = DrawEffect.copy(this, startOnTimelineMs, effectDurationMs, 0, null, 0L, 62 and 6.inv())

fun DrawEffect.copy(startMs: Long): DrawEffect = copy(startOnTimelineMs = startMs)

fun LowerThirdEffect.copy(
    startOnTimelineMs: Long = this.startOnTimelineMs,
    effectDurationMs: Long = this.effectDurationMs,
): LowerThirdEffect = LowerThirdEffect.copy(this, startOnTimelineMs, effectDurationMs, 0, null, 0L, 254 and 6.inv())

fun AddAudioButtonEffect.copy(effectDurationMs: Long): AddAudioButtonEffect =
    AddAudioButtonEffect.copy(this, effectDurationMs, 0L, 4)

val BlurEffect.startMs: Long
    get() = startOnTimelineMs

fun BlurEffect.copy(
    startOnTimelineMs: Long = this.startOnTimelineMs,
    effectDurationMs: Long = this.effectDurationMs,
): BlurEffect = BlurEffect.copy(this, startOnTimelineMs, effectDurationMs, 0, null, 0L, false, 126 and 6.inv())

fun BlurEffect.copy(startMs: Long): BlurEffect = copy(startOnTimelineMs = startMs)

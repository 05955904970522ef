package editor

/** Where the effect editor puts a new effect on the timeline, when not at the playback position. */
interface EffectPlacement

/** At the end of the timeline. */
object EndOfTimeline : EffectPlacement

package app.captions

/** A pair of contexts: secondary (an Activity) when present, else primary. */
class CaptionsState(@JvmField val primary: Any?, @JvmField val secondary: Any?)

package app.captions.source

/** Where the captions come from: speech in the audio (the video's own or a recorded one) or an imported file. */
sealed interface CaptionsSource

enum class AudioSource : CaptionsSource {
    ORIGINAL,
    RECORDED,
}

object ImportedSource : CaptionsSource

package app.captions.state

/**
 * The step the captions sheet shows: the caption list, the language choice, style editing,
 * loading (recognising the video's audio or reading imported captions) or a failed load.
 */
sealed interface CaptionsStatus

object CaptionsListStatus : CaptionsStatus

object LanguageSelectionStatus : CaptionsStatus

object StyleEditingStatus : CaptionsStatus

/** Loading failed; Done on the sheet retries. */
object ErrorStatus : CaptionsStatus

enum class LoadingStatus : CaptionsStatus {
    RECOGNITION,
    IMPORTED,
}

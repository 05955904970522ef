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

/** No captions are being made or shown; seeks and late results leave this status alone. */
object Idle : CaptionsStatus

/** The captions are made and shown on the video. */
object Processing : CaptionsStatus

/** Making captions stopped: CANCELED when it was cancelled, FAILED otherwise. */
enum class ErrorState : CaptionsStatus {
    CANCELED,
    FAILED,
}

/** Scroll the caption list to the caption at this index. */
data class SeekToCaption(val index: Int) : CaptionsStatus

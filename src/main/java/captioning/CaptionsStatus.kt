package captioning

import captionsdata.Caption

/** What caption generation reports to the captions screen (the processor's captions flow). */
interface CaptionsStatus

/**
 * Generation failed, was aborted or cancelled, has not started (IDLE), or is not available
 * (DISABLED).
 */
enum class CommonStatus : CaptionsStatus { FAILED, ABORTED, CANCELED, IDLE, DISABLED }

/** Generation stopped on an error. */
object ErrorStatus : CaptionsStatus

/** Generation under way; retryDelayMs is set while a restart or retry waits. */
data class InProgressStatus(@JvmField val retryDelayMs: Int?) : CaptionsStatus

/** Generation finished with these captions. */
data class CompletedStatus(@JvmField val captions: List<Caption>) : CaptionsStatus

package subtitles

import java.util.UUID

/** What the captions screen shows about caption generation. */
interface CaptionsUiState

/** Generation failed, has not started, or is not available. */
enum class SimpleStatus : CaptionsUiState { FAILED, IDLE, DISABLED }

/** Generation was cancelled. */
object CaptionsCancelled : CaptionsUiState

/** Generation under way; retryDelayMs is set while a restart or retry waits. */
data class Processing(@JvmField val retryDelayMs: Int?) : CaptionsUiState

/** Generation finished with these captions. */
data class Ready(@JvmField val captions: List<Caption>) : CaptionsUiState

/** One caption: its text shown from start to end (ms). */
data class Caption(@JvmField val id: UUID, @JvmField val start: Long, @JvmField val end: Long, @JvmField val text: String)

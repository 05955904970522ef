package captions

/** State of the captions audio upload. */
interface UploadState

/** Upload not started, or started and waiting. */
enum class UploadPhase : UploadState { INACTIVE, PENDING }

/** The upload failed. */
object UploadFailed : UploadState

/** The upload was stopped before it ended. */
object UploadAborted : UploadState

/** Captions cannot be made for this video. */
object UploadDisabled : UploadState

/** State of the transcription of uploaded audio. */
interface TranscribeState

/** Transcription failed, was stopped, or is asked to start over. */
enum class TranscribeSignal : TranscribeState { FAILED, ABORTED, RESTART }

/** Transcription under way; retrying after a failed attempt. */
data class TranscribeRunning(@JvmField val retrying: Boolean) : TranscribeState

/** Transcription finished with its timed segments of text. */
data class TranscribeDone(@JvmField val segments: List<Segment>) : TranscribeState {
    data class Segment(@JvmField val start: Long, @JvmField val end: Long, @JvmField val text: String)
}

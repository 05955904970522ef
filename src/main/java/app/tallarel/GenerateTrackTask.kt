package app.tallarel

import app.common.view.GenerationData
import app.common.view.GenerationResult

/** A track the AI music service is generating: its task id and how far it has got. */
data class GenerateTrackTask(
    val taskId: String,
    val status: AdvancedAudioVolumeCallback
)

/** The tasks a status request gave, or none when it failed. */
@Suppress("UNCHECKED_CAST")
internal fun GenerationResult.orEmpty(): List<GenerateTrackTask> =
    (this as? GenerationData)?.data as List<GenerateTrackTask>? ?: emptyList()

package app.captions

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A main-thread step of the voice recorder, picked by kind: 0 takes the recording's placeholder
 * voice effect off the timeline (while the helper still holds the record). The continuation is
 * unused.
 */
class HelperTask(
    val helper: VoiceRecorderHelper,
    val continuation: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val record = helper.record ?: return
        helper.editorManager.removeEffectByUuid(record.uuid.uuid)
    }
}

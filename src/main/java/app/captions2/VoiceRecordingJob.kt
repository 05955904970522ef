package app.captions2

import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import app.bridge3.EffectUiTask
import app.captions.TimelineRequest
import app.captions.VoiceRecorderHelper
import com.fenriro.sdk.veui.domain.effects.EditorMusicEffect
import dispatchers.AppDispatchers
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * The record job of a voice-over on the editor V2 screen (EditorCallbacks, record start; kept in
 * the helper's recordJob): each playhead position stretches the placeholder voice effect in
 * [effectRef] from the request's start up to it, with the recorder's sound data so far, and shows
 * it on the timeline unsaved (EffectUiTask kind 2), until the helper cancels the job when the
 * recording stops.
 */
class VoiceRecordingJob(
    private val playhead: LiveData<Long>,
    private val effectRef: Ref.ObjectRef<EditorMusicEffect>,
    private val request: TimelineRequest,
    private val helper: VoiceRecorderHelper,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        playhead.asFlow().collect { position ->
            // For example, position 5300 and start 1200 give 4100 ms.
            effectRef.element = effectRef.element.copy(
                effectDurationMs = position - request.startPositionMs,
                waveData = helper.recorder.encoder,
            )
            withContext(AppDispatchers.current.main, EffectUiTask(helper, effectRef, null, 2))
        }
    }
}

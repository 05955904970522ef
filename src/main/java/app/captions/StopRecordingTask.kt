/*
 * Stops the voice recorder, measures how much timeline the take covers and, if it is long enough,
 * writes it to a WAV file and turns it into a VOICE music effect. Short takes are discarded
 * through the helper's reset. Kept takes are reported to onEffectReady, added to the editor
 * manager and then handled by EffectUiTask on the main dispatcher.
 */
package app.captions

import com.fenriro.sdk.veui.R
import android.net.Uri
import app.bridge3.EffectUiTask
import audio.WavFileWriter
import com.fenriro.sdk.core.effects.FadeEffect
import com.fenriro.sdk.veui.domain.effects.EditorMusicEffect
import com.fenriro.sdk.veui.domain.effects.MusicEffectType
import dispatchers.AppDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import strings.Messages
import app.video.TimelineUtils

/**
 * Collects the recording data and produces new Music effect which is going to be applied
 */
class StopRecordingTask(
    val helper: VoiceRecorderHelper,
    val record: TimelineRequest,
    val stopTimeMs: Long,
    val onEffectReady: (EditorMusicEffect) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val recorder = helper.recorder
        // The recorder's encoder is read before stopRecording and is later passed to the effect as
        // waveData.
        val recordDuration = recorder.encoder
        recorder.stopRecording()
        val state = helper.editorManager.timeline.snapshot()
        val videoRange =
            TimelineUtils.computeRemainingDuration(state.changes, record.startPositionMs, 0L)
        val freeSpace =
            TimelineUtils.computeRemainingDuration(state.changes, stopTimeMs, 0L) - videoRange
        // Below 500 ms, as in that 400 example, no file or effect is made and the helper is reset,
        // which also pauses the player.
        if (freeSpace < 500L) {
            helper.resetRecording(true)
            return
        }
        val outFile = helper.recorder.createOutputFile()
        Messages.concat("Voice recorded to file = ", outFile.absolutePath, "message")
        WavFileWriter.writeHeader(
            outFile,
            helper.recorder.pcmBuffer,
            2,
            48000
        )

        record.file = outFile
        val recordFile = Uri.fromFile(outFile)
        // All three durations use freeSpace, and the effect starts at the request's start position
        // on the timeline and at 0 in the source.
        val res = EditorMusicEffect(
            uuid = record.uuid,
            sourceUri = recordFile,
            effectDurationMs = freeSpace,
            startOnSourceMs = 0L,
            startOnTimelineMs = record.startPositionMs,
            volume = 1.0f,
            timelineIndex = 0,
            playUri = recordFile,
            normalSpeedEffectDurationMs = freeSpace,
            equalizerEffect = null,
            fadeEffect = FadeEffect.EMPTY,
            remoteUri = null,
            sourceTitle = helper.context.getString(R.string.editor_new_record),
            sourceDurationMs = freeSpace,
            waveData = recordDuration,
            type = MusicEffectType.VOICE
        )
        // With false, the request is forgotten but the file stays on disk, because the effect's
        // source and play URIs still point to it.
        helper.clearRecordFile(false)
        onEffectReady.invoke(res)
        val manager = helper.editorManager
        val addedEffect = manager.addEffect(res)
        // The cast throws ClassCastException if addEffect returns any other effect type.
        val effect = addedEffect as EditorMusicEffect
        // on Main dispatcher
        withContext(AppDispatchers.current.main, EffectUiTask(helper, effect, null, 3))
    }
}

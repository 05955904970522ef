/*
 * Ties a voice-over recording to the player and the effects manager: it holds the current
 * TimelineRequest, mutes video and music while recording, and ends a take either by handing it to
 * StopRecordingTask or by resetting it. Both ending paths set recordingState to false, cancel
 * recordJob and the recorder's pending job, release the AudioRecord and null the recorder's
 * buffers, so the next take starts from nothing.
 */
package app.captions

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenriro.sdk.veui.domain.effects.EditorMusicEffect
import dispatchers.AppDispatchers
import app.editor.effects.EffectsManager
import app.editor4.ErrorHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.TaggedLog
import app.voice.VoiceRecorder
import kotlinx.coroutines.CoroutineScope as ScreenScope

class VoiceRecorderHelper(val context: Context, val recorder: VoiceRecorder, val volumeController: PlayerStateHelper, val editorManager: EffectsManager) {
    /**
     * This is null when no take is in progress, and stopRecording uses that to ignore repeated
     * stops.
     */
    var record: TimelineRequest? = null
    var recordJob: Job? = null

    val LOCK = ErrorHandler { Log.e("VoiceRecorderHelper", "Voice recording failed", it) }
    val recordingState = MutableLiveData(false)

    fun setMuted(muted: Boolean) {
        val videoVolume = if (muted) 0f else editorManager.getVideoVolume()
        Log.d("VoiceRecorderHelper", "muteAudioAndVideo = ${muted}, video volume = $videoVolume")
        volumeController.setVideoVolume(videoVolume)
        var music: List<Any?> = editorManager.playbackEffects
        TaggedLog.logFlag(muted, "muteAudio = ", "message", "VEV2EffectsManager")
        if (muted) {
            // Muting keeps only EditorMusicEffect entries, each copied at volume 0, while unmuting
            // passes the manager's list unchanged.
            music = music.mapNotNull {
                (it as? EditorMusicEffect)?.copy(volume = 0f)
            }
        }
        volumeController.setMusicEffects(music)
    }

    suspend fun resetRecording(needStop: Boolean) {
        Log.d("VoiceRecorderHelper", "Reset recording = $record")
        recordingState.value = false
        recordJob?.cancel()
        setMuted(false)
        if (needStop) {
            // Only a requested stop also pauses the player.
            volumeController.setPlaying(false, false)
        }
        recorder.stopRecording()
        withContext(Dispatchers.Main, HelperTask(this, null, 0))
        // Deletes the take's file, if one exists, and forgets the request.
        clearRecordFile(true)
        Log.d("VoiceRecorderHelper", "Release")
        recorder.pendingJob?.cancel()
        recorder.audioRecord?.release()
        recorder.audioRecord = null
        recorder.pcmBuffer = null
        recorder.encoder = null
    }

    fun clearRecordFile(deleteFile: Boolean) {
        Log.d("VoiceRecorderHelper", "Reset record = $record")
        // With false, the file stays on disk, which StopRecordingTask relies on for the new
        // effect, but the request is still forgotten.
        if (deleteFile) {
            record?.file?.let {
                if (it.exists()) {
                    it.delete()
                }
            }
        }
        record = null
    }

    fun stopRecording(context: ScreenScope, playerPositionData: LiveData<Long>, onEffectReady: (EditorMusicEffect) -> Unit) {
        Log.d("VoiceRecorderHelper", "stopRecording request = $record")
        val recordStruct = this.record ?: run {
            Log.d("VoiceRecorderHelper", "Cannot stop recording: already stopped!")
            return
        }
        recordingState.value = false
        volumeController.setPlaying(false, false)
        setMuted(false)

        // When the player position is unknown, the stop time falls back to 0.
        val stopTimeMs = playerPositionData.value ?: 0L
        context.launch(
            AppDispatchers.current.io,
            block = StopRecordingTask(
                this,
                recordStruct,
                stopTimeMs,
                onEffectReady
            )
        )
        // The recorder is released right after the task is launched, without waiting for
        // StopRecordingTask to finish.
        recordJob?.cancel()
        Log.d("VoiceRecorderHelper", "Release")
        recorder.pendingJob?.cancel()
        recorder.audioRecord?.release()
        recorder.audioRecord = null
        recorder.pcmBuffer = null
        recorder.encoder = null
    }
}

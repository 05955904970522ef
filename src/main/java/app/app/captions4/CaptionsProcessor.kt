package app.captions4

import android.os.SystemClock
import android.util.Log
import app.coroutine.CoroutineTask
import app.media.AudioExtractor
import app.editor.CaptionsProcessingContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import languages.Language
import kotlinx.coroutines.CoroutineScope as AppCoroutineScope
import app.dispatch6.EditorSession

class CaptionsProcessor(
    val repository: EditorSession,
    val audioExtractor: AudioExtractor,
) {
    val progress = MutableStateFlow(-1)

    val cache = LinkedHashMap<Language, Any>()

    val captionsState = MutableStateFlow(AnimationDuration.b)
    val processingState = MutableStateFlow<ProcessingState>(EditorFragment.b)

    var timelineIndex = 0

    // Reset to 0 whenever a new upload starts
    var attemptCount = 0

    var uploadJob: Job? = null

    var animationJob: Job? = null

    var language: Language? = null
    var videoRanges: List<*>? = null
    var startTimeMillis = -1L // Upload start time, -1 when stopped
    var coroutineScope: CoroutineScope? = null

    val captions = rn.a0_2.i(Jk.o_2(captionsState, processingState, CaptionsProcessingContinuation(this, null, 2), 2))

    fun clearCurrentCache() {
        // Does nothing before any language has been selected.
        val language = language ?: return
        cache.remove(language)
    }

    suspend fun stopProcessing() {
        startTimeMillis = -1L
        // In these two states only a warning is logged and captionsState is left as is.
        // processingState is still reset below.
        if (captionsState.value is CaptureOptions ||
            captionsState.value is ClipSelectionViewModel
        ) {
            Log.w(TAG, "Unable to upload file", null)
        } else {
            val value = processingState.value
            when {
                value is ClippingAnimationListener -> {
                    Log.d(TAG, "Stop processing: processing was completed -> reset")
                    captionsState.value = AnimationDuration.b
                }
                value == EditorFragment.c ||
                        value == EditorFragment.e -> {
                    Log.d(TAG, "Stop processing: error")
                }
                value == EditorFragment.b -> {
                    Log.d(TAG, "Stop processing: not started")
                }
                else -> {
                    Log.d(TAG, "Stop processing: cancel")
                    captionsState.value = AnimationSettings.a
                }
            }
        }
        processingState.value = EditorFragment.b
        // Suspends until the upload coroutine has completed, after processingState was already
        // reset.
        uploadJob?.cancelAndJoin()
        stopAnimatedProgress()
    }

    suspend fun stopAnimatedProgress() {
        Log.d(TAG, "Stop animated progress")
        animationJob?.cancelAndJoin()
        // Cleared after joining, so a repeated call has nothing to cancel.
        animationJob = null
    }

    /**
     * Launches the transcription request in the given [coroutineScope]
     */
    fun requestTranscription(coroutineScope: AppCoroutineScope) {
        Log.d(TAG, "Request transcribe")
        coroutineScope.launch(block = CoroutineTask(this, coroutineScope, null, 10))
    }

    fun uploadAudio(
        coroutineScope: CoroutineScope,
        language: Language,
        videoRanges: List<*>,
        timelineIndex: Int,
    ) {
        Log.d(TAG, "Upload audio by language = $language, timelineIndex = $timelineIndex")
        this.timelineIndex = timelineIndex
        // elapsedRealtime is monotonic, so durations from here are unaffected by wall-clock
        // changes.
        startTimeMillis = SystemClock.elapsedRealtime()
        this.coroutineScope = coroutineScope

        // Compared with the previous ranges before they are overwritten. A different range affects
        // captions for every language, so the whole cache is cleared, not just one entry.
        if ((this.videoRanges != null) && (this.videoRanges != videoRanges)) {
            // User has selected the new part of the video -> reset existing captions
            processingState.value = EditorFragment.b
            cache.clear()
        }
        this.videoRanges = videoRanges
        // A language change only resets processingState. The cache is kept because entries are
        // keyed by language, so other languages' entries survive.
        if (this.language != null && this.language != language) {
            // User has selected new language -> reset existing captions
            processingState.value = EditorFragment.b
        }
        this.language = language
        captionsState.value = AnimationDuration.c
        attemptCount = 0
        uploadJob =
            coroutineScope.launch(block = CaptionUploadCoroutine(this, null, 2))
    }

    companion object {
        private const val TAG = "CaptionsProcessor"
    }
}

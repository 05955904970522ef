package app.captions4

import android.os.SystemClock
import android.util.Log
import app.coroutine.CoroutineTask
import app.editor.CaptionsProcessingContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import languages.Language
import kotlinx.coroutines.CoroutineScope as AppCoroutineScope
import app.dispatch6.EditorSession
import captions.TranscribeDone
import captions.TranscribeRunning
import captions.TranscribeSignal
import captions.TranscribeState
import captions.UploadAborted
import captions.UploadDisabled
import captions.UploadFailed
import captions.UploadPhase
import captions.UploadState

class CaptionsProcessor(
    val repository: EditorSession,
    val audioExtractor: CaptionsProcessor2,
) {
    val progress = MutableStateFlow(-1)

    val cache = LinkedHashMap<Language, String>()

    val uploadState = MutableStateFlow<UploadState>(UploadPhase.INACTIVE)
    val transcribeState = MutableStateFlow<TranscribeState>(TranscribeRunning(false))

    var timelineIndex = 0

    // Reset to 0 whenever a new upload starts
    var attemptCount = 0

    var uploadJob: Job? = null

    var animationJob: Job? = null

    var selectedLanguage: Language? = null
    var selectedVideoRanges: List<*>? = null
    var startTime = -1L // Upload start time, -1 when stopped
    var prepareCoroutineScope: CoroutineScope? = null

    val captions = rn.FlowBuilders.i(Jk.CombinedFlow(uploadState, transcribeState, CaptionsProcessingContinuation(this, null, 2), 2))

    fun clearCurrentCache() {
        // Does nothing before any language has been selected.
        val language = selectedLanguage ?: return
        cache.remove(language)
    }

    suspend fun stopProcessing() {
        startTime = -1L
        // In these two states only a warning is logged and uploadState is left as is.
        // transcribeState is still reset below.
        if (uploadState.value == UploadFailed ||
            uploadState.value == UploadDisabled
        ) {
            Log.w(TAG, "Unable to upload file", null)
        } else {
            val value = transcribeState.value
            when {
                value is TranscribeDone -> {
                    Log.d(TAG, "Stop processing: processing was completed -> reset")
                    uploadState.value = UploadPhase.INACTIVE
                }
                value == TranscribeSignal.FAILED ||
                        value == TranscribeSignal.ABORTED -> {
                    Log.d(TAG, "Stop processing: error")
                }
                value == TranscribeRunning(false) -> {
                    Log.d(TAG, "Stop processing: not started")
                }
                else -> {
                    Log.d(TAG, "Stop processing: cancel")
                    uploadState.value = UploadAborted
                }
            }
        }
        transcribeState.value = TranscribeRunning(false)
        // Suspends until the upload coroutine has completed, after transcribeState was already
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
        coroutines.CoroutineUtils.launch(coroutineScope, null, null, CoroutineTask(this, coroutineScope, null, 10), 3)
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
        startTime = SystemClock.elapsedRealtime()
        this.prepareCoroutineScope = coroutineScope

        // Compared with the previous ranges before they are overwritten. A different range affects
        // captions for every language, so the whole cache is cleared, not just one entry.
        if ((this.selectedVideoRanges != null) && (this.selectedVideoRanges != videoRanges)) {
            // User has selected the new part of the video -> reset existing captions
            transcribeState.value = TranscribeRunning(false)
            cache.clear()
        }
        this.selectedVideoRanges = videoRanges
        // A language change only resets transcribeState. The cache is kept because entries are
        // keyed by language, so other languages' entries survive.
        if (this.selectedLanguage != null && this.selectedLanguage != language) {
            // User has selected new language -> reset existing captions
            transcribeState.value = TranscribeRunning(false)
        }
        this.selectedLanguage = language
        uploadState.value = UploadPhase.PENDING
        attemptCount = 0
        uploadJob =
            coroutineScope.launch { CaptionUploadCoroutine(this@CaptionsProcessor).handleUploadByLanguage() }
    }

    /**
     * Asks for the transcription of the audio uploaded for the selected language, again each
     * second while the server has none yet, until it comes or processing stops: its phrases end
     * the transcription, any other answer fails it.
     */
    suspend fun transcribe() {
        val location = cache[selectedLanguage] ?: return
        while (startTime != -1L) {
            attemptCount++
            when (val result = audioExtractor.fetchCaptions(location)) {
                is TranscribeSuccess -> {
                    transcribeState.value = TranscribeDone((result.resultList as List<CaptionPhrase>).map {
                        TranscribeDone.Segment(it.startMs, it.endMs, it.text)
                    })
                    return
                }
                TranscribeStatus.NO_CONTENT, TranscribeStatus.NO_INTERNET -> delay(1000L)
                else -> {
                    transcribeState.value = TranscribeSignal.FAILED
                    return
                }
            }
        }
    }

    /** What a restart uploads again with, besides the language and ranges: the timeline index. */
    val options: Int
        get() = timelineIndex

    /** Starts the upload again for the language and ranges chosen before (see uploadAudio). */
    fun startProcessing(
        coroutineScope: CoroutineScope?,
        language: Language?,
        videoRanges: List<*>?,
        options: Int,
    ) {
        uploadAudio(coroutineScope!!, language!!, videoRanges!!, options)
    }

    /** Cancels the upload without waiting for it. */
    fun stopJobs() {
        uploadJob?.cancel()
    }

    /**
     * Called from a hand-written continuation: stops the timer and the progress animation, and
     * returns COROUTINE_SUSPENDED while that waits.
     */
    fun releaseResources(completion: Continuation<Any?>): Any? =
        suspend {
            startTime = -1L
            stopAnimatedProgress()
        }.startCoroutineUninterceptedOrReturn(completion)

    companion object {
        private const val TAG = "CaptionsProcessor"
    }
}

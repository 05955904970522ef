package app.captions4

/**
 * The step after the caption audio is uploaded (CaptionUploadCoroutine.runEffectTask): the
 * transcription is asked for in the scope the upload was started in; before any upload there is
 * no scope and nothing is asked.
 */
class CaptionsEffectTask(val processor: CaptionsProcessor) {

    fun run() {
        processor.prepareCoroutineScope?.let { processor.requestTranscription(it) }
    }
}

package app.captions4

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CaptionUploadCoroutine( private val processor: CaptionsProcessor,){





    suspend fun handleUpload(): Unit = with(processor) {

        // A CaptionsStateException is turned into false, so a thrown failure and a false result
        // from prepareAudio both end with StopSignal.
        try {
            val sessionDirectory = repository.getSessionDirectory()
            audioExtractor.prepareAudio(
                sessionDir = sessionDirectory,
                selectedVideoRanges = selectedVideoRanges
            )
        } catch (e: CaptionsStateException) {
            Log.w("CaptionsProcessor", "Cannot prepare audio: video has no audio", null)
            false
        }.also { audioPrepared ->
            if (!audioPrepared) {
                Log.w("CaptionsProcessor", "Cannot upload captions: audio file is not prepared", null)
                captionsState.emit(StopSignal)
                // This return leaves handleUpload itself, because with and also are inline, so
                // nothing after this point runs once audio preparation fails.
                return
            }
        }

        Log.d("CaptionsProcessor", "Upload audio file!")
        captionsState.emit(AudioReady)
        val languageTag = selectedLanguage
        val location = cache[languageTag]
        // A blank cached location counts as missing, so the audio is uploaded again.
        val result = if (location != null && !location.isBlank()) {
            Log.d("CaptionsProcessor", "Use cached location = $location")
            LocationSuccess(location = location)
        } else {
            audioExtractor.audioFile?.let { file ->
                audioExtractor.uploader.let { util ->
                    if (util.config.isAlternateUploadEnabled) {
                        util.uploadAlternate(audioFile = file,
                            captions = selectedLanguage, audioTrackName = file.name)
                    } else {
                        util.uploadDefault(audioFile = file,
                            captions = selectedLanguage, audioTrackName = file.name)
                    }
                }
            } ?: run {
                Log.w("CaptionsProcessor", "Cannot upload: file does not exist!", null)
                // A missing audio file is reported as FALLBACK, so it stops like a failed upload.
                Request.FALLBACK
            }
        }
        Log.d("CaptionsProcessor", "Audio file is uploaded. Received location = $result")
        when(result) {
            // Only PENDING asks for a retry. Every other non-location result stops captions.
            Request.PENDING -> captionsState.emit(RetryRequest)
            Request.DEFAULT, Request.FALLBACK, Request.ALTERNATE ->
                captionsState.emit(StopSignal)
            is LocationSuccess -> {
                // Only successful locations are cached, keyed by language.
                cache.put(selectedLanguage, result.location)
                captionsState.emit(UploadedLocation(result.location))
            }
        }
    }







    suspend fun runEffectTask(){
        withContext(Dispatchers.Default){
            CaptionsEffectTask(processor = processor,).run()
        }
    }


    suspend fun handleUploadByLanguage() {


        Log.d("CaptionsProcessor", "Handle upload captions by language = ${processor.selectedLanguage}")

        withContext(Dispatchers.Default) {

            handleUpload()
        }
    }












}

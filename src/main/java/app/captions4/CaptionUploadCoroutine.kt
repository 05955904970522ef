/*
 * Runs one caption-audio upload against the shared processor state and reports each step through
 * uploadState. handleUpload prepares audio from the selected video ranges, then gets a location
 * either from the per-language cache or by uploading the extracted file. The result becomes a
 * retry request, a failure or an uploaded location, and a location is cached under the language.
 */
package app.captions4

import android.util.Log
import captions.UploadFailed
import captions.UploadPhase
import editor.model.VideoRecordRange
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CaptionUploadCoroutine( private val processor: CaptionsProcessor,){





    suspend fun handleUpload(): Unit = with(processor) {

        // A CaptionsStateException is turned into false, so a thrown failure and a false result
        // from prepareAudio both end with UploadFailed.
        try {
            val sessionDirectory = repository.getSessionDirectory()
            audioExtractor.prepareAudio(
                sessionDirectory,
                selectedVideoRanges as List<VideoRecordRange>
            )
        } catch (e: CaptionsStateException) {
            Log.w("CaptionsProcessor", "Cannot prepare audio: video has no audio", null)
            false
        }.also { audioPrepared ->
            if (!audioPrepared) {
                Log.w("CaptionsProcessor", "Cannot upload captions: audio file is not prepared", null)
                uploadState.emit(UploadFailed)
                return
            }
        }

        Log.d("CaptionsProcessor", "Upload audio file!")
        // PENDING is emitted before the cache lookup, so a cache hit also passes through this
        // phase.
        uploadState.emit(UploadPhase.PENDING)
        val languageTag = selectedLanguage
        val location = cache[languageTag]
        // A blank cached entry counts as a miss and triggers a fresh upload.
        val result = if (location != null && !location.isBlank()) {
            Log.d("CaptionsProcessor", "Use cached location = $location")
            LocationSuccess(location)
        } else {
            audioExtractor.audioFile?.let { file ->
                audioExtractor.uploader.let { util ->
                    if (util.config.isAlternateUploadEnabled) {
                        util.uploadV2(file,
                            selectedLanguage!!, file.name)
                    } else {
                        util.uploadV1(file,
                            selectedLanguage!!, file.name)
                    }
                }
            } ?: run {
                Log.w("CaptionsProcessor", "Cannot upload: file does not exist!", null)
                // Without a file, FALLBACK goes through the same when as upload results and ends
                // as UploadFailed.
                LocationStatus.FALLBACK
            }
        }
        Log.d("CaptionsProcessor", "Audio file is uploaded. Received location = $result")
        when(result) {
            // A pending location from the uploader asks for a retry instead of failing.
            LocationStatus.PENDING -> uploadState.emit(RetryRequest)
            LocationStatus.DEFAULT, LocationStatus.FALLBACK, LocationStatus.ALTERNATE ->
                uploadState.emit(UploadFailed)
            is LocationSuccess -> {
                // On a cache hit this writes back the same location.
                cache.put(selectedLanguage!!, result.location)
                uploadState.emit(UploadedLocation(result.location))
            }
        }
    }







    suspend fun runEffectTask(){
        withContext(Dispatchers.Default){
            // The task gets the same processor instance as handleUpload.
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

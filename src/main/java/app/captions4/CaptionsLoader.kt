/*
 * Runs the upload and transcription steps against either caption service and turns every outcome
 * into a small result value. Each method reads its service and a URL from the
 * CaptionsClientHolder. If either is missing, it returns early with a failure or FALLBACK.
 * Otherwise it makes the call and maps status codes and exceptions to results. Uploads yield a
 * LocationResult holding an id, and transcriptions yield a CaptionsResult, timed and logged
 * through measureRealtimeMillis.
 */
package app.captions4

import android.os.SystemClock
import android.util.Log
import com.fenriro.sdk.veui.data.captions.CaptionsCreateJobRequest
import languages.Language
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.HttpException
import java.io.File
import java.net.ConnectException
import java.net.HttpURLConnection
import kotlin.coroutines.cancellation.CancellationException

/**
 * Wraps two caption backends. The V1 methods use primaryServiceLazy and the V2 methods use
 * secondaryServiceLazy. Exceptions from the network calls come back as result values and are not
 * rethrown, except a cancellation, which is passed on.
 */
class CaptionsLoader(
    private val state: CaptionsClientHolder
) {
    /** The service settings; until they are set, the first service version is used for both steps. */
    val config: CaptionsConfig
        get() = state.state ?: CaptionsConfig(null)

    /**
     * Asks the first service once for the transcription at location. A 204 reply becomes
     * NO_CONTENT, any other reply with a body becomes a success, and a reply without one becomes a
     * failure.
     */
    @Suppress("TooGenericExceptionCaught")
    suspend fun transcribeV1(location: String): CaptionsResult {
        // A null service ends the call with a failure before anything is timed or sent.
        val api = state.primaryServiceLazy.value
        if (api == null) {
            Log.w(TAG_V1, "Cannot transcribe : API is not initialized")
            return CaptionsResultFailure(IllegalStateException("Captions API is not initialized"))
        }

        // accessToken serves as the request URL here, and both null and empty are rejected.
        val url = state.accessToken
        if (url.isNullOrEmpty()) {
            Log.w(TAG_V1, "Cannot transcribe: url is not set")
            return CaptionsResultFailure(IllegalStateException("Transcribe API url is not set"))
        }

        return measureRealtimeMillis(TAG_V1) {
            try {
                // The service key is sent as api_key, location as key, and keep_alive is always
                // "1". Retrofit gives a non-2xx reply a null body, so such a reply lands in the
                // Unknown state failure below.
                val response = api.fetchTranscription(url, state.state?.key.orEmpty(), location, "1")

                if (response.code() == 204) {
                    CaptionsStatus.NO_CONTENT
                } else {
                    val transcription = response.body()
                    if (transcription == null) {
                        CaptionsResultFailure(IllegalStateException("Unknown state!"))
                    } else {
                        CaptionsResultSuccess(transcription)
                    }
                }
            } catch (e: CancellationException) {
                // Rethrown so coroutine cancellation still propagates. This catch must come before
                // the general Exception catch, which would otherwise swallow it.
                throw e
            } catch (he: HttpException) {
                when (he.code()) {
                    HttpURLConnection.HTTP_NO_CONTENT -> CaptionsStatus.NO_CONTENT
                    HttpURLConnection.HTTP_NOT_FOUND -> CaptionsStatus.NOT_FOUND
                    else -> CaptionsResultFailure(he)
                }
            } catch (ce: ConnectException) {
                // Only a failed connection maps to NO_INTERNET. Other I/O errors, such as socket
                // timeouts, fall to the general catch as failures.
                CaptionsStatus.NO_INTERNET
            } catch (t: Exception) {
                CaptionsResultFailure(t)
            }
        }
    }

    /**
     * Reads the second service's result for one job. Only a 2xx reply whose body has status
     * completed and a transcription counts as a success. A status of failed gives a failure, and
     * any other status string gives NO_CONTENT.
     */
    @Suppress("TooGenericExceptionCaught")
    suspend fun transcribeV2(jobId: String): CaptionsResult {
        val api = state.secondaryServiceLazy.value
        if (api == null) {
            Log.w(TAG_V2, "Cannot transcribe : API is not initialized")
            return CaptionsResultFailure(IllegalStateException("Captions API is not initialized"))
        }

        val url = state.accessToken
        if (url.isNullOrEmpty()) {
            Log.w(TAG_V2, "Cannot transcribe: url is not set")
            return CaptionsResultFailure(IllegalStateException("Transcribe API url is not set"))
        }

        return measureRealtimeMillis(TAG_V2) {
            try {
                val response =
                    api.fetchResult(String.format(url, jobId), state.state?.key.orEmpty())
                if (response.isSuccessful) {
                    val body = response.body()
                    if (body != null) {
                        // Lowercased so Completed or COMPLETED also match.
                        val status = body.status.lowercase()
                        when (status) {
                            "completed" -> {
                                val transcription = body.transcription
                                if (transcription != null) {
                                    CaptionsResultSuccess(transcription)
                                } else {
                                    CaptionsResultFailure(IllegalStateException("Missing transcription!"))
                                }
                            }

                            "failed" -> CaptionsResultFailure(IllegalStateException("Transciption failed!"))
                            else -> CaptionsStatus.NO_CONTENT
                        }
                    } else {
                        CaptionsResultFailure(IllegalStateException("Missing transcibe body!"))
                    }
                } else {
                    // Codes 402 and 403 get an error log and their own message. Every other
                    // failing code gives the generic failure.
                    when (response.code()) {
                        402 -> {
                            Log.e(TAG_V2, "!!! NO BALANCE ON THIS ACCOUNT !!!")
                            CaptionsResultFailure(IllegalStateException("!!! NO BALANCE ON THIS ACCOUNT !!!"))
                        }

                        403 -> {
                            Log.e(TAG_V2, "!!! THE ACCOUNT IS DEACTIVATED !!!")
                            CaptionsResultFailure(IllegalStateException("!!! THE ACCOUNT IS DEACTIVATED !!!"))
                        }

                        else -> {
                            Log.w(TAG_V2, "Cannot transcribe job! Code = " + response.code())
                            CaptionsResultFailure(IllegalStateException("Cannot transcribe job"))
                        }
                    }
                }
            } catch (e: CancellationException) {
                throw e
            } catch (he: HttpException) {
                when (he.code()) {
                    HttpURLConnection.HTTP_NO_CONTENT -> CaptionsStatus.NO_CONTENT
                    HttpURLConnection.HTTP_NOT_FOUND -> CaptionsStatus.NOT_FOUND
                    else -> CaptionsResultFailure(he)
                }
            } catch (ce: ConnectException) {
                CaptionsStatus.NO_INTERNET
            } catch (t: Exception) {
                CaptionsResultFailure(t)
            }
        }
    }

    /**
     * Sends the file in a single PUT to the first service and returns the id that the server puts
     * in the x-transcribe-id header. key is only written to the log.
     */
    @Suppress("TooGenericExceptionCaught")
    suspend fun uploadV1(
        file: File,
        language: Language,
        key: String
    ): LocationResult {
        val api = state.primaryServiceLazy.value
        if (api == null) {
            Log.w(TAG_V1, "Cannot upload file: API is not initialized")
            return LocationStatus.FALLBACK
        }

        // apiKey serves as the upload base URL here. An empty value gives FALLBACK, just as a
        // missing service does.
        val url = state.apiKey.orEmpty()
        if (url.isEmpty()) {
            Log.w(TAG_V1, "Cannot upload file: Url is not set")
            return LocationStatus.FALLBACK
        }

        Log.d(TAG_V1, "Upload to = $url, source = $file, key = $key")

        return try {
            // The target is the base URL plus the file name, so base up and file clip.m4a give
            // up/clip.m4a. The body has no media type of its own, so the Content-Type comes from
            // the interface's @Headers.
            val response = api.uploadAudio(
                "$url/${file.name}",
                language.code(),
                state.state?.key.orEmpty(),
                file.asRequestBody(null)
            )
            // OkHttp's header lookup ignores case. A 2xx reply without this header still ends in
            // FALLBACK.
            val location = response.headers()["x-transcribe-id"]

            if (response.isSuccessful && location != null) {
                LocationSuccess(location)
            } else {
                Log.d(TAG_V1, "Upload failed. Code = ${response.code()}")
                LocationStatus.FALLBACK
            }
        } catch (ce: ConnectException) {
            // A failed connection gives PENDING, while every other exception gives FALLBACK.
            Log.w(TAG_V1, "Cannot upload audio file: no connection", ce)
            LocationStatus.PENDING
        } catch (e: CancellationException) {
            // ConnectException is not a CancellationException, so the order of those two catches
            // does not matter. This catch must precede the Throwable catch.
            throw e
        } catch (t: Throwable) {
            Log.w(TAG_V1, "Cannot upload audio file", t)
            LocationStatus.FALLBACK
        }
    }

    /**
     * Uploads in two requests. createJob registers the file name, a fixed audio/m4a type and the
     * language code. The bytes are then PUT to the uploadUrl from the reply, and the job id is
     * returned only if both requests succeed.
     */
    @Suppress("TooGenericExceptionCaught")
    suspend fun uploadV2(
        file: File,
        language: Language,
        key: String
    ): LocationResult {
        val api = state.secondaryServiceLazy.value
        if (api == null) {
            Log.w(TAG_V2, "Cannot upload file : API is not initialized")
            return LocationStatus.FALLBACK
        }

        val url = state.apiKey.orEmpty()
        if (url.isEmpty()) {
            Log.w(TAG_V2, "Cannot upload file: url is not set")
            return LocationStatus.FALLBACK
        }

        Log.d(
            TAG_V2,
            "Upload to = $url, source = $file, size =${file.length()}, modified = ${file.lastModified()} key = $key"
        )

        return try {
            val jobResponse = api.createJob(
                url,
                state.state?.key.orEmpty(),
                CaptionsCreateJobRequest(file.name, "audio/m4a", language.code())
            )
            if (jobResponse.isSuccessful) {
                val jobBody = jobResponse.body()
                val uploadUrl = jobBody?.uploadUrl

                // A null body, or a null or empty uploadUrl, stops the upload before any file
                // bytes are sent.
                if (jobBody != null && !uploadUrl.isNullOrEmpty()) {
                    val response =
                        api.uploadFile(uploadUrl, file.asRequestBody(null))
                    if (response.isSuccessful) {
                        LocationSuccess(jobBody.jobId)
                    } else {
                        Log.w(
                            TAG_V2,
                            "Upload failed. Code = ${response.code()}"
                        )
                        LocationStatus.FALLBACK
                    }
                } else {
                    Log.w(TAG_V2, "Upload url is invalid: null or empty!")
                    LocationStatus.FALLBACK
                }
            } else {
                // Every failing code ends in FALLBACK, and 402 and 403 differ only in their error
                // log.
                when (jobResponse.code()) {
                    402 -> {
                        Log.e(TAG_V2, "!!! NO BALANCE ON THIS ACCOUNT !!!")
                        LocationStatus.FALLBACK
                    }

                    403 -> {
                        Log.e(TAG_V2, "!!! THE ACCOUNT IS DEACTIVATED !!!")
                        LocationStatus.FALLBACK
                    }

                    else -> {
                        Log.w(TAG_V2, "Cannot create job! Code = ${jobResponse.code()}")
                        LocationStatus.FALLBACK
                    }
                }
            }
        } catch (ce: ConnectException) {
            Log.w(TAG_V2, "Cannot upload audio file: no connection", ce)
            LocationStatus.PENDING
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            Log.w(TAG_V2, "Cannot upload audio file", t)
            LocationStatus.FALLBACK
        }
    }

    /**
     * Runs action, then logs how long it took along with its result, and returns that result
     * unchanged. It is inline so the lambda can call suspend service methods. elapsedRealtime
     * counts from boot, so wall-clock changes do not skew the time. If action throws, as on
     * cancellation, nothing is logged.
     */
    private inline fun measureRealtimeMillis(tag : String, action: () -> CaptionsResult): CaptionsResult {
        val startTime = SystemClock.elapsedRealtime()
        val result = action()
        val endTime = SystemClock.elapsedRealtime()

        Log.d(tag, "Transcribe exec time = ${endTime - startTime},  result = $result")

        return result
    }

    companion object {
        private const val TAG_V1 = "CaptionsLoaderV1"
        private const val TAG_V2 = "CaptionsLoaderV2"
    }
}

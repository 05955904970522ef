/*
 * Verifies a recording session's settings remotely and keeps a fallback copy of the last verified
 * response. The companion's parse functions turn a verification JSON response into RemoteSettings,
 * UploadTokens and limit metadata. cacheSettings stores the raw response as a timestamped JSON
 * entry in the cache's store, and cachedSettings rebuilds a VerifiedSettingsSuccess from that
 * entry. ensureUploadTokensWithReverification builds a REVERIFY context and runs
 * VerificationCoroutine on the IO dispatcher, only logging the outcome. Every verbose log call
 * sits in its own try/catch, so an exception thrown while logging does not interrupt the flow.
 */
package app.session4

import android.content.Context
import app.task2.DispatchTask
import app.token.TokenStore
import com.uxcam.screenaction.log.Verbose
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import verification.VerificationCoroutine

/**
 * Holds the collaborators for verification. verificationCache backs both cache helpers, and
 * contextBuilder supplies the context for reverification.
 */
class SessionVerifier(
    @JvmField val context: Context,
    @JvmField val config: ConfigHolder,
    @JvmField val primaryStore: SessionUploadHelper,
    @JvmField val secondaryStore: SessionUploadHelper,
    @JvmField val tokenStore: TokenStore,
    private val verificationCache: JsonPayloadParser,
    private val contextBuilder: VerificationContextBuilder
) {
    /**
     * Built on first access from a DispatchTask initializer bound to this verifier.
     */
    private val lazyScope by lazy(DispatchTask(this, 8))

    /**
     * Convenience constructor that creates a fresh SessionUploadHelper as the secondary store. It
     * also builds the TokenStore from the same context, primary store and config, and defaults the
     * cache to a JsonPayloadParser over the context.
     */
    constructor(context: Context, config: ConfigHolder, primaryStore: SessionUploadHelper, verificationCache: JsonPayloadParser = JsonPayloadParser(context), contextBuilder: VerificationContextBuilder) : this(
        context = context,
        config = config,
        primaryStore = primaryStore,
        secondaryStore = SessionUploadHelper(),
        tokenStore = TokenStore(context, primaryStore, config),
        verificationCache = verificationCache,
        contextBuilder = contextBuilder
    )

    /**
     * Derives the limit metadata for a verification response. A positive verifyLimits value wins.
     * Otherwise the value from data.settings is used, and that value is null only when data or
     * settings is absent.
     */
    fun buildOfflineStrategy(result: JSONObject, context: VerificationContext): VerificationMetadata {
        val dataObject = result.optJSONObject("data")
        // optInt yields 0 when settings exists but lacks the key, so this value can be 0 rather
        // than null.
        val maxOfflineVideos = dataObject?.optJSONObject("settings")?.optInt("maxOfflineVideos")
        val verifyLimitsObject = result.optJSONObject("verifyLimits")
        val limits = if (verifyLimitsObject != null) {
            // A zero or negative maxPendingSessions becomes null. For example, maxPendingSessions
            // 0 with maxOfflineVideos 5 gives VerifyLimits(null, 5).
            val maxPendingSessions = verifyLimitsObject.optInt("maxPendingSessions").takeIf { it > 0 }
            // If verifyLimits.maxOfflineVideos is 0 or missing, the settings value is used
            // instead. For example, verifyLimits {maxOfflineVideos: 0} with settings
            // {maxOfflineVideos: 3} yields 3.
            val maxOfflineVideos = verifyLimitsObject.optInt("maxOfflineVideos").takeIf { it > 0 } ?: maxOfflineVideos
            VerifyLimits(maxPendingSessions, maxOfflineVideos)
        } else {
            VerifyLimits(maxOfflineVideos)
        }
        // Metadata is stamped with the current time and copies the offline flag from the session
        // in the given context.
        return VerificationMetadata(System.currentTimeMillis(), limits, context.sessionInfo.isOfflineSession, 0x10)
    }



    /**
     * Returns null when no usable cached entry exists for this app key.
     */
    fun cachedSettings(appKey: String) = loadCachedVerification(this, appKey)

    /**
     * Does nothing when the result has no raw response.
     */
    fun cacheSettings(appKey: String, sessionId: String, result: VerifiedSettingsSuccess) = cacheVerifiedSettings(this, appKey, sessionId, result)

    companion object {
        private const val CACHE_KEY_APP_PREFIX = "verification_cache_app_"
        private const val CACHE_KEY_SESSION_PREFIX = "verification_cache_session_"
        // Lifetime assumed when the response omits X-Amz-Expires.
        private const val DEFAULT_UPLOAD_TOKEN_TTL_SECONDS = 3600L
        // Margin subtracted from token lifetimes longer than itself, so tokens are treated as
        // expired before their signed expiry.
        private const val UPLOAD_TOKEN_SKEW_SECONDS = 900L


        // Writes the same payload and timestamp under an app key and, when possible, a session
        // key. Both keys come from String.hashCode of the identifier, and each write replaces any
        // earlier entry under that key.
        private fun cacheVerifiedSettings(verifier: SessionVerifier, appKey: String, sessionId: String, result: VerifiedSettingsSuccess) {

            with(verifier.verificationCache) {
                // A result without a raw response leaves the cache untouched.
                val rawData = result.rawResponse ?: return

                val timestamp = System.currentTimeMillis()

                val cache = store
                val keyApp = "$CACHE_KEY_APP_PREFIX${appKey.hashCode()}"
                val appEntry = JSONObject()
                appEntry.put("payload", rawData)
                appEntry.put("created_at", timestamp)
                cache.putString(keyApp, appEntry.toString())

                // An empty id or the literal "unknown-session" gets no session entry, so only the
                // app entry is written.
                if (sessionId.isNotEmpty() && sessionId != "unknown-session") {
                    val keySession = "$CACHE_KEY_SESSION_PREFIX${sessionId.hashCode()}"
                    val sessionEntry = JSONObject()
                    sessionEntry.put("payload", rawData)
                    sessionEntry.put("created_at", timestamp)
                    cache.putString(keySession, sessionEntry.toString())
                }
            }
        }


        // Forces a fresh verification for an existing session id and returns the verification
        // result unchanged. Both success and ReasonedFailure are only logged here, and any other
        // FailureBase passes through without logging.
        suspend fun ensureUploadTokensWithReverification(verifier: SessionVerifier, sessionId: String, appKey: String): FailureBase {


            // A new SessionInfo in the REVERIFY stage is built from the id alone, with both
            // counters set to zero.
            val sessionInfo = SessionInfo(sessionId, SessionStage.REVERIFY, 0, 0)

            if (Verbose.verboseEnabled) {
                try {
                    Verbose.logInternal(
                        "[ENSURE_TOKENS_REVERIFY] SessionId=$sessionId AppKey=${ln.o_2.a0(8, appKey)} " +
                                "ForceRefresh=true IsOfflineSession=${sessionInfo.isOfflineSession}",
                        Verbose.LogLevel.INFO,
                        Verbose.LogTag.VERIFY
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // The context must be built before the coroutine runs, because VerificationCoroutine
            // receives it together with this verifier and the app key.
            val context = verifier.contextBuilder.buildVerificationContext(sessionInfo)
            // The block runs on Dispatchers.IO, and its result is cast to FailureBase, so a value
            // of another type would throw here.
            val result: FailureBase = withContext(Dispatchers.IO, VerificationCoroutine(context, verifier, appKey, null, 18)) as FailureBase

            when (result){
                is VerifiedSettingsSuccess -> {
                    if (Verbose.verboseEnabled) {
                        try {
                            Verbose.logInternal(
                                "[ENSURE_TOKENS_REVERIFY_SUCCESS] SessionId=$sessionId HasTokens=${result.uploadTokens != null}",
                                Verbose.LogLevel.INFO,
                                Verbose.LogTag.VERIFY
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
                is ReasonedFailure -> {
                    if (Verbose.verboseEnabled) {
                        try {
                            Verbose.logInternal("[ENSURE_TOKENS_REVERIFY_FAILED] SessionId=$sessionId " +
                                    "Reason=${result.reason} Message=${result.message} Retryable=${result.retryable}",
                                Verbose.LogLevel.ERROR,
                                Verbose.LogTag.VERIFY)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    // A second, shorter message is written to the default tag only when debug
                    // logging is also on.
                    if (Verbose.verboseEnabled && Verbose.debugEnabled) {
                        try {
                            Verbose.logInternal(
                                "[ENSURE_TOKENS_REVERIFY_FAILED] Re-verification failed for sessionId=$sessionId: ${result.message}",
                                Verbose.LogLevel.ERROR,
                                Verbose.LogTag.DEFAULT
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
                else -> { }
            }

            return result
        }



        // Returns null when the response has no data object. recordingEnabled, uploadEnabled and
        // logLevel are read from data, while videoQuality comes from data.settings, or from data
        // itself when settings is absent. Defaults are true, true, 3 and 4.
        fun parseCoreConfig(sessionId: String?, response: JSONObject): RemoteSettings? {
            val dataObject = response.optJSONObject("data") ?: return null
            val settingsObject = dataObject.optJSONObject("settings") ?: dataObject
            val recordingEnabled = dataObject.optBoolean("recordingEnabled", true)
            val uploadEnabled = dataObject.optBoolean("uploadEnabled", true)
            val videoQuality = settingsObject.optInt("videoQuality", 3)
            val logLevel = dataObject.optInt("logLevel", 4)
            return RemoteSettings(
                sessionId = sessionId,
                recordingEnabled = recordingEnabled,
                uploadEnabled = uploadEnabled,
                videoQuality = videoQuality,
                logLevel = logLevel,
                rawResponse = response
            )
        }

        // Returns null unless data.s3.data.body exists. The expiry is the signing time plus the
        // lifetime minus the skew. For example, X-Amz-Expires 3600 becomes 2700 s, adding
        // 2,700,000 ms, while 600 stays 600 because it does not exceed 900.
        fun parseUploadTokens(response: JSONObject): UploadTokens? {
            val body = response.optJSONObject("data")
                ?.optJSONObject("s3")
                ?.optJSONObject("data")
                ?.optJSONObject("body") ?: return null
            val amzDate = body.optString("X-Amz-Date")
            val expiresSeconds = body.optLong("X-Amz-Expires", DEFAULT_UPLOAD_TOKEN_TTL_SECONDS)
            // Treat the tokens as expiring earlier than signed to leave a safety margin
            val effectiveExpiresSeconds = if (expiresSeconds > UPLOAD_TOKEN_SKEW_SECONDS) {
                expiresSeconds - UPLOAD_TOKEN_SKEW_SECONDS
            } else {
                expiresSeconds
            }
            // The signing date is parsed as a compact UTC timestamp. A missing or unparseable
            // value makes the current time the base instead.
            val expiryBaseMillis = try {
                SimpleDateFormat("yyyyMMdd'T'HHmmss'Z'", Locale.US).apply {
                    timeZone = TimeZone.getTimeZone("UTC")
                }.parse(amzDate)?.time ?: System.currentTimeMillis()
            } catch (e: Exception) {
                System.currentTimeMillis()
            }
            val expiresAt = expiryBaseMillis + (effectiveExpiresSeconds * 1000)
            // The cancel URL comes from data.cancelledSessionUrl and is null when there is no data
            // object.
            val cancelUrl = response.optJSONObject("data")?.optString("cancelledSessionUrl")
            return UploadTokens(expiresAt, cancelUrl)
        }


        // Reads only the app-keyed entry. The session-keyed entry written by cacheVerifiedSettings
        // is not consulted here.
        private fun loadCachedVerification(verifier: SessionVerifier, appKey: String): VerifiedSettingsSuccess? {

            with(verifier.verificationCache) {
                val raw = store.getString("$CACHE_KEY_APP_PREFIX${appKey.hashCode()}")
                val cached = raw?.let { JsonPayloadParser.parsePayload(it) }

                if (cached == null) {
                    if (Verbose.verboseEnabled) {
                        try {
                            Verbose.logInternal(
                                "[CACHE_FALLBACK_MISS] AppKey=${ln.o_2.a0(8, appKey)} NoCache=true",
                                Verbose.LogLevel.WARNING,
                                Verbose.LogTag.VERIFY
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    return null
                }

                // Parsing runs inside runCatching, so any exception becomes a null result after
                // logging. A payload without data returns null directly from the whole function.
                val outcome = runCatching {
                    val response = cached.payload
                    val remoteSettings = parseCoreConfig(null, response) ?: return null
                    val uploadTokens = null
                    val settings = response.optJSONObject("data")?.optJSONObject("settings")
                    val maxOffline = settings?.optInt("maxOfflineVideos")
                    val limitsObject = response.optJSONObject("verifyLimits")
                    // Applies the same limit rules as buildOfflineStrategy, using the cached
                    // payload instead of a live response.
                    val limits = if (limitsObject != null) {
                        val maxPendingSessions = limitsObject.optInt("maxPendingSessions").takeIf { it > 0 }
                        val maxOfflineVideos = limitsObject.optInt("maxOfflineVideos").takeIf { it > 0 } ?: maxOffline
                        VerifyLimits(maxPendingSessions, maxOfflineVideos)
                    } else {
                        VerifyLimits(maxOffline)
                    }

                    // Age in milliseconds since the entry was written, used only in the log line.
                    val cacheAge = System.currentTimeMillis() - cached.createdAt
                    if (Verbose.verboseEnabled) {
                        try {
                            Verbose.logInternal(
                                "[CACHE_FALLBACK_SUCCESS] AppKey=${ln.o_2.a0(8, appKey)} " +
                                        "RecordingEnabled=${remoteSettings.recordingEnabled} " +
                                        "UploadEnabled=${remoteSettings.uploadEnabled} " +
                                        "MaxOfflineVideos=${limits.maxOfflineVideos} " +
                                        "SessionIdCleared=true " +
                                        "CacheAge=${cacheAge}ms",
                                Verbose.LogLevel.INFO,
                                Verbose.LogTag.VERIFY
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    // The rebuilt success clears the session id, carries no upload tokens, and has
                    // zero-timestamped metadata flagged as offline, so callers can tell it apart
                    // from a live verification.
                    VerifiedSettingsSuccess(
                        remoteSettings.copy(sessionId = null),
                        uploadTokens,
                        VerificationMetadata(0L, limits, true, 0),
                        null
                    )
                }

                val error = outcome.exceptionOrNull()
                if (error != null) {
                    if (Verbose.verboseEnabled) {
                        try {
                            Verbose.logInternal("[CACHE_FALLBACK_ERROR] AppKey=${ln.o_2.a0(8, appKey)} " +
                                    "Error=${error.javaClass.simpleName} Message=${error.message}",
                                Verbose.LogLevel.ERROR,
                                Verbose.LogTag.VERIFY)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    if (Verbose.verboseEnabled && Verbose.debugEnabled) {
                        try {
                            Verbose.logInternal(
                                "[CACHE_FALLBACK_ERROR] Failed to extract cached settings: ${error.message}",
                                Verbose.LogLevel.ERROR,
                                Verbose.LogTag.DEFAULT
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
                // Yields the rebuilt success, or null if parsing threw.
                return outcome.getOrNull()
            }
        }
    }
}

/*
 * Keeps thirteen untyped slots whose contents depend on the constructor, and serves three separate
 * flows from them. The Context-based constructor fills the slots with JSON key names, so
 * cancelSession can read the cached verification response through getCachedCancelUrl, build a body
 * with createVerificationBody, and post it through retryWithBackoff. The no-argument constructor
 * fills them with screenshot occlusion parts, which the typed getters below cast back out. The
 * card constructor fills them with account-range collaborators, and the flow runs from
 * resolveAccountRanges to either publishAccountRanges or startLookup. Each method casts slots to
 * the types its own constructor stored, so a method used on an instance built by another
 * constructor throws ClassCastException.
 */
package session3

import Fl.o_2
import Jl.i_2
import L8.ScreenTraceHandler
import Ln.StringRequestBody
import Ln.u_2
import Zj.Factory
import Zj.Provider
import android.content.Context
import android.os.Build
import android.util.Log
import com.uxcam.screenaction.log.Verbose
import com.uxcam.screenshot.ai.AITextOcclusionEngine
import com.uxcam.screenshot.ai.ScreenshotFallbackAITextOcclusionEngine
import app.core2.RequestBodies
import app.core2.DeviceIds
import app.core2.HttpMediaType
import java.lang.reflect.Constructor
import app.job.AccountRangeLookup
import app.text.StringsJvm
import app.platform.CardNumber
import app.platform.StaticAccountRanges
import app.platform.CardAccountRangeSource
import on.C_2
import on.m0_2
import on.u0_2
import org.json.JSONException
import org.json.JSONObject
import sh.AccountRange
import app.session4.NonRetryableException
import app.session4.SessionCancelStore as V3_2
import app.session4.AnimationStartListener as X_2
import app.session4.SharedMarker

@Suppress("ALL")
class SessionController {

    /**
     * A Provider, the value built by the no-argument constructor, the Context that
     * createVerificationBody reads for the device id, or the card account-range repository,
     * depending on the constructor.
     */
    @JvmField
    var sessionStore: Any? = null

    /**
     * A Provider, the sensitive-view registry, the V3_2 store read by getCachedCancelUrl and
     * createVerificationBody, or the UI context.
     */
    @JvmField
    var cache: Any? = null

    /**
     * In the card flow, the work context that startLookup casts to i_2 to launch each lookup.
     */
    @JvmField
    var scope: Any? = null

    /**
     * Holds the "reasonForCancellation" body key, the ScreenshotState, or the StaticAccountRanges
     * source used by resolveAccountRanges.
     */
    @JvmField
    var reasonKey: Any? = null

    /**
     * Holds the "platform" body key, the occlusion registry, or the overrides flag that
     * resolveAccountRanges queries.
     */
    @JvmField
    var platformKey: Any? = null

    /**
     * Holds the "osVersion" body key, the DelegateAdapter, or the brand filter that
     * publishAccountRanges applies to each range.
     */
    @JvmField
    var osVersionKey: Any? = null

    /**
     * Holds the "sdkVersion" body key, the trace handler, or the card repository's e field.
     */
    @JvmField
    var sdkVersionKey: Any? = null

    /**
     * Holds the "data" key of the cached response, the AI text engine, or the current published
     * range list that getFirstSessionInfo casts to List.
     */
    @JvmField
    var dataKey: Any? = null

    /**
     * Holds the "deviceId" body key, the range listener that publishAccountRanges notifies, or the
     * u_2 that getOrCreateCache creates lazily.
     */
    @JvmField
    var deviceIdKey: Any? = null

    /**
     * In the card flow, holds the segment's g value from the previous startLookup call, which is
     * compared against the next call's value; it starts null.
     */
    @JvmField
    var sdkVersionNumberKey: Any? = null

    /**
     * Holds the "cancelledSessionUrl" key, the running lookup job that startLookup cancels and
     * replaces, or the insets config that getInsetsConfig builds once.
     */
    @JvmField
    var cancelledSessionUrlKey: Any? = null

    /** The screenshot module's tracked views (a views.ViewTracker); set by the no-argument constructor. */
    @JvmField
    var viewTracker: Any? = null

    /** The screen trace handler (the kind-13 handler also kept as sdkVersionKey); set by the no-argument constructor. */
    @JvmField
    var traceHandler: Any? = null

    /**
     * Stores each provider or factory, unresolved, in the slot of the same name.
     */
    constructor(
        sessionStore: Provider,
        cache: Provider,
        scope: Provider,
        reasonKey: Provider,
        deviceIdKey: Provider,
        platformKey: Provider,
        osVersionKey: Provider,
        sdkVersionKey: Factory,
        sdkVersionNumberKey: Provider,
        dataKey: Provider,
        cancelledSessionUrlKey: Provider
    ) {
        this.sessionStore = sessionStore
        this.cache = cache
        this.scope = scope
        this.reasonKey = reasonKey
        this.deviceIdKey = deviceIdKey
        this.platformKey = platformKey
        this.osVersionKey = osVersionKey
        this.sdkVersionKey = sdkVersionKey
        this.sdkVersionNumberKey = sdkVersionNumberKey
        this.dataKey = dataKey
        this.cancelledSessionUrlKey = cancelledSessionUrlKey
    }

    /**
     * Leaves deviceIdKey, sdkVersionNumberKey and cancelledSessionUrlKey null, so getOrCreateCache
     * and getInsetsConfig can fill the first and last on first use.
     */
    constructor() {
        sessionStore = Wb.e_2(9)
        cache = app.session2.SensitiveViewRegistry(2)
        scope = S6.c_2(9)
        reasonKey = app.screenshot.ScreenshotState()
        val n = occlusion.OcclusionRegistry()
        platformKey = n
        // The adapter wraps the same registry kept in platformKey, so both slots see one instance.
        osVersionKey = app.bridge.DelegateAdapter(n)
        sdkVersionKey = ScreenTraceHandler(13)
        // traceHandler and sdkVersionKey refer to the same handler object.
        traceHandler = sdkVersionKey
        viewTracker = views.ViewTracker()
        // Load the fallback engine reflectively; use the inline stub when it is not available.
        var engine: AITextOcclusionEngine
        try {
            val declaredConstructor: Constructor<ScreenshotFallbackAITextOcclusionEngine> =
                ScreenshotFallbackAITextOcclusionEngine::class.java.getDeclaredConstructor()
            // Lets a non-public no-argument constructor be invoked.
            declaredConstructor.isAccessible = true
            engine = declaredConstructor.newInstance() as AITextOcclusionEngine
        } catch (t: Throwable) {
            Log.w("UXCam: Occlusion", "NoOp AI Text Occlusion engine missing; falling back to inline stub.", t)
            engine = Cj.a_2.a
        }
        dataKey = engine
    }

    /**
     * The default store is built from the same Context, and the string slots become the JSON keys
     * that getCachedCancelUrl reads and createVerificationBody writes.
     */
    constructor(sessionStore: Context, cache: V3_2 = V3_2(sessionStore)) {
        this.sessionStore = sessionStore
        this.cache = cache
        scope = SharedMarker.c
        reasonKey = "reasonForCancellation"
        deviceIdKey = "deviceId"
        platformKey = "platform"
        osVersionKey = "osVersion"
        sdkVersionKey = "sdkVersion"
        sdkVersionNumberKey = "sdkVersionNumber"
        dataKey = "data"
        cancelledSessionUrlKey = "cancelledSessionUrl"
    }

    /**
     * sdkVersionNumberKey and cancelledSessionUrlKey start null, meaning there is no previous g
     * value and no running lookup.
     */
    constructor(
        cardAccountRangeRepository: of.k_2,
        uiContext: i_2,
        workContext: i_2,
        accountRangeSource: CardAccountRangeSource,
        rangeListener: of.b_2,
        overridesEnabled: Tl.a_2,
        cardBrandFilter: lf.b_2
    ) {
        sessionStore = cardAccountRangeRepository
        cache = uiContext
        scope = workContext
        reasonKey = accountRangeSource
        deviceIdKey = rangeListener
        platformKey = overridesEnabled
        osVersionKey = cardBrandFilter
        sdkVersionKey = cardAccountRangeRepository.e
        dataKey = Fl.w_2.a
    }

    /**
     * Every slot stays null.
     */
    constructor(flags: Int)

    /**
     * Runs block up to maxAttempts times and doubles the pause after each failed attempt. With 3
     * attempts and 500 ms, a full failure waits 500 ms, then 1000 ms, then rethrows the third
     * exception. Only Exception is caught, so other Throwables end the retries at once.
     */
    suspend fun <T> retryWithBackoff(
        maxAttempts: Int,
        initialDelayMs: Long,
        block: suspend () -> T
    ): T {
        var lastException: Exception? = null
        var delayMs = initialDelayMs

        repeat(maxAttempts) { attempt ->
            try {
                // The return exits retryWithBackoff itself from inside the inline repeat.
                return block()
            } catch (e: Exception) {
                lastException = e
                val tag = Verbose.LogTag.SESSION_UPLOAD
                if (Verbose.verboseEnabled) {
                    try {
                        Verbose.Companion.logInternal(
                            "Cancel attempt ${attempt + 1}/$maxAttempts failed: ${e.message}",
                            Verbose.LogLevel.WARNING,
                            tag
                        )
                    } catch (logError: Exception) {
                        logError.printStackTrace()
                    }
                }
                // NonRetryableException is rethrown at once and never retried.
                if (e is NonRetryableException) {
                    throw e
                }
                // No pause follows the final attempt.
                if (attempt < maxAttempts - 1) {
                    kotlinx.coroutines.delay(delayMs)
                    delayMs *= 2
                }
            }
        }

        // lastException is null only when maxAttempts is zero or less, which yields the generic
        // exception.
        throw lastException ?: Exception("Retry failed with unknown error")
    }

    /**
     * Reports every Exception as a Result failure instead of throwing it. A session with no cached
     * URL fails before any network call.
     */
    suspend fun cancelSession(
        sessionId: String,
        reason: X_2
    ): Result<Unit> {
        try {
            val cancelUrl = getCachedCancelUrl(sessionId)
                ?: return Result.failure(Exception("No cancel URL found for session $sessionId"))

            // The body is posted to the cancel URL; an answer other than 2xx fails the attempt.
            retryWithBackoff(maxAttempts = 3, initialDelayMs = 500L) {
                // The body is rebuilt on every attempt, and the reason is sent as its enum
                // ordinal.
                val request = okhttp3.Request.Builder().url(cancelUrl)
                    .post(createVerificationBody(this, sessionId, reason.ordinal).body).build()
                // execute blocks the calling thread, and use closes the response whether or not
                // the status check throws.
                Ln.HttpClient().client.newCall(request).execute().use { response ->
                    if (!response.isSuccessful) throw Exception("Cancel request failed with HTTP ${response.code}")
                }
            }
            return Result.success(Unit)
        } catch (e: Exception) {
            val tag = Verbose.LogTag.SESSION_UPLOAD
            if (Verbose.verboseEnabled) {
                try {
                    Verbose.Companion.logInternal("Cancel session failed: ${e.message}", Verbose.LogLevel.ERROR, tag)
                } catch (logError: Exception) {
                    logError.printStackTrace()
                }
            }
            return Result.failure(e)
        }
    }

    /**
     * Looks up "verification_response_" plus the session id and expects JSON shaped like
     * {"data":{"cancelledSessionUrl":...}}, using the key names from dataKey and
     * cancelledSessionUrlKey. A missing or empty entry, a missing nested object or key, or
     * unparsable JSON all return null. Only JSONException is caught, so a cast failure reaches
     * cancelSession's catch.
     */
    fun getCachedCancelUrl(sessionId: String): String? {
        try {
            val cachedResponse = (cache as V3_2).getString("verification_response_$sessionId")
            if (cachedResponse == null || cachedResponse.isEmpty()) {
                val tag = Verbose.LogTag.SESSION_UPLOAD
                if (Verbose.verboseEnabled) {
                    try {
                        Verbose.Companion.logInternal(
                            "No cached verification response for session $sessionId",
                            Verbose.LogLevel.WARNING,
                            tag
                        )
                    } catch (logError: Exception) {
                        logError.printStackTrace()
                    }
                }
                return null
            }

            val json = JSONObject(cachedResponse)
            val cancelUrl = json.optJSONObject(dataKey as String)
                ?.optString(cancelledSessionUrlKey as String)
            // optString gives an empty string for a missing key, so the emptiness check also
            // covers that case.
            if (cancelUrl != null && cancelUrl.isNotEmpty()) {
                return cancelUrl
            }
            val tag = Verbose.LogTag.SESSION_UPLOAD
            if (Verbose.verboseEnabled) {
                try {
                    Verbose.Companion.logInternal(
                        "No cancelledSessionUrl in cached response",
                        Verbose.LogLevel.WARNING,
                        tag
                    )
                } catch (logError: Exception) {
                    logError.printStackTrace()
                }
            }
            return null
        } catch (e: JSONException) {
            val tag = Verbose.LogTag.SESSION_UPLOAD
            if (Verbose.verboseEnabled) {
                try {
                    Verbose.Companion.logInternal(
                        "Failed to parse cached verification response: ${e.message}",
                        Verbose.LogLevel.ERROR,
                        tag
                    )
                } catch (logError: Exception) {
                    logError.printStackTrace()
                }
            }
            return null
        }
    }

    companion object {
        @JvmField
        var instance: SessionController? = null

        @JvmStatic
        fun createVerificationBody(controller: SessionController, sessionId: String, reason: Int): StringRequestBody {
            val itemsMap = try {
                (controller.cache as V3_2).getString(sessionId)?.takeIf { it.isNotEmpty() }?.let { JSONObject(it) } ?: JSONObject()
            } catch (e: Exception) {
                val tag = Verbose.LogTag.USER_PROPERTIES
                if (Verbose.verboseEnabled) {
                    try {
                        Verbose.Companion.logInternal(
                            "Failed to get verification params: $e",
                            Verbose.LogLevel.ERROR,
                            tag
                        )
                    } catch (logError: Exception) {
                        logError.printStackTrace()
                    }
                }
                JSONObject()
            }

            // Every key comes from a controller slot, so only a controller from the Context-based
            // constructor can build this body. The device id is read from the Context in
            // sessionStore.
            val jsonObject = JSONObject().apply {
                put(controller.reasonKey as String, reason)
                put(controller.deviceIdKey as String, DeviceIds.b(controller.sessionStore as Context))
                put(controller.platformKey as String, "android")
                put(controller.osVersionKey as String, Build.VERSION.RELEASE)
                put(controller.sdkVersionKey as String, "3.9.1")
                put(controller.sdkVersionNumberKey as String, "633")
            }

            // Sends the serialized object with the application/json media type.
            return RequestBodies.c(jsonObject.toString(), HttpMediaType.a("application/json"))
        }
    }

    /** The occlusion rects kept for the next screenshot; only the no-argument constructor stores them. */
    fun getCache(): app.screenshot.ScreenshotState = reasonKey as app.screenshot.ScreenshotState

    /** The sensitive-view registry the no-argument constructor keeps in its cache slot. */
    val occlusionPreferencesHolder: app.session2.SensitiveViewRegistry
        get() = cache as app.session2.SensitiveViewRegistry

    /** The screenshot state (see getCache). */
    val screenshotStateHolder: app.screenshot.ScreenshotState
        get() = getCache()

    /** The occlusion rules lookup the no-argument constructor keeps in its OS-version slot. */
    val occlusionKey: app.bridge.DelegateAdapter
        get() = osVersionKey as app.bridge.DelegateAdapter

    /** The AI text occlusion engine the no-argument constructor keeps in its data slot. */
    val aiTextOcclusionEngine: AITextOcclusionEngine?
        get() = dataKey as AITextOcclusionEngine?

    /** The occlusion registry the no-argument constructor keeps in its platform slot. */
    val occlusionDecisionRepository: Any?
        get() = platformKey

    /** The screenshot module part the no-argument constructor keeps in its store slot. */
    val attemptLogger: Any?
        get() = sessionStore

    /**
     * Throws ClassCastException unless dataKey holds a list, as it does in the card flow.
     * startLookup uses the result to decide whether to launch a new lookup.
     */
    fun getFirstSessionInfo(): AccountRange? = o_2.J(dataKey as List<*>) as AccountRange?

    fun getOrCreateCache(): app.composables.ComposableSource {
        if (!(screenaction.compose.ComposeAvailability.AVAILABILITY.value as Boolean)) {
            return Mj.b_2.a
        }
        if (deviceIdKey == null) {
            deviceIdKey = u_2(1)
        }
        return (deviceIdKey as u_2?)!!
    }

    /**
     * Built once and cached in cancelledSessionUrlKey: API level 30 and above get INSETS mode,
     * lower levels get DECOR_DELTA.
     */
    fun getInsetsConfig(): Jj.c_2 {
        if (cancelledSessionUrlKey == null) {
            val strategy = if (Build.VERSION.SDK_INT >= 30) {
                overlay.OverlayInsetsConfig(overlay.InsetsMode.INSETS, overlay.AnimationMode.ANIMATED, 8L, true)
            } else {
                overlay.OverlayInsetsConfig(overlay.InsetsMode.DECOR_DELTA, overlay.AnimationMode.ANIMATED, 0L, false)
            }
            cancelledSessionUrlKey = Jj.c_2(strategy)
        }
        return (cancelledSessionUrlKey as Jj.c_2?)!!
    }

    /**
     * Order of checks: first, when overrides are active and segment.e is below 8, Fl.w_2.a is
     * published unchanged. Next, a non-empty override list is published. Then active overrides
     * always start a remote lookup. Finally, static ranges are published unless the brand of the
     * value o_2.J returns maps to 1 or 2. For example, with overrides off and a static first range
     * whose brand maps to 2, the code calls startLookup.
     */
    fun resolveAccountRanges(segment: CardNumber) {
        val overridesEnabled = platformKey as Tl.a_2
        val overridesActive = overridesEnabled.d() as Boolean
        var ranges: List<*> = Fl.w_2.a
        if (overridesActive && segment.e < 8) {
            publishAccountRanges(ranges)
            return
        }
        // The overrides flag is read a second time here, separately from overridesActive.
        val checkOverrides = overridesEnabled.d() as Boolean
        var brand: cards.CardBrand? = null
        if (checkOverrides) {
            // Collect the override entries whose key matches the segment
            val matching = LinkedHashMap<Any?, Any?>()
            for (entry in (of.h_2.a as Map<*, *>).entries) {
                val key = entry.key as String
                if (StringsJvm.p(segment.d, key, false)) {
                    matching[entry.key] = entry.value
                }
            }
            val match = o_2.f0(matching.entries) as Map.Entry<*, *>?
            val value = match?.value as List<*>?
            if (value != null) {
                ranges = value
            }
        }
        if (ranges.isNotEmpty()) {
            publishAccountRanges(ranges)
            return
        }
        val staticRanges = (reasonKey as StaticAccountRanges).a(segment)
        if (overridesActive) {
            startLookup(segment)
            return
        }
        if (!staticRanges.isEmpty()) {
            val first = o_2.J(staticRanges) as AccountRange?
            if (first != null) {
                brand = first.c.a()
            }
            // A missing brand gives -1, which publishes the static ranges.
            val mapping = if (brand == null) -1 else of.c_2.`$SwitchMap$sh$o_2`[brand.ordinal]
            if (mapping != 1 && mapping != 2) {
                publishAccountRanges(staticRanges)
                return
            }
        }
        startLookup(segment)
    }

    /**
     * Relaunches when there is no current range info or segment.g is null. It also relaunches when
     * the info's config rejects the segment or g differs from the value seen on the previous call.
     * The g value is recorded whether or not a lookup starts.
     */
    fun startLookup(segment: CardNumber) {
        val perf = segment.g

        var shouldLookup = true

        if (getFirstSessionInfo() != null && perf != null) {
            val sessionInfo = getFirstSessionInfo()
            val config = sessionInfo?.a
            shouldLookup = if (sessionInfo != null && config != null && !config.a(segment)) {
                true
            } else {
                perf != sdkVersionNumberKey
            }
        }

        sdkVersionNumberKey = perf

        if (shouldLookup) {
            // Cancel the running lookup and start a new one
            val job: m0_2? = cancelledSessionUrlKey as u0_2?
            job?.c(null)
            cancelledSessionUrlKey = null

            // Resetting dataKey before launching keeps getFirstSessionInfo from reporting the
            // previous segment's ranges while the new lookup runs.
            dataKey = Fl.w_2.a
            // The new job is kept in cancelledSessionUrlKey so the next relaunch can cancel it.
            cancelledSessionUrlKey = C_2.z(C_2.b(scope as i_2), null, null, AccountRangeLookup(segment, this, null, 6), 3)
        }
    }

    /**
     * Keeps, in input order, only the ranges whose brand passes the filter in osVersionKey. Every
     * item must be an AccountRange, or the cast throws. dataKey receives the filtered list, and
     * the listener gets both the filtered list and the original one.
     */
    fun publishAccountRanges(list: List<*>) {
        val filtered = ArrayList<Any?>()
        for (item in list) {
            val range = item as AccountRange
            if ((osVersionKey as lf.b_2).N(range.c.a())) {
                filtered.add(item)
            }
        }
        dataKey = filtered
        (deviceIdKey as of.b_2).A(filtered, list)
    }
}

/*
 * Builds each occlusion and capture component on first request and caches it in a field, so later
 * getters reuse one buffer pool, one occlusion engine and one web view pipeline. getController
 * sits at the top: it takes session-wide pieces from the SessionController singleton, builds the
 * orchestrator and its selector if absent, then wraps them in a CaptureOptions with its own
 * coroutine scope. Several getters read feature flags only when they create their object, so a
 * flag change takes effect only after release. release stops the face stage's thread, cancels the
 * controller scope and clears caches, then nulls every field so the next getter call rebuilds.
 */
package screenshot.occlusion

import android.app.ActivityManager
import android.content.Context
import android.os.Build
import app.captions.CancelSessionResult
import app.sessionflow.AudioVolumeController
import app.sessionflow.CaptionsRepository
import app.sessionflow.CaptionsSource
import app.sessionflow.ClipSelectionViewModel
import app.sessionflow.EffectsBottomSheet
import app.sessionflow.OcclusionRenderer
import app.sessionflow.Session
import buffers.DebugLogger
import cache.InputViews
import capture.CaptureOptions
import com.google.android.gms.internal.mlkit_vision_face_bundled.G4_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.CoroutineContexts
import com.uxcam.screenaction.log.Verbose
import coroutines.CoroutineUtils
import dispatchers.CoroutineContext
import java.util.LinkedHashMap
import kotlin.jvm.Volatile
import orchestration.AdvancedAudioVolumeCallback
import overlay.AnimationMode
import overlay.InsetsMode
import overlay.OverlayInsetsConfig
import pool.ObjectPool
import selection.ConnectionHolder
import session3.SessionController
import template.editor.ComponentAdapter
import webview.WebViewCache

/**
 * Every field is null until its getter first builds it, and null again after release.
 */
class OcclusionComponents {

    @JvmField
    var resourceCache: InputViews? = null

    @JvmField
    var selector: ConnectionHolder? = null

    @JvmField
    var memoryCache: InputViews? = null

    @JvmField
    var orchestrator: AdvancedAudioVolumeCallback? = null

    @JvmField
    var bufferPool: DebugLogger? = null

    @JvmField
    var controller: CaptureOptions? = null

    @JvmField
    var occlusionEngine: OcclusionRenderer? = null

    @JvmField
    var config: EffectsBottomSheet? = null

    @JvmField
    var webViewPipeline: ComponentAdapter? = null

    @JvmField
    var webViewCache: WebViewCache? = null

    /**
     * Calling this first also builds the occlusion engine, buffer pool, resource cache, memory
     * cache and, when its flag is on, the web view pipeline, because the code below reaches them
     * through their getters.
     */
    fun getController(context: Context): CaptureOptions {
        if (controller == null) {
            // The singleton is created on demand here and in getOcclusionEngine, so either entry
            // point can run first.
            if (SessionController.instance == null) {
                SessionController.instance = SessionController()
            }
            val sessionComponents = SessionController.instance!!

            val captionsCache = sessionComponents.occlusionDecisionRepository
            val captionsEngine = sessionComponents.screenshotStateHolder

            val volumeController = AudioVolumeController(
                captionsCache,
                captionsEngine
            )

            val renderer = getOcclusionEngine()

            val attempts = sessionComponents.attemptLogger

            val preferencesHolder = sessionComponents.occlusionPreferencesHolder

            val webViewPipeline = getWebViewPipeline()

            // Uses the same renderer instance the orchestrator gets below, since
            // getOcclusionEngine returns the cached engine; the pipeline argument is null whenever
            // the web view flag is off.
            val cancelResult = CancelSessionResult(
                renderer,
                attempts,
                preferencesHolder,
                captionsCache,
                webViewPipeline,
                4
            )

            // release nulls orchestrator and controller together, so this block normally runs in
            // the same call that builds a new controller.
            if (orchestrator == null) {
                // budgetConfig is the value the orchestrator receives below, even though config is
                // overwritten again if the selector gets built.
                val budgetConfig = (config ?: EffectsBottomSheet()).copyWith(
                    memoryBudgetBytes = memoryBudget(context),
                    scrollCompensationEnabled = false
                )
                config = budgetConfig

                if (SessionController.instance == null) {
                    SessionController.instance = SessionController()
                }
                val session = SessionController.instance!!

                // Ensures the resource cache and buffer pool exist before the selector, which
                // reads the resource cache from the field again.
                getResourceCache(context)

                if (selector == null) {
                    // Starts from budgetConfig but sets the budget to 0 and takes scroll
                    // compensation from its flag, and it replaces config, so afterwards the field
                    // holds the selector's settings rather than budgetConfig.
                    val selectorConfig = (config ?: EffectsBottomSheet()).copyWith(
                        memoryBudgetBytes = 0L,
                        scrollCompensationEnabled = Session.isFeatureEnabled("scroll_delta_compensation")
                    )
                    config = selectorConfig

                    val resourceCache = getResourceCache(context)
                    val bufferPool = getBufferPool()

                    val component = ConnectionHolder()
                    component.renderer = resourceCache
                    component.canvasPool = bufferPool
                    component.config = selectorConfig
                    // Each stage gets a CaptionsSource over the same holder with its own index:
                    // ocr 0, face 2, barcode 1. Keep each index paired with its field when
                    // editing.
                    component.ocrStage = G4_2.g(CaptionsSource(component, 0))
                    component.faceStage = G4_2.g(CaptionsSource(component, 2))
                    component.barcodeStage = G4_2.g(CaptionsSource(component, 1))
                    // The fourth stage is built but not kept
                    G4_2.g<Lazy<Any?>>(CaptionsSource(component, 3))
                    selector = component
                }

                // Cannot be null here, because the block above assigns it whenever it was absent.
                val pipelineSelector = selector!!
                val memoryCache = getMemoryCache(context)
                val bufferPool = getBufferPool()
                val engine = getOcclusionEngine()

                val attemptLogger = session.attemptLogger
                val holder = session.occlusionPreferencesHolder
                val repository = session.occlusionDecisionRepository

                val pipeline = getWebViewPipeline()

                // The orchestrator gets its own CancelSessionResult, built from the same engine,
                // logger, holder, repository and pipeline as the controller's.
                val newOrchestrator = AdvancedAudioVolumeCallback(0)
                newOrchestrator.pipelineSelector = pipelineSelector
                newOrchestrator.memoryCache = memoryCache
                newOrchestrator.bufferPool = bufferPool
                newOrchestrator.config = budgetConfig
                newOrchestrator.renderer = engine
                newOrchestrator.cancelResult = CancelSessionResult(
                    engine,
                    attemptLogger,
                    holder,
                    repository,
                    pipeline,
                    4
                )
                newOrchestrator.captionsRepository = CaptionsRepository()
                orchestrator = newOrchestrator
            }

            val currentOrchestrator = orchestrator!!
            // The scope joins a fresh base context with the default dispatcher; release cancels
            // it.
            val dispatcher = CoroutineContext.defaultContext

            val newController = CaptureOptions()
            newController.orchestrator = currentOrchestrator
            newController.volumeController = volumeController
            newController.cancelResult = cancelResult
            newController.scope = CoroutineUtils.createScope(
                CoroutineContexts.c(
                    CoroutineUtils.createBaseContext(),
                    dispatcher
                )
            )
            controller = newController
        }
        return controller!!
    }

    /**
     * Stores the application context rather than the Context passed in, so the cache keeps no
     * reference to an Activity.
     */
    fun getResourceCache(context: Context): InputViews {
        if (resourceCache == null) {
            val applicationContext = context.applicationContext
            resourceCache = InputViews(applicationContext, getBufferPool())
        }
        return resourceCache!!
    }

    /**
     * Both flags are read once, at creation. With keyboard_overlay_insets on and API 30 or higher,
     * the overlay uses INSETS with an 8 ms animation and hides on navigation; otherwise it uses
     * DECOR_DELTA with 0 ms and stays visible.
     */
    fun getOcclusionEngine(): OcclusionRenderer {
        if (occlusionEngine == null) {
            val useInsets = Session.isFeatureEnabled("keyboard_overlay_insets") && Build.VERSION.SDK_INT >= 30
            val overlayCfg = if (useInsets) OverlayInsetsConfig(
                mode = InsetsMode.INSETS,
                animationMode = AnimationMode.ANIMATED,
                animationDurationMs = 8L,
                hideOnNavigation = true
            ) else OverlayInsetsConfig(
                mode = InsetsMode.DECOR_DELTA,
                animationMode = AnimationMode.ANIMATED,
                animationDurationMs = 0L,
                hideOnNavigation = false
            )
            val occlusionEngineConfig =
                ClipSelectionViewModel(useAITextOcclusion = Session.isFeatureEnabled("ai_text_occlusion"), overlayInsets = overlayCfg)

            val bufferPool = getBufferPool()

            if (SessionController.instance == null) {
                SessionController.instance = SessionController()
            }
            val sessionComponents = SessionController.instance!!

            occlusionEngine = OcclusionRenderer(
                sessionComponents.occlusionPreferencesHolder,
                sessionComponents.getOrCreateCache(),
                sessionComponents.screenshotStateHolder,
                sessionComponents.occlusionKey,
                sessionComponents.aiTextOcclusionEngine,
                bufferPool,
                occlusionEngineConfig
            )
        }
        return occlusionEngine!!
    }

    /**
     * Its size comes from memoryBudget at creation and is not recomputed while the cached instance
     * lives.
     */
    fun getMemoryCache(context: Context): InputViews {
        if (memoryCache == null) {
            val budgetBytes = memoryBudget(context)
            memoryCache = InputViews(budgetBytes, getBufferPool(), context)
        }
        return memoryCache ?: InputViews(0L, getBufferPool(), context)
    }

    /**
     * One pool of size 4 serves the resource cache, the memory cache, the engine, the selector and
     * the orchestrator.
     */
    fun getBufferPool(): DebugLogger {
        if (bufferPool == null) {
            bufferPool = DebugLogger(4)
        }
        return bufferPool!!
    }

    /**
     * Returns null whenever the flag is off, even if a pipeline is cached. That cached pipeline is
     * returned again once the flag turns back on.
     */
    fun getWebViewPipeline(): ComponentAdapter? {
        val enabled = Session.isFeatureEnabled("webview_occlusion_new_pipeline_enabled")
        if (!enabled) {
            return null
        }
        if (webViewPipeline == null) {
            if (webViewCache == null) {
                webViewCache = WebViewCache(1)
            }
            webViewPipeline = ComponentAdapter(webViewCache!!, 11)
        }
        return webViewPipeline
    }

    /**
     * Release runs before fields are nulled, so each block reads the live objects it must tear
     * down.
     */
    fun release() {
        val cache = resourceCache
        if (cache != null) {
            (cache.entries as LinkedHashMap<*, *>).clear()
            cache.latest = null
        }

        // Checks isInitialized first so that release never forces a face stage into existence just
        // to shut it down.
        val component = selector
        if (component != null && Build.VERSION.SDK_INT >= 26 &&
            component.faceStage.isInitialized() && component.faceStage.value != null
        ) {
            val capturer = component.faceStage.value
            if (capturer != null) {
                capturer.callback = null
                capturer.handler = null
                // quitSafely lets messages already due be handled before the looper stops, and the
                // alive check skips threads that never started or have already ended.
                if (capturer.handlerThread.isInitialized() && capturer.handlerThread.value.isAlive) {
                    capturer.handlerThread.value.quitSafely()
                }
            }
        }

        val session = controller
        if (session != null) {
            // Cancels any coroutines the controller launched in its scope.
            CoroutineUtils.cancelScope(session.scope, null)
        }

        val webCache = webViewCache
        if (webCache != null) {
            // The size is read before clear() because it is only wanted for the log message.
            val sizeBeforeClear = webCache.entries.size
            webCache.entries.clear()
            val tag = Verbose.LogTag.DEFAULT
            // Logs only when both verbose and debug are enabled. Any exception is printed and
            // swallowed, so release still goes on to null the fields.
            if (Verbose.verboseEnabled && Verbose.debugEnabled) {
                try {
                    Verbose.Companion.logInternal(
                        "UXCam-WebViewCache Invalidated all cache entries (" + sizeBeforeClear + " entries)",
                        Verbose.LogLevel.DEBUG,
                        tag
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        // After this, every getter rebuilds from scratch; instance and sharedPool in the companion
        // are left untouched.
        resourceCache = null
        selector = null
        memoryCache = null
        orchestrator = null
        controller = null
        occlusionEngine = null
        config = null
        webViewPipeline = null
        webViewCache = null
    }

    companion object {

        @JvmField
        @Volatile
        var instance: OcclusionComponents? = null

        @JvmField
        val sharedPool = ObjectPool(4)

        // Smaller of three full-screen ARGB frames and 1/20 of available memory (at most 100 MB)
        @JvmStatic
        fun memoryBudget(context: Context): Long {
            val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val memInfo = ActivityManager.MemoryInfo()
            am.getMemoryInfo(memInfo)
            val dm = context.resources.displayMetrics
            // Example: a 1080×2400 screen gives 10,368,000 bytes per frame, so the cap is
            // 31,104,000. With 3072 MB available, 3072/20 = 153 MB, capped at 100, gives
            // 104,857,600 bytes, so the result is 31,104,000.
            val onePx = (dm.widthPixels * dm.heightPixels * 4).toLong()
            val threePxCap = onePx * 3L
            // Integer division truncates, so under 20 MB available heapMb becomes 0 and the budget
            // is 0.
            val availMb = memInfo.availMem / 1048576L
            val heapMb = (availMb / 20L).coerceAtMost(100L)
            val raw = heapMb * 1024L * 1024L
            return threePxCap.coerceAtMost(raw)
        }
    }
}

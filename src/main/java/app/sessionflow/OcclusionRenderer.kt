/*
 * Paints privacy masks onto a captured screenshot canvas from several sources: composables,
 * explicit rects, rects stored in the shared screenshot state, registered sensitive views,
 * keyboard or IME areas, region sets and precomputed layers. Each rect is converted from screen or
 * window coordinates into canvas pixels and filled. Two mappers do that conversion:
 * mapRectFromWindow measures against the activity's DecorView window, and mapToCanvasSpace scales
 * by a source size chosen from the capture method string ("PixelCopy", "LegacyDraw" or any other).
 * getSessionFor picks the window a rect belongs to, which decides what offset is removed before
 * the LegacyDraw mapping adds it back. Sensitive-view rects are measured through buildViewRect,
 * which keeps the last good rect per view so that a failed measurement can reuse it.
 */
package app.sessionflow

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.View
import android.view.WindowManager
import app.bridge.DelegateAdapter
import app.cache.OcclusionCache
import app.composables.ComposableSource
import buffers.DebugLogger
import app.occlusion.RootViewKey
import app.occlusion.ViewSource
import app.regions.RegionSet
import app.screenshot.ScreenshotState
import session3.SessionController
import app.session2.SensitiveViewRegistry
import app.windows.ViewRoot
import com.uxcam.screenshot.ai.AITextOcclusionEngine
import com.uxcam.screenshot.model.UXCamAITextOcclusion
import com.uxcam.screenshot.model.UXCamBlur
import com.uxcam.screenshot.model.UXCamOcclusion
import com.uxcam.screenshot.model.UXCamOverlay
import java.util.WeakHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Holds paints built once at construction plus two caches. Each public draw method is an
 * independent pass over the same canvas, so a caller can combine them in any order for one
 * capture.
 */
class OcclusionRenderer(
    private val sensitiveViewRegistry: SensitiveViewRegistry,
    private val composableSource: ComposableSource,
    private val screenshotStateHolder: ScreenshotState,
    private val occlusionRulesRepository: DelegateAdapter,
    val textOcclusionEngine: AITextOcclusionEngine?,
    private val logger: DebugLogger,
    private val overlayConfig: ClipSelectionViewModel,
) {
    /**
     * Used only by the blur branch of applyOcclusion.
     */
    private val occlusionCache: OcclusionCache = OcclusionCache()

    /**
     * The colour is read from overlayConfig once, when the renderer is built, and this paint fills
     * every privacy mask except keyboard blocks.
     */
    private val fillPaint = Paint().apply {
        color = overlayConfig.occlusionColor; style = Paint.Style.FILL
    }
    /**
     * Light gray fill for keyboard blocks, so the black "Keyboard" label drawn on top stays
     * readable.
     */
    private val placeholderPaint = Paint().apply {
        color = Color.LTGRAY; style = Paint.Style.FILL
    }
    /**
     * The text size is in raw canvas pixels and is not scaled with the capture.
     */
    private val labelPaint = Paint().apply {
        color = Color.BLACK; isAntiAlias = true; textSize = 16f
    }
    /**
     * Weakly keyed by View, so an entry goes away once its view is collected. It stores the last
     * successful measurement and is evicted when the view is hidden or moves to another root.
     */
    private val viewRectCache: WeakHashMap<View, ViewRect> = WeakHashMap()

    /**
     * Fills one rect per occluding composable. The first exception stops all remaining occluders
     * and is swallowed, so some may already be drawn.
     */
    fun drawComposableOccluders(canvas: Canvas, capture: AnimationDuration, options: ActivityCountingObserver) {
        try {
            val occluders = composableSource.getOccludeComposables()
            val method = options.captureConfig.captureMethod
            for (occluder in occluders) {
                // A nonzero parent offset marks coordinates that include the window position. For
                // example, x=10, parentX=100 and root left=50 give 110, then 60 after subtraction,
                // and LegacyDraw mapping adds the 50 back to make 110.
                val hasParentOffset = occluder.parentX != 0f || occluder.parentY != 0f
                // A cleared weak reference yields null here, which matches no root, so the
                // occluder is treated as being on the base root.
                val containingRoot: ViewRoot? = capture.viewRoots.find { occluder.view.get()?.rootView == it.view.rootView }
                val captureDecorView = capture.activity.window.decorView
                // An overlay root is any window whose root differs from the activity's DecorView
                // root, such as a dialog or popup window.
                val isOnOverlayRoot = containingRoot != null && containingRoot.view.rootView != captureDecorView.rootView

                // Base rect: composable bounds shifted by its parent offset
                var baseRect = RectF(occluder.x + occluder.parentX,
                    occluder.y + occluder.parentY,
                    occluder.right + occluder.parentX,
                    occluder.bottom + occluder.parentY)

                // On the base root, convert to window-local; mapToCanvasSpace adds the root's offset back.
                if (hasParentOffset && !isOnOverlayRoot) {
                    val offX = containingRoot?.bounds?.left ?: 0
                    val offY = containingRoot?.bounds?.top ?: 0
                    baseRect = RectF(baseRect.left - offX, baseRect.top - offY,
                        baseRect.right - offX, baseRect.bottom - offY)
                }

                // PixelCopy captures of an overlay root are mapped relative to the DecorView window
                val finalRect = if (method == "PixelCopy" && isOnOverlayRoot) {
                    mapRectFromWindow(baseRect, canvas, capture)
                } else {
                    mapToCanvasSpace(baseRect, canvas, containingRoot, capture, method)
                }
                canvas.drawRect(finalRect, fillPaint)
            }
        } catch (_: Exception) {
        }
    }

    /**
     * Fills the caller-supplied rects in options. Any exception ends the pass for the remaining
     * rects.
     */
    fun drawRectOccluders(canvas: Canvas, capture: AnimationDuration, options: ActivityCountingObserver) {
        val rects = options.rects
        if (rects.isEmpty()) return
        try {
            val method = options.captureConfig.captureMethod
            val activity = capture.activity
            val viewRoots = capture.viewRoots
            val captureDecorView = activity.window.decorView
            // The root that owns the activity's DecorView. The legacy branch measures every rect
            // against it, whichever window the rect falls in.
            val captureRoot = viewRoots.firstOrNull { it.view.rootView == captureDecorView.rootView }
            for (rect in rects) {
                // Rects lying wholly above or to the left of the origin cannot be visible and are
                // skipped.
                if (rect.right <= 0 || rect.bottom <= 0) continue
                val surfaceRect = RectF(rect)
                val matchingRoot = getSessionFor(surfaceRect, viewRoots)
                val isOnOverlayRoot = matchingRoot != null && matchingRoot.view.rootView != captureDecorView.rootView
                // Under PixelCopy every rect is mapped against the DecorView window, whether or
                // not it lies on an overlay.
                val adjustedRect = if (method == "PixelCopy") {
                    mapRectFromWindow(surfaceRect, canvas, capture)
                } else {
                    // Legacy path: convert to window-local relative to the DecorView's root
                    val baseRect = RectF(surfaceRect)
                    val offX = captureRoot?.bounds?.left ?: 0
                    val offY = captureRoot?.bounds?.top ?: 0
                    val relRect = RectF(baseRect.left - offX, baseRect.top - offY,
                        baseRect.right - offX, baseRect.bottom - offY)
                    // With LegacyDraw the captureRoot offset is added back, so the subtraction
                    // cancels out. With other methods the offset stays removed before scaling.
                    mapToCanvasSpace(relRect, canvas, captureRoot, capture, method)
                }
                canvas.drawRect(adjustedRect, fillPaint)
            }
        } catch (_: Exception) {
        }
    }

    /**
     * Overlay occlusion paints the whole canvas with one colour. Blur and AI text work run on the
     * Default dispatcher. AI text is skipped silently unless the config enables it and an engine
     * was supplied.
     */
    suspend fun applyOcclusion(canvas: Canvas, bitmap: Bitmap, occlusion: UXCamOcclusion, activity: Activity) {
        when (occlusion) {
            is UXCamOverlay -> canvas.drawColor(occlusion.color)
            is UXCamBlur -> withContext(Dispatchers.Default) {
                occlusionCache.applyBlur(occlusion, activity, bitmap)
            }
            is UXCamAITextOcclusion -> if (overlayConfig.isAiTextOcclusionEnabled && textOcclusionEngine != null) {
                withContext(Dispatchers.Default) {
                    textOcclusionEngine.occludeText(canvas, bitmap, occlusion)
                }
            }
        }
    }

    /**
     * Paints gray "Keyboard" blocks over the keyboard rects reported by the insets config. If
     * anything throws, it falls back to one full-width block at the bottom.
     */
    suspend fun drawOcclusionRects(canvas: Canvas, capture: AnimationDuration, options: ActivityCountingObserver) {
        try {
            val window = capture.activity.window
            val attrs = window.attributes
            // Returns without drawing when the activity window sets FLAG_SECURE.
            val isSecure = (attrs.flags and WindowManager.LayoutParams.FLAG_SECURE) != 0
            if (isSecure) return

            // Creates the shared controller on first use, so the insets config below always has an
            // owner.
            if (SessionController.instance == null) {
                SessionController.instance = SessionController()
            }
            val keyboardDetector = SessionController.instance!!.getInsetsConfig()
            // Keyboard rects are read on the main thread. Main.immediate runs inline when the
            // caller is already there.
            val occludeRects = withContext(Dispatchers.Main.immediate) {
                keyboardDetector.getOccludedKeyboardRects(capture)
            }

            if (occludeRects.isEmpty()) return

            val method = options.captureConfig.captureMethod
            for (rect in occludeRects) {
                val surfaceRect = RectF(rect)
                // Unlike the other passes, no window offset is subtracted first, so LegacyDraw
                // adds the chosen root's offset on top of the reported rect.
                val adjustedRect = mapToCanvasSpace(
                    surfaceRect, canvas, getSessionFor(surfaceRect, capture.viewRoots),
                    capture, method
                )
                canvas.drawRect(adjustedRect, placeholderPaint)

                // Draw "Keyboard" label on the occlusion block
                drawKeyboardLabel(canvas, adjustedRect)
            }
        } catch (_: Exception) {
            // Fallback: occlude the whole keyboard area
            drawKeyboardArea(canvas, capture)
        }
    }

    /**
     * Draws the rects held in the shared screenshot state, then always clears them. Each stored
     * set is therefore drawn at most once, even when drawing throws.
     */
    fun drawStoredRects(canvas: Canvas, capture: AnimationDuration, options: ActivityCountingObserver) {
        val holder = screenshotStateHolder
        val rects = holder.capturedRects
        if (rects.isNullOrEmpty()) {
            holder.capturedRects.clear()
            return
        }
        try {
            val method = options.captureConfig.captureMethod
            val viewRoots = capture.viewRoots
            for (rect in rects) {
                // Null entries and rects lying wholly above or left of the origin are skipped.
                if (rect == null || rect.right <= 0 || rect.bottom <= 0) continue
                val surfaceRect = RectF(rect)
                val matchingRoot = getSessionFor(surfaceRect, viewRoots)
                val captureDecorView = capture.activity.window.decorView
                val isOnOverlayRoot = matchingRoot != null && matchingRoot.view.rootView != captureDecorView.rootView
                // There are three cases. PixelCopy on an overlay maps against the DecorView
                // window. LegacyDraw with a known root removes that root's offset, and the mapper
                // adds it back. Everything else, including PixelCopy on the base root, is scaled
                // directly.
                val adjustedRect = if (method == "PixelCopy" && isOnOverlayRoot) {
                    mapRectFromWindow(surfaceRect, canvas, capture)
                } else if (method == "LegacyDraw" && matchingRoot != null) {
                    // Convert surface-space to window-local; mapToCanvasSpace adds this root's offset back.
                    val offX = matchingRoot.bounds.left
                    val offY = matchingRoot.bounds.top
                    val relRect = RectF(surfaceRect.left - offX, surfaceRect.top - offY,
                        surfaceRect.right - offX, surfaceRect.bottom - offY)
                    mapToCanvasSpace(relRect, canvas, matchingRoot, capture, method)
                } else {
                    mapToCanvasSpace(surfaceRect, canvas, matchingRoot, capture, method)
                }
                canvas.drawRect(adjustedRect, fillPaint)
            }
        } catch (_: Exception) {
        } finally {
            // Runs after success, after a swallowed exception and after an early exit inside the
            // try alike.
            holder.capturedRects.clear()
        }
    }

    /**
     * Draws view-based occlusions. A view rect is skipped when an opaque later window,
     * or the IME, covers at least 98% of it.
     */
    suspend fun drawWindowOcclusions(canvas: Canvas, capture: AnimationDuration, options: ActivityCountingObserver, providedResult: FontFileReader?) {
        // Every rect is drawn with fillPaint. The method string decides only how coordinates are
        // mapped.
        val method = options.captureConfig.captureMethod
        val precomputedWindows = providedResult?.windows

        // Sources are tried in this order: providedResult windows, even when that list is empty;
        // then non-empty windows from options.occlusionResult; otherwise the sensitive views are
        // measured now on the main thread.
        val rawWindows = if (precomputedWindows != null) {
            precomputedWindows
        } else {
            val activityResult = options.occlusionResult
            val activityData = activityResult?.windows
            if (activityData != null && activityData.isNotEmpty()) {
                activityData
            } else {
                collectSensitiveRects(capture)
            }
        }

        // A failure here only disables the IME half of the coverage test below. Opaque-window
        // coverage still applies.
        val imeRects = try {
            collectImeRects(capture)
        } catch (_: Throwable) {
            emptyList()
        }

        // Keeps each rect unless a later opaque window or IME area covers at least 98% of it.
        // Windows left with no rects are dropped.
        val filteredWindows = buildList(rawWindows.size) {
            if (rawWindows.isEmpty()) return@buildList
            val viewRoots = capture.viewRoots
            for (info in rawWindows) {
                val root = info.viewRoot
                val rootView = root.view
                val rects = info.rects
                val filteredRects = ArrayList<ViewRect>(rects.size)
                // Used only in the log lines below.
                val activityName = capture.activity.javaClass.simpleName
                for (rect in rects) {
                    val keepRect = when {
                        rect.screenRect.isEmpty -> false
                        else -> {
                            // A rect whose root is not in the capture's roots cannot be tested for
                            // coverage and is kept.
                            val captureIndex = viewRoots.indexOfFirst { it.view.rootView == rootView.rootView }
                            if (captureIndex == -1) {
                                true
                            } else run {
                                val activityToken = runCatching { root.layoutParams.token }.getOrNull()
                                // Only roots listed after this one are candidates, so list order
                                // is taken as stacking order, with later roots on top.
                                val rootRange = (captureIndex + 1) until viewRoots.size
                                val isCovered = rootRange.any { j ->
                                    val candidate = viewRoots[j]
                                    val candidateRoot = candidate.view
                                    val candidateParams = candidate.layoutParams
                                    // Only a ColorDrawable background with alpha 255 counts as
                                    // opaque. Any other background never hides the rect.
                                    val opaque = (candidateRoot.background as? ColorDrawable)?.alpha == 255
                                    if (!opaque) return@any false
                                    // A type that cannot be read becomes 0 and, like a real 0,
                                    // never counts as covering.
                                    val type = runCatching { candidateParams.type }.getOrDefault(0)
                                    if (type == 0) return@any false
                                    // The base application window sharing this rect's root never
                                    // hides it.
                                    if (type == WindowManager.LayoutParams.TYPE_BASE_APPLICATION &&
                                        candidateRoot.rootView == rootView.rootView
                                    ) return@any false
                                    val paramsToken = runCatching { candidateParams.token }.getOrNull()
                                    // Tokens conflict only when both are present and are different
                                    // objects. Only PixelCopy captures reject such a window.
                                    val tokensCompatible = activityToken == null || paramsToken == null || activityToken === paramsToken
                                    if (method == "PixelCopy" && !tokensCompatible) return@any false
                                    // IME-like windows are tested against the IME rects rather
                                    // than their own bounds.
                                    val isImeLike = runCatching {
                                        candidateParams.type == WindowManager.LayoutParams.TYPE_INPUT_METHOD ||
                                        candidateParams.type == WindowManager.LayoutParams.TYPE_INPUT_METHOD_DIALOG
                                    }.getOrDefault(false)
                                    val targetArea = rect.screenRect.width() * rect.screenRect.height()
                                    if (!isImeLike) {
                                        val intersection = RectF()
                                        val laterRect = RectF(candidate.bounds)
                                        if (!intersection.setIntersect(rect.screenRect, laterRect)) return@any false
                                        if (targetArea <= 0f) return@any false
                                        // For example, a 100×100 rect with a 99×99 overlap gives
                                        // 9801/10000 = 0.9801 and is covered. A 98×99 overlap
                                        // gives 0.9702 and the rect is kept.
                                        val coverageRatio = (intersection.width() * intersection.height()) / targetArea
                                        if (coverageRatio < 0.98f) return@any false
                                        Log.d(
                                            "Capture_Occlusion",
                                            "[ViewBased] Filtered by later root activity=$activityName view=${rect.viewName} id=${rect.identity} rect=${rect.screenRect} laterWin=${candidate.bounds} ratio=$coverageRatio",
                                        )
                                        true
                                    } else {
                                        // A single IME rect must reach 98% on its own. Coverage
                                        // from several IME rects is not summed.
                                        imeRects.isNotEmpty() && targetArea > 0f && imeRects.any { imeRect ->
                                            val intersection = RectF()
                                            if (!intersection.setIntersect(rect.screenRect, imeRect)) return@any false
                                            val coverageRatio = (intersection.width() * intersection.height()) / targetArea
                                            if (coverageRatio < 0.98f) return@any false
                                            Log.d("Capture_Occlusion", "[ViewBased] Filtered IME coverage activity=$activityName view=${rect.viewName} id=${rect.identity} rect=${rect.screenRect} overlay=$imeRects")
                                            true
                                        }
                                    }
                                }
                                !isCovered
                            }
                        }
                    }
                    if (keepRect) {
                        filteredRects.add(rect)
                    }
                }
                val filteredWindow = if (filteredRects.isEmpty()) {
                    null
                } else {
                    WindowOcclusions(root, filteredRects)
                }
                if (filteredWindow != null) {
                    add(filteredWindow)
                }
            }
        }

        // Overlay windows under PixelCopy map the screen rect against the DecorView window.
        // Otherwise the window-relative rect goes to mapToCanvasSpace with its own root, which
        // LegacyDraw offsets by that root's position.
        for (windowInfo in filteredWindows) {
            val window = windowInfo.viewRoot
            val capturedRoot = capture.activity.window.decorView
            val isOverlayWindow = window.view.rootView != capturedRoot.rootView

            for (rect in windowInfo.rects) {
                val adjustedRect = when {
                    method == "PixelCopy" && isOverlayWindow -> mapRectFromWindow(
                        rect.screenRect, canvas, capture
                    )
                    else -> mapToCanvasSpace(rect.windowRect, canvas, window, capture, method)
                }
                canvas.drawRect(adjustedRect, fillPaint)
            }
        }
    }

    /**
     * Fills every region bounds and every raw rect with the solid occlusion paint, mapped against
     * the DecorView window. Each rect has its own try, so one failure skips only that rect.
     */
    fun drawBlurRegions(canvas: Canvas, capture: AnimationDuration, activity: ActivityCountingObserver, regions: RegionSet) {
        for (rect in regions.regions) {
            try {
                val regionResult = RectF(rect.bounds)
                val finalRect = mapRectFromWindow(regionResult, canvas, capture)
                canvas.drawRect(finalRect, fillPaint)
            } catch (_: Exception) {
            }
        }
        for (rect in regions.rects) {
            try {
                val regionResult = RectF(rect)
                val finalRect = mapRectFromWindow(regionResult, canvas, capture)
                canvas.drawRect(finalRect, fillPaint)
            } catch (_: Exception) {
            }
        }
    }

    /**
     * Fills the rects of every layer in providedResult. Nothing is drawn when the result or its
     * layer list is null or empty, and any exception ends the pass.
     */
    fun drawOcclusionLayers(canvas: Canvas, capture: AnimationDuration, options: ActivityCountingObserver, providedResult: FontFileReader?) {
        try {
            val activityData = providedResult?.layers
            if (activityData == null || activityData.isEmpty()) return
            val reference = options.captureConfig.captureMethod
            var layerCount = 0
            for (data in activityData) {
                if (data.isSensitive) layerCount++
                for (entry in data.rects) {
                    val regionResult = entry
                    val finalRect = when (reference) {
                        "PixelCopy" -> mapRectFromWindow(regionResult, canvas, capture)
                        "LegacyDraw" -> {
                            // Convert surface-space to window-local; mapToCanvasSpace adds
                            // this root's window offset back.
                            val window = getSessionFor(regionResult, capture.viewRoots)
                            // When no window is found, the rect is used as is, and
                            // mapToCanvasSpace with a null root adds no offset.
                            val baseRect = if (window != null) {
                                val offX = window.bounds.left
                                val offY = window.bounds.top
                                RectF(regionResult.left - offX, regionResult.top - offY, regionResult.right - offX, regionResult.bottom - offY)
                            } else {
                                regionResult
                            }
                            mapToCanvasSpace(baseRect, canvas, window, capture, reference)
                        }
                        else -> {
                            // Other capture methods: map relative to the DecorView window
                            mapRectFromWindow(regionResult, canvas, capture)
                        }
                    }
                    canvas.drawRect(finalRect, fillPaint)
                }
            }
        } catch (_: Exception) {
        }
    }

    /**
     * Copies [activity] with its capture time offset advanced by [extraMs].
     */
    fun withTimeOffset(activity: ActivityCountingObserver, extraMs: Long): ActivityCountingObserver {
        val _base = activity.bitmap
        val _flow = activity.timestamp
        val _config = activity.captureConfig
        // For example, a timeOffset of 200 plus extraMs of 50 gives 250. Method, scale and quality
        // are carried over unchanged.
        val newOffset = _config.timeOffset + extraMs
        // Bitmap, timestamp, rects, occlusion result and callback are passed through from the
        // source object.
        return ActivityCountingObserver(_base, _flow, CaptureOptions(_config.captureMethod, newOffset, _config.scale, _config.quality, true), activity.rects, activity.occlusionResult, activity.callback)
    }

    /**
     * Returns the first value that is non-null and not all whitespace, trimmed, or null if none
     * qualifies. For example, ("  ", null, " a ") gives "a".
     */
    fun firstNonBlank(vararg values: String?): String? {
        val x = values.firstOrNull { !it.isNullOrBlank() }
        return x?.trim()
    }

    /**
     * Paints one full-width gray block, the height of the reported keyboard, at the bottom of the
     * canvas. It draws nothing when the height is zero or negative, or when any step throws.
     */
    suspend fun drawKeyboardArea(canvas: Canvas, capture: AnimationDuration) {
        try {
            val activity = capture.activity
            // A missing content view throws here, and the catch below turns that into drawing
            // nothing.
            val decorView = activity.findViewById<View>(android.R.id.content)!!.rootView
            if (SessionController.instance == null) {
                SessionController.instance = SessionController()
            }
            val keyboardDetector = SessionController.instance!!.getInsetsConfig()
            val rawKeyboardHeight = withContext(Dispatchers.Main.immediate) {
                keyboardDetector.getKeyboardHeight(capture)
            }
            if (rawKeyboardHeight <= 0) return

            val canvasWidth = canvas.width.toFloat()
            val canvasHeight = canvas.height.toFloat()
            // A view not yet laid out reports size 0. Falling back to the canvas size makes the
            // vertical scale 1.
            val decorWidth = if (decorView.width > 0) decorView.width else canvas.width
            val decorHeight = if (decorView.height > 0) decorView.height else canvas.height
            // Scale keyboard height from decorView-space to canvas-space
            val scaleY = if (decorHeight > 0) canvasHeight / decorHeight else 1f
            val scaledKeyboardHeight = (rawKeyboardHeight * scaleY).toInt()
            // A keyboard taller than the canvas clamps to a top of 0 and covers the whole canvas.
            val keyboardTop = (canvasHeight - scaledKeyboardHeight).coerceAtLeast(0f)

            val keyboardRect = RectF(0f, keyboardTop, canvasWidth, canvasHeight)

            canvas.drawRect(keyboardRect, placeholderPaint)

            // Draw "Keyboard" label on the occlusion block
            drawKeyboardLabel(canvas, keyboardRect)
        } catch (_: Exception) {
        }
    }

    /**
     * Measures one registered view in both screen and window coordinates. It returns null for a
     * hidden view or one on another root, and returns the cached rect when measuring fails or the
     * size is zero.
     */
    fun buildViewRect(viewSource: ViewSource, viewRoot: ViewRoot): ViewRect? {
        val rootView = viewRoot.view
        val cache = viewRectCache
        val view = viewSource.view
        // Evicting here stops a later measurement failure from reviving the rect of a view that is
        // no longer visible.
        if (!view.isShown || view.visibility != View.VISIBLE || view.rootView != rootView.rootView) {
            cache.remove(view)
            return null
        }

        val location = IntArray(2)
        val windowLocation = IntArray(2)
        val windowOrigin = IntArray(2)
        val width: Int
        val height: Int

        try {
            view.getLocationOnScreen(location)
            view.getLocationInWindow(windowLocation)
            rootView.rootView.getLocationOnScreen(windowOrigin)
            width = view.width
            height = view.height
        } catch (_: Throwable) {
            // The cached value may be null, which the caller treats the same as a view to skip.
            val cached = cache[view]
            if (cached != null) {
                Log.d(
                    "Capture_Occlusion",
                    "[ViewBased] Using cached rect (location failure) view=${view.javaClass.name} id=${System.identityHashCode(view)} cached=${cached.windowRect}",
                )
            }
            return cached
        }
        // A zero-size view returns its last cached rect, or null, without touching the cache.
        if (width <= 0 || height <= 0) return cache[view]
        val x = location[0]; val y = location[1]
        val content = RectF(x.toFloat(), y.toFloat(), (x + width).toFloat(), (y + height).toFloat())
        val wx = windowLocation[0]; val wy = windowLocation[1]
        val root = RectF(wx.toFloat(), wy.toFloat(), (wx + width).toFloat(), (wy + height).toFloat())
        val viewName = runCatching { view.javaClass.name }.getOrDefault("unknown")
        // The rect is keyed by identity hash and built from the window-relative rect and the
        // screen rect, both with the same width and height.
        val entry = ViewRect(System.identityHashCode(view), root, content, viewSource.applyMode, viewName)
        cache[view] = entry
        return entry
    }

    /**
     * Measures every registered sensitive view of each capture root on the main thread. It omits
     * roots with no registered or measurable views, and an exception propagates to the caller.
     */
    suspend fun collectSensitiveRects(capture: AnimationDuration): MutableList<WindowOcclusions> {
        val viewRoots = capture.viewRoots
        val results = ArrayList<WindowOcclusions>()

        withContext(Dispatchers.Main.immediate) {
            for (viewRoot in viewRoots) {
                val rootView = viewRoot.view

                val sensitiveSources = sensitiveViewRegistry.getSensitiveViews(RootViewKey(rootView.rootView))
                if (sensitiveSources.isEmpty()) continue

                val rectList = ArrayList<ViewRect>()
                for (viewSource in sensitiveSources) {
                    val viewRect = buildViewRect(viewSource, viewRoot)
                    if (viewRect != null) {
                        rectList.add(viewRect)
                    }
                }

                if (rectList.isNotEmpty()) {
                    results.add(WindowOcclusions(viewRoot, rectList))
                }
            }
        }
        return results
    }

    /**
     * Centres the fixed label in the rect, both horizontally and vertically.
     */
    fun drawKeyboardLabel(canvas: Canvas, rect: RectF) {
        val text = "Keyboard"
        val textWidth = labelPaint.measureText(text)

        val x = rect.centerX() - textWidth / 2f
        // Ascent is negative. For example, ascent -15 and descent 4 give an offset of -5.5, so the
        // baseline sits 5.5px below centre and the glyph box is centred.
        val y = rect.centerY() - (labelPaint.descent() + labelPaint.ascent()) / 2f

        canvas.drawText(text, x, y, labelPaint)
    }

    /**
     * Picks the root whose bounds contain the rect's centre. Failing that, it picks the root with
     * the largest overlap, and failing that, the last root. It returns null only for an empty
     * list.
     */
    fun getSessionFor(rect: RectF, viewRoots: List<ViewRoot>): ViewRoot? {
        if (viewRoots.isEmpty()) return null

        val centerX = rect.centerX()
        val centerY = rect.centerY()

        // Try to find a window containing the center point
        val containing = viewRoots.find { viewRoot ->
            viewRoot.bounds.contains(centerX.toInt(), centerY.toInt())
        }
        if (containing != null) return containing

        // Fallback: Find the window with largest overlap
        var maxArea = -1f
        var largestOverlap: ViewRoot? = null
        for (viewRoot in viewRoots) {
            val ix1 = maxOf(rect.left, viewRoot.bounds.left.toFloat())
            val iy1 = maxOf(rect.top, viewRoot.bounds.top.toFloat())
            val ix2 = minOf(rect.right, viewRoot.bounds.right.toFloat())
            val iy2 = minOf(rect.bottom, viewRoot.bounds.bottom.toFloat())
            val iw = (ix2 - ix1).coerceAtLeast(0f)
            val ih = (iy2 - iy1).coerceAtLeast(0f)
            val area = iw * ih
            // The comparison is strict, so when two areas tie, the earlier root is kept.
            if (area > maxArea) {
                maxArea = area
                largestOverlap = viewRoot
            }
        }
        return if (maxArea > 0f) {
            largestOverlap
        } else {
            // With no overlap at all, the last root is used, as it is the one later passes treat
            // as topmost.
            viewRoots.get(viewRoots.size - 1)
        }
    }

    /**
     * Returns the IME rects shifted by the DecorView root's origin, the same space as window
     * bounds and screen rects, or an empty list on any failure.
     */
    suspend fun collectImeRects(capture: AnimationDuration): List<RectF> {
        return try {
            val activity = capture.activity
            val viewRoots = capture.viewRoots
            if (SessionController.instance == null) {
                SessionController.instance = SessionController()
            }
            val keyboardDetector = SessionController.instance!!.getInsetsConfig()
            val imeRects = withContext(Dispatchers.Main.immediate) {
                keyboardDetector.getImeRects(capture)
            }
            if (imeRects.isNotEmpty()) {
                val decorView = activity.window.decorView
                val offsetRoot = viewRoots.find { it.view.rootView == decorView.rootView }
                // Without a matching root, the offset is 0 and the rects are returned as reported.
                val offsetX = offsetRoot?.bounds?.left?.toFloat() ?: 0f
                val offsetY = offsetRoot?.bounds?.top?.toFloat() ?: 0f
                imeRects.map { rect ->
                    RectF(rect.left + offsetX, rect.top + offsetY, rect.right + offsetX, rect.bottom + offsetY)
                }
            } else {
                emptyList()
            }
        } catch (_: Throwable) { emptyList() }
    }

    /**
     * Scales a rect into canvas pixels using a source size picked per method and clamps it to the
     * canvas. An axis that collapses is rebuilt so the result stays at least 1px wide and high
     * whenever the canvas is.
     */
    fun mapToCanvasSpace(rect: RectF, canvas: Canvas, viewRoot: ViewRoot?, capture: AnimationDuration, method: String): RectF {
        val canvasWidth = canvas.width.toFloat()
        val canvasHeight = canvas.height.toFloat()
        val activity = capture.activity
        val viewRoots = capture.viewRoots

        var sourceWidth = canvasWidth
        var sourceHeight = canvasHeight

        if (method == "PixelCopy") {
            try {
                val decorView = activity.window.peekDecorView() ?: activity.window.decorView
                val matchingWindow = viewRoots.find { window ->
                    window.view.rootView == decorView.rootView
                }
                // For example, a 1080×2400 DecorView window on a 540×1200 canvas gives scale 0.5,
                // so (100,200,300,400) becomes (50,100,150,200).
                if (matchingWindow != null) {
                    val w = (matchingWindow.bounds.right - matchingWindow.bounds.left).toFloat()
                    val h = (matchingWindow.bounds.bottom - matchingWindow.bounds.top).toFloat()
                    if (w > 0 && h > 0) { sourceWidth = w; sourceHeight = h }
                }
                // A window size whose orientation differs from the canvas is ignored
                if ((sourceWidth > sourceHeight) != (canvasWidth > canvasHeight)) {
                    sourceWidth = canvasWidth; sourceHeight = canvasHeight
                }
            } catch (_: Exception) { }
        } else if (method == "LegacyDraw" && viewRoots.isNotEmpty()) {
            // LegacyDraw measures against the largest right and bottom edges across all roots.
            // This extent starts at the origin, so offset windows are included.
            var maxX = 0; var maxY = 0
            for (window in viewRoots) {
                maxX = maxOf(maxX, window.bounds.right)
                maxY = maxOf(maxY, window.bounds.bottom)
            }
            sourceWidth = maxX.toFloat(); sourceHeight = maxY.toFloat()
        }

        // A zero source size gives scale 1 rather than dividing by zero. Methods other than these
        // two keep the canvas size and so also scale by 1.
        val scaleX = if (sourceWidth > 0f) canvasWidth / sourceWidth else 1f
        val scaleY = if (sourceHeight > 0f) canvasHeight / sourceHeight else 1f

        val scaledRect = when (method) {
            "PixelCopy" -> RectF(rect.left * scaleX, rect.top * scaleY, rect.right * scaleX, rect.bottom * scaleY)
            "LegacyDraw" -> {
                // A null root adds no offset. For example, with root top 100 and scale 0.5,
                // (0,0,100,50) becomes (0,50,50,75).
                val offsetX = viewRoot?.bounds?.left?.toFloat() ?: 0f
                val offsetY = viewRoot?.bounds?.top?.toFloat() ?: 0f
                RectF((rect.left + offsetX) * scaleX, (rect.top + offsetY) * scaleY, (rect.right + offsetX) * scaleX, (rect.bottom + offsetY) * scaleY)
            }
            else -> RectF(rect.left * scaleX, rect.top * scaleY, rect.right * scaleX, rect.bottom * scaleY)
        }

        // Clamp to the canvas
        var x1 = scaledRect.left.coerceIn(0f, canvasWidth)
        var y1 = scaledRect.top.coerceIn(0f, canvasHeight)
        var x2 = scaledRect.right.coerceIn(0f, canvasWidth)
        var y2 = scaledRect.bottom.coerceIn(0f, canvasHeight)
        if (x2 < x1) x2 = x1
        if (y2 < y1) y2 = y1

        // If clamping collapsed an axis, rebuild it from the scaled source size (at least 1px)
        if (x2 == x1 || y2 == y1) {
            val originalWidth = (rect.right - rect.left).coerceAtLeast(0f) * scaleX
            val originalHeight = (rect.bottom - rect.top).coerceAtLeast(0f) * scaleY
            var width = if (originalWidth < 1f) 1f else originalWidth
            var height = if (originalHeight < 1f) 1f else originalHeight
            if (width > canvasWidth) width = canvasWidth
            if (height > canvasHeight) height = canvasHeight
            if (x2 == x1) {
                x1 = (x1 - width / 2f).coerceIn(0f, canvasWidth - width)
                x2 = x1 + width
            }
            if (y2 == y1) {
                y1 = (y1 - height / 2f).coerceIn(0f, canvasHeight - height)
                y2 = y1 + height
            }
        }

        return RectF(x1, y1, x2, y2)
    }

    /**
     * Maps a screen rect into canvas pixels by removing the DecorView window's origin and scaling
     * the window size to the canvas. Without a matching root, it returns the rect unscaled and
     * unclamped.
     */
    fun mapRectFromWindow(rect: RectF, canvas: Canvas, capture: AnimationDuration): RectF {
        val canvasWidth = canvas.width.toFloat()
        val canvasHeight = canvas.height.toFloat()
        val activity = capture.activity
        val viewRoots = capture.viewRoots

        val decorView = activity.window.peekDecorView() ?: activity.window.decorView
        val window = viewRoots.find { root ->
            root.view.rootView == decorView.rootView
        } ?: return rect

        val windowLeft = window.bounds.left.toFloat()
        val windowTop = window.bounds.top.toFloat()
        val windowWidth = (window.bounds.right - window.bounds.left).toFloat()
        val windowHeight = (window.bounds.bottom - window.bounds.top).toFloat()

        val scaleX = if (windowWidth > 0f) canvasWidth / windowWidth else 1f
        val scaleY = if (windowHeight > 0f) canvasHeight / windowHeight else 1f

        // For example, window (0,100,1080,2500) on a 540×1200 canvas maps (100,300,300,500) to
        // (50,100,150,200).
        val adjusted = RectF(
            (rect.left - windowLeft) * scaleX,
            (rect.top - windowTop) * scaleY,
            (rect.right - windowLeft) * scaleX,
            (rect.bottom - windowTop) * scaleY,
        )
        // Unlike mapToCanvasSpace, a rect wholly off the canvas collapses to zero width or height
        // here, so nothing visible is drawn.
        val left = adjusted.left.coerceIn(0f, canvasWidth)
        val top = adjusted.top.coerceIn(0f, canvasHeight)
        val right = adjusted.right.coerceIn(0f, canvasWidth)
        val bottom = adjusted.bottom.coerceIn(0f, canvasHeight)
        return RectF(
            left,
            top,
            if (right < left) left else right,
            if (bottom < top) top else bottom
        )
    }

    /**
     * Builds a [FontFileReader] from the sensitive views registered for the capture's
     * windows, collected on the main thread.
     */
    suspend fun buildResult(capture: AnimationDuration): FontFileReader {
        val activityData = collectSensitiveRects(capture)
        // Screen size comes from the activity's display metrics, read after the views are
        // measured.
        val metrics = capture.activity.resources.displayMetrics
        return FontFileReader(
            windows = activityData,
            screenWidth = metrics.widthPixels.toFloat(),
            screenHeight = metrics.heightPixels.toFloat(),
        )
    }

    /**
     * Builds a [FontFileReader] from the sensitive views registered for the capture's
     * windows, on the calling thread.
     */
    fun buildViewOcclusions(capture: AnimationDuration): FontFileReader {
        val activityData = ArrayList<WindowOcclusions>()

        for (viewRoot in capture.viewRoots) {
            // Each root has its own try, so a failure drops only that root's rects. This differs
            // from collectSensitiveRects, where an exception propagates.
            try {
                val rootView = viewRoot.view
                val sensitiveSources = sensitiveViewRegistry.getSensitiveViews(RootViewKey(rootView.rootView))
                if (sensitiveSources.isEmpty()) continue

                val rectList = ArrayList<ViewRect>()
                sensitiveSources.forEach { viewSource ->
                    val viewRect = buildViewRect(viewSource, viewRoot)
                    if (viewRect != null) {
                        rectList.add(viewRect)
                    }
                }
                if (rectList.isNotEmpty()) {
                    activityData.add(WindowOcclusions(viewRoot, rectList))
                }
            } catch (_: Exception) { }
        }

        // Same result shape as buildResult, but built without switching threads.
        return FontFileReader(
            windows = activityData,
            screenWidth = capture.activity.resources.displayMetrics.widthPixels.toFloat(),
            screenHeight = capture.activity.resources.displayMetrics.heightPixels.toFloat(),
        )
    }
}

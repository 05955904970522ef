/*
 * Captures an Activity window into a caller-supplied bitmap with PixelCopy, then draws SurfaceView
 * contents and overlay windows onto that bitmap, and moves mask rectangles to follow any scrolling
 * that happened between masking and the copy. The path runs from capture to copyWindow, then
 * finishCapture, which calls compositeSurfaces and then compositeOverlays and builds the
 * CaptureFrame. copyWindow waits for a frame on the main looper and gets the PixelCopy result on a
 * background handler thread. All reads of live view state hop to Dispatchers.Main.immediate.
 * Scroll state is keyed by System.identityHashCode of views, and mask rect ids are looked up
 * against those same hashes.
 */
package app.capture

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.os.Handler
import android.os.HandlerThread
import android.os.IBinder
import android.os.Looper
import android.os.SystemClock
import android.view.Choreographer
import android.view.PixelCopy
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.webkit.WebView
import app.core.DebugLogger
import app.errors.CaptureFailureCause
import app.sessionflow.CaptureConfig
import app.sessionflow.CaptureFrame
import app.sessionflow.CaptureSource
import app.sessionflow.FrameMetadata
import app.sessionflow.MaskLayout
import app.sessionflow.MaskRect
import app.sessionflow.RootMasks
import app.sessionflow.ScrollSnapshot
import app.sessionflow.ViewOffset
import app.sessionflow.ViewPosition
import app.sessionflow.WindowSnapshot
import app.views.isCaptureRestricted
import app.windows.WindowRoot
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.sqrt

/**
 * Each instance owns one background handler thread and one Paint, so every capture made through it
 * shares the same callback thread.
 */
class ScreenshotCapturer(
    private val dragDropHandlerManager: DebugLogger,
    private val config: CaptureConfig
) : CaptureSource {
    @Volatile private var cachedViews: List<*>? = null
    @Volatile private var cachedViewSet: Set<Int>? = null

    /**
     * Created and started on the first call to handler(). PixelCopy results for both window and
     * surface copies are delivered on this thread rather than the main thread.
     */
    private val handlerThread by lazy { HandlerThread("cap").apply { start() } }
    private val lazyHandler by lazy { Handler(handlerThread.looper) }

    /**
     * The bitmap filter flag smooths surface captures when drawSurface scales them to a
     * destination of a different size.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)

    private fun handler(): Handler = lazyHandler

    /**
     * Problems come back as a failed Result rather than a throw. A context that is not an Activity
     * fails the cast, and a final copy failure is rethrown as its cause, and runCatching turns
     * both into a failure.
     */
    override suspend fun capture(snapshot: WindowSnapshot, bitmap: Bitmap): Result<CaptureFrame> =
        withContext(Dispatchers.Default) {
            runCatching {
                // durationMs covers only the window copy and its retries, because it is measured
                // before finishCapture composites surfaces and overlays.
                val startedAt = SystemClock.uptimeMillis()
                val window = (snapshot.rootView.context as Activity).window
                val outcome = copyWindow(window, bitmap, snapshot)
                val failure = outcome.result as? CopyFailure
                if (failure != null) throw failure.cause
                finishCapture(snapshot, outcome, outcome.result as CopySuccess, SystemClock.uptimeMillis() - startedAt)
            }
        }

    // Copies the window on a fresh frame, retrying a failed request up to three times.
    private suspend fun copyWindow(window: Window, bitmap: Bitmap, snapshot: WindowSnapshot): CopyOutcome =
        suspendCancellableCoroutine { cont ->
            var attempts = 0
            // Choreographer frame callbacks must be posted from the main looper, so every
            // scheduleFrame call is routed through this handler.
            val mainHandler = Handler(Looper.getMainLooper())
            var frameCallback: Choreographer.FrameCallback? = null
            var onFrame: (() -> Unit)? = null
            // lateinit lets the listener inside requestCopy refer to this lambda, even though the
            // lambda is assigned only after requestCopy is defined.
            lateinit var attemptCapture: () -> Unit

            // attempts is raised before each try, so the first try sees 1. A failed result then
            // retries after 50 ms and then 100 ms. A third failure resumes with a CopyFailure
            // carrying that result code and attempts = 3. A stale scroll on the third successful
            // copy still resumes, with that copy and the layout left unadjusted.
            fun requestCopy(baseline: MaskBaseline) {
                // Every path checks cont.isActive before acting, so a cancelled or already-resumed
                // continuation is not resumed again.
                if (!cont.isActive) return
                try {
                    val listener = PixelCopy.OnPixelCopyFinishedListener { result ->
                        if (cont.isActive) {
                            if (result == PixelCopy.SUCCESS) {
                                val adjustment = adjustForScroll(baseline, snapshot, System.currentTimeMillis())
                                if (adjustment.stale && attempts < 3) {
                                    attemptCapture()
                                } else {
                                    cont.resume(CopyOutcome(CopySuccess(bitmap), adjustment.layout))
                                }
                            } else if (attempts < 3) {
                                handler().postDelayed({ attemptCapture() }, attempts * 50L)
                            } else {
                                val cause = CaptureFailureCause(null, "PixelCopy failed: $result")
                                cont.resume(CopyOutcome(CopyFailure(cause, result, attempts), null))
                            }
                        }
                    }
                    // The listener runs on handler()'s thread, so adjustForScroll also runs there.
                    // A retry goes back to the main looper through attemptCapture.
                    PixelCopy.request(window, bitmap, listener, handler())
                    return
                } catch (e1: Exception) {
                    if (!cont.isActive) return
                    if (attempts < 3) {
                        handler().postDelayed({ attemptCapture() }, attempts * 50L)
                        return
                    }
                    val cause = CaptureFailureCause(e1, "PixelCopy request failed: ${e1.message}")
                    cont.resume(CopyOutcome(CopyFailure(cause, -1, attempts), null))
                    return
                }
            }

            // Removes any callback still pending, so repeated attempts leave at most one frame
            // callback registered.
            fun scheduleFrame() {
                if (!cont.isActive) return
                frameCallback?.let { Choreographer.getInstance().removeFrameCallback(it) }
                val callback = Choreographer.FrameCallback { onFrame?.invoke() }
                frameCallback = callback
                Choreographer.getInstance().postFrameCallback(callback)
            }

            // The baseline records scroll positions at frame time, just before the copy. Its empty
            // ancestor map makes adjustForScroll use offsetAlongParents for every rect.
            onFrame = {
                if (cont.isActive) {
                    val baseline = MaskBaseline(snapshot.maskLayout, collectScrollStates(snapshot.roots), emptyMap())
                    requestCopy(baseline)
                }
            }
            // The count is raised before scheduling, so the retry checks see the number of
            // attempts started, including the one in flight.
            attemptCapture = {
                if (cont.isActive) {
                    attempts++
                    mainHandler.post { scheduleFrame() }
                }
            }
            // Cancellation can arrive on any thread, so the pending frame callback is removed on
            // the main looper. A copy already in flight still completes, but its listener finds
            // the continuation inactive and does nothing.
            cont.invokeOnCancellation {
                mainHandler.post { frameCallback?.let { Choreographer.getInstance().removeFrameCallback(it) } }
            }
            // Even the first attempt waits for the next frame instead of copying at once.
            attemptCapture()
        }

    private suspend fun finishCapture(
        snapshot: WindowSnapshot,
        outcome: CopyOutcome,
        success: CopySuccess,
        durationMs: Long
    ): CaptureFrame {
        // Surfaces are drawn first. The roots they came from are passed on so that
        // compositeOverlays does not draw those windows over the surface content again.
        val compositedRoots = compositeSurfaces(snapshot, success.bitmap)
        compositeOverlays(snapshot, success.bitmap, compositedRoots)
        // The layout is the scroll-adjusted mask layout, or the snapshot's own layout when the
        // copy was stale or no scroll change was found.
        val layout = outcome.layout
        return CaptureFrame(
            success.bitmap,
            System.currentTimeMillis(),
            FrameMetadata(
                "PixelCopy",
                durationMs,
                snapshot.rootView.resources.displayMetrics.density,
                snapshot.rootView.resources.configuration.orientation
            ),
            layout
        )
    }

    // Draws the content of visible SurfaceViews of the base windows into the bitmap.
    private suspend fun compositeSurfaces(snapshot: WindowSnapshot, bitmap: Bitmap): Set<View> {
        // Every exception is swallowed and an empty set is returned. A surface failure therefore
        // leaves the plain window copy in place and lets every overlay be drawn.
        try {
            val layers = findBaseLayers(snapshot).layers
            if (layers.isEmpty()) return emptySet()
            // Each SurfaceView is copied concurrently. A surface that cannot be copied yields null
            // and is dropped, while the others keep their layer for occluder data.
            val captures = coroutineScope {
                layers.map { layer -> async { captureSurface(layer.surfaceView)?.let { it to layer } } }
                    .awaitAll()
                    .filterNotNull()
            }
            if (captures.isEmpty()) return emptySet()
            val region = displayRegion(snapshot, bitmap)
            // The window copy is taken to start at the screen origin, so no offset is subtracted.
            // drawSurfaces recycles each capture bitmap.
            drawSurfaces(captures, bitmap, Canvas(bitmap), region.width, region.height, 0, 0)
            // LinkedHashSet keeps one entry per root, in capture order, even when a root holds
            // several surfaces.
            val roots = LinkedHashSet<View>()
            for ((_, layer) in captures) {
                roots.add(layer.rootView)
            }
            return roots
        } catch (e1: Exception) {
        }
        return emptySet()
    }

    // Draws overlay windows (dialogs, popups) on top of the captured base window.
    private suspend fun compositeOverlays(snapshot: WindowSnapshot, bitmap: Bitmap, compositedRoots: Set<View>) {
        try {
            // Window classification reads view state, so it runs on the main thread.
            // isCaptureRestricted is checked afterwards, and when it returns true no overlay is
            // drawn.
            val (baseView, windows) = withContext(Dispatchers.Main.immediate) {
                val base = snapshot.rootView
                Pair(base, classifyWindows(snapshot, base))
            }
            if (isCaptureRestricted(snapshot.rootView)) return
            val overlays = windows.filter { it.type == WindowKind.OVERLAY }
            if (overlays.isEmpty()) return
            val startedAt = System.currentTimeMillis()
            // Example: a 540-pixel-wide bitmap over a 1080-pixel-wide base view gives scaleX 0.5.
            // A zero-sized region falls back to 1, which means no scaling.
            val region = viewRegion(baseView, bitmap)
            val scaleX = if (region.width > 0) bitmap.width.toFloat() / region.width else 1f
            val scaleY = if (region.height > 0) bitmap.height.toFloat() / region.height else 1f
            val canvas = Canvas(bitmap)
            // View.draw runs on the main thread. isStale ends the loop once more than 50 ms have
            // passed since startedAt, so later overlays are left out of a slow frame.
            withContext(Dispatchers.Main.immediate) {
                for (overlay in overlays) {
                    if (isStale(startedAt, overlays)) break
                    if (overlay.window.view in compositedRoots) continue
                    drawWindow(canvas, overlay.window, region, scaleX, scaleY)
                }
            }
        } catch (e1: Exception) {
        }
    }

    private suspend fun findBaseLayers(snapshot: WindowSnapshot): SurfaceLayers {
        val (windows, baseToken) = withContext(Dispatchers.Main.immediate) {
            val base = snapshot.rootView
            Pair<List<ViewWindow>, IBinder?>(classifyWindows(snapshot, base), base.windowToken)
        }
        var targets = windows.filter { it.type == WindowKind.BASE }
        // usedFallback records that no window was classified BASE, and it travels with the layers
        // in SurfaceLayers.
        val usedFallback = targets.isEmpty()
        if (usedFallback) {
            targets = windows.filter { it.type == WindowKind.BASE }
            if (targets.isEmpty()) {
                // Fallback filter: keep windows that are not IGNORED, whose type is neither 2 nor
                // 1003 and is below 1000, and whose token (view token, else params token) is the
                // same object as the base token. When the base has no token, every such window is
                // kept.
                targets = windows.filter { w ->
                    if (w.type == WindowKind.IGNORED) return@filter false
                    val params = w.window.params
                    val type = params.type
                    if (type != 2 && type != 1003 && type < 1000) {
                        val token = w.window.view.windowToken ?: params.token
                        baseToken == null || (token != null && token === baseToken)
                    } else {
                        false
                    }
                }
            }
        }
        if (targets.isEmpty()) return SurfaceLayers(emptyList(), usedFallback)
        // Tree walks and occluder collection read live views, so they run on the main thread.
        val layers = withContext(Dispatchers.Main.immediate) {
            collectSurfaceLayers(
                targets,
                { root ->
                    val found = ArrayList<SurfaceView>()
                    // A depth-first walk, parents before children and earlier siblings first, so
                    // surfaces are later drawn in this order.
                    fun walk(view: View) {
                        if (view is SurfaceView) {
                            found.add(view)
                        } else if (view is ViewGroup) {
                            for (i in 0 until view.childCount) walk(view.getChildAt(i))
                        }
                    }
                    walk(root)
                    found
                },
                { root, surface -> collectOccluders(root, surface) }
            )
        }
        return SurfaceLayers(layers, usedFallback)
    }

    /**
     * Starts from the display size, using the bitmap size when a metric is zero, and a laid-out
     * root view size replaces both. Example: a 1080x2400 display with a 1080x2280 root gives
     * 1080x2280. The origin is 0,0 in every case.
     */
    private suspend fun displayRegion(snapshot: WindowSnapshot, bitmap: Bitmap): FrameRegion {
        val displayMetrics = snapshot.rootView.resources.displayMetrics
        var width = displayMetrics.widthPixels.takeIf { it > 0 } ?: bitmap.width
        var height = displayMetrics.heightPixels.takeIf { it > 0 } ?: bitmap.height
        withContext(Dispatchers.Main.immediate) {
            val root = snapshot.rootView.rootView
            if (root.width > 0 && root.height > 0) {
                width = root.width
                height = root.height
            }
        }
        return FrameRegion(0, 0, width, height)
    }

    /**
     * Gives the view's on-screen origin and size, and uses the bitmap size while the view has no
     * size yet. drawWindow subtracts this origin from each overlay's bounds.
     */
    private suspend fun viewRegion(view: View, bitmap: Bitmap): FrameRegion {
        var left = 0
        var top = 0
        var width = bitmap.width
        var height = bitmap.height
        withContext(Dispatchers.Main.immediate) {
            val location = IntArray(2)
            view.getLocationOnScreen(location)
            left = location[0]
            top = location[1]
            if (view.width > 0 && view.height > 0) {
                width = view.width
                height = view.height
            }
        }
        return FrameRegion(left, top, width, height)
    }

    /**
     * Position and size are read on the main thread, and null is returned for a detached,
     * zero-sized or invalid surface. The buffer is copied at the surface frame's size, which may
     * differ from the view size. drawSurface scales it into the view's rectangle.
     */
    private suspend fun captureSurface(surfaceView: SurfaceView): SurfaceCapture? {
        val location = IntArray(2)
        // Comparing the class name as a string needs no Flutter dependency, and subclasses of that
        // class do not match.
        val isFlutter = surfaceView.javaClass.name == "io.flutter.embedding.android.FlutterSurfaceView"
        var measured = false
        var width = 0
        var height = 0
        withContext(Dispatchers.Main.immediate) {
            if (surfaceView.isAttachedToWindow) {
                surfaceView.getLocationOnScreen(location)
                width = surfaceView.width
                height = surfaceView.height
                measured = true
            }
        }
        if (!measured || width <= 0 || height <= 0) return null
        val holder = surfaceView.holder ?: return null
        val surface = holder.surface ?: return null
        if (!surface.isValid) return null
        val surfaceFrame = holder.surfaceFrame
        val copyWidth = surfaceFrame.width().takeIf { it > 0 } ?: width
        val copyHeight = surfaceFrame.height().takeIf { it > 0 } ?: height
        val bitmap = Bitmap.createBitmap(copyWidth, copyHeight, Bitmap.Config.ARGB_8888)
        // The result arrives on handler()'s thread. A request that throws resolves to false
        // instead of propagating.
        val copied = suspendCancellableCoroutine<Boolean> { cont ->
            try {
                PixelCopy.request(
                    holder.surface,
                    Rect(0, 0, copyWidth, copyHeight),
                    bitmap,
                    { result -> if (cont.isActive) cont.resume(result == PixelCopy.SUCCESS) },
                    handler()
                )
            } catch (e1: Exception) {
                cont.resume(false)
            }
        }
        if (copied) {
            return SurfaceCapture(bitmap, location[0], location[1], width, height)
        }
        // The failed copy's bitmap is recycled before any fallback allocates a new one.
        bitmap.recycle()
        if (!isFlutter) return null
        // Flutter surfaces may refuse PixelCopy; fall back to drawing the view.
        val fallback = withContext(Dispatchers.Main.immediate) {
            // Draws at the current view size on the main thread. A zero size makes createBitmap
            // throw, which yields null.
            try {
                Bitmap.createBitmap(surfaceView.width, surfaceView.height, Bitmap.Config.ARGB_8888)
                    .also { surfaceView.draw(Canvas(it)) }
            } catch (e1: Exception) {
                null
            }
        }
        // The fallback still reports the position and size measured earlier, and drawSurface uses
        // them as the destination.
        return fallback?.let { SurfaceCapture(it, location[0], location[1], width, height) }
    }

    // Shifts mask rects by the scroll that happened between masking and the copy.
    private fun adjustForScroll(baseline: MaskBaseline, snapshot: WindowSnapshot, capturedAt: Long): ScrollAdjustment {
        // Returns the layout unchanged and not stale when there are no baseline positions, when
        // the fresh read is empty or throws, or when any other exception occurs. Only sections
        // whose root hash appears in both scroll maps are measured.
        val layout = baseline.layout
        val before = baseline.scrollPositions
        val ancestors = baseline.scrollAncestors
        if (before.isEmpty()) {
            return ScrollAdjustment(layout, 0f, false)
        }
        try {
            val after: Map<Int, Map<Int, ViewPosition>> = try {
                collectScrollStates(snapshot.roots)
            } catch (e1: Exception) {
                emptyMap()
            }
            if (after.isEmpty()) {
                return ScrollAdjustment(layout, 0f, false)
            }
            // Rect ids serve as identity-hash keys into the scroll maps. The largest displacement
            // decides the outcome; for example, dx 3 and dy 4 give a shift of 5.
            val offsets = LinkedHashMap<Int, ViewOffset>()
            var maxShift = 0f
            if (layout != null) {
                for (section in layout.sections) {
                    val rootHash = System.identityHashCode(section.root.view)
                    val rootBefore = before[rootHash]
                    val rootAfter = after[rootHash]
                    if (rootBefore != null && rootAfter != null) {
                        for (rect in section.rects) {
                            val id = rect.id
                            val chain = ancestors[id]
                            val offset = if (chain != null && chain.isNotEmpty()) {
                                sumOffsets(chain, rootBefore, rootAfter)
                            } else {
                                offsetAlongParents(id, rootBefore, rootAfter)
                            }
                            offsets[id] = offset
                            val shift = sqrt(offset.dy * offset.dy + offset.dx * offset.dx)
                            if (shift > maxShift) {
                                maxShift = shift
                            }
                        }
                    }
                }
            }
            if (maxShift == 0f) {
                return ScrollAdjustment(layout, 0f, false)
            }
            // A shift above config.maxScrollDelta marks the result stale and keeps the old layout.
            // copyWindow then retries while attempts remain.
            if (maxShift > config.maxScrollDelta) {
                return ScrollAdjustment(layout, maxShift, true)
            }
            val adjusted = if (layout != null) {
                val sections = layout.sections.map { section ->
                    val rects = ArrayList<MaskRect>()
                    for (rect in section.rects) {
                        var moved: MaskRect? = rect
                        val offset = offsets[rect.id] ?: ViewOffset(0f, 0f)
                        if (offset.dx != 0f || offset.dy != 0f) {
                            moved = null
                            // Content scrolled by +dy appears dy higher on screen, so the rect
                            // moves by -dy. Example: a local top of 100 after a dy of 40 becomes
                            // 60.
                            val shifted = RectF(rect.localBounds)
                            shifted.offset(-offset.dx, -offset.dy)
                            val rootBounds = section.root.bounds
                            // Clamping uses the root view's laid-out size when there is one, and
                            // otherwise the section's stored bounds.
                            var width = (rootBounds.right - rootBounds.left).toFloat()
                            var height = (rootBounds.bottom - rootBounds.top).toFloat()
                            try {
                                val rootView = section.root.view.rootView
                                if (rootView.width > 0 && rootView.height > 0) {
                                    width = rootView.width.toFloat()
                                    height = rootView.height.toFloat()
                                }
                            } catch (e1: Exception) {
                            }
                            // A rect clamped to nothing, or one whose root has no size, is dropped
                            // from the section rather than kept at its old place.
                            if (!(width <= 0f) && !(height <= 0f)) {
                                val clamped = RectF(
                                    shifted.left.coerceIn(0f, width),
                                    shifted.top.coerceIn(0f, height),
                                    shifted.right.coerceIn(0f, width),
                                    shifted.bottom.coerceIn(0f, height)
                                )
                                if (!clamped.isEmpty) {
                                    // Screen bounds are the clamped local bounds shifted by the
                                    // root's top-left corner.
                                    val left = rootBounds.left.toFloat()
                                    val top = rootBounds.top.toFloat()
                                    val screenBounds = RectF(
                                        clamped.left + left,
                                        clamped.top + top,
                                        clamped.right + left,
                                        clamped.bottom + top
                                    )
                                    moved = MaskRect(rect.id, clamped, screenBounds, rect.kind, rect.label)
                                }
                            }
                        }
                        if (moved != null) {
                            rects.add(moved)
                        }
                    }
                    RootMasks(section.root, rects)
                }
                // The new layout is stamped with capturedAt and holds the positions read after the
                // copy.
                MaskLayout(sections, capturedAt, ScrollSnapshot(after, capturedAt))
            } else {
                layout
            }
            return ScrollAdjustment(adjusted, maxShift, false)
        } catch (e1: Exception) {
        }
        return ScrollAdjustment(layout, 0f, false)
    }

    /**
     * Skips IGNORED windows. Each shown SurfaceView of positive size becomes a layer with its
     * window root and occluding rects. A finder that throws contributes nothing for that window or
     * surface.
     */
    private fun collectSurfaceLayers(
        windows: List<ViewWindow>,
        findSurfaceViews: (View) -> List<SurfaceView>,
        findOccluders: (View, SurfaceView) -> List<Rect>
    ): ArrayList<SurfaceLayer> {
        val layers = ArrayList<SurfaceLayer>()
        for (window in windows) {
            if (window.type == WindowKind.IGNORED) {
                continue
            }
            val root = window.window.view
            val surfaces = try {
                findSurfaceViews(root)
            } catch (e1: Exception) {
                emptyList()
            }
            for (surface in surfaces) {
                if (surface.isShown && surface.width > 0 && surface.height > 0) {
                    val occluders = try {
                        findOccluders(root, surface)
                    } catch (e1: Exception) {
                        emptyList()
                    }
                    layers.add(SurfaceLayer(surface, root, occluders))
                }
            }
        }
        return layers
    }

    /**
     * A root that shares the captured view's root view is BASE. Every other root is OVERLAY or
     * IGNORED.
     */
    private fun classifyWindows(snapshot: WindowSnapshot, view: View): List<ViewWindow> {
        val rootView = view.rootView
        val windowToken = view.windowToken
        return snapshot.roots.map { root ->
            val type = if (root.view.rootView === rootView) {
                WindowKind.BASE
            } else {
                val params = root.params
                val token = root.view.windowToken ?: params.token
                // sameToken is true when the base view has no token, or when the window's token
                // (view token, else params token) is the same object. A window is IGNORED only
                // when it fails both this check and the type check (2, 1003, or 1000 and above).
                val sameToken = !(windowToken != null && (token == null || token !== windowToken))
                val windowType = params.type
                val isAppWindow = windowType == 2 || windowType == 1003 || windowType >= 1000
                if (!sameToken && !isAppWindow) WindowKind.IGNORED else WindowKind.OVERLAY
            }
            ViewWindow(root, type)
        }
    }

    /**
     * Occluders are looked for only when the root is a ViewGroup and the surface has a visible
     * on-screen rectangle. That rectangle limits which views count.
     */
    private fun collectOccluders(view: View, surfaceView: SurfaceView): List<Rect> {
        val group = view as? ViewGroup
        if (group != null) {
            val bounds = Rect()
            if (surfaceView.getGlobalVisibleRect(bounds)) {
                val rects = ArrayList<Rect>()
                collectVisibleRects(group, group, surfaceView, bounds, rects)
                return rects
            }
        }
        return emptyList()
    }

    /**
     * Returns the largest scroll speed in pixels per millisecond, or Float.MAX_VALUE when elapsed
     * time is not positive. Example: scrollY going from 0 to 30 over 10 ms gives 3. Views present
     * in only one map are skipped.
     */
    private fun maxScrollVelocity(
        before: Map<Int, Map<Int, ViewPosition>>,
        after: Map<Int, Map<Int, ViewPosition>>,
        elapsedMs: Long
    ): Float {
        if (elapsedMs <= 0L) {
            return Float.MAX_VALUE
        }
        var max = 0f
        for ((rootHash, positions) in before) {
            val afterPositions = after[rootHash] ?: continue
            for ((viewHash, position) in positions) {
                val current = afterPositions[viewHash] ?: continue
                val dx = (current.scrollX - position.scrollX).toFloat()
                val dy = (current.scrollY - position.scrollY).toFloat()
                val velocity = sqrt(dy * dy + dx * dx) / elapsedMs
                if (velocity > max) {
                    max = velocity
                }
            }
        }
        return max
    }

    /**
     * The scale applies before the translation, so dx and dy are in view pixels. Example: an
     * overlay at left 100 over region left 0 with scale 0.5 lands at bitmap x 50. save and restore
     * in finally leave the shared canvas unchanged for the next overlay, even if drawing throws.
     */
    private fun drawWindow(canvas: Canvas, root: WindowRoot, region: FrameRegion, scaleX: Float, scaleY: Float) {
        val bounds = root.bounds
        val params = root.params
        val dx = (bounds.left - region.left).toFloat()
        val dy = (bounds.top - region.top).toFloat()
        canvas.save()
        try {
            if (scaleX != 1f || scaleY != 1f) {
                canvas.scale(scaleX, scaleY)
            }
            canvas.translate(dx, dy)
            try {
                if (params.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0) {
                    // drawARGB fills the whole clip, darkening everything already drawn before the
                    // overlay itself is painted. Example: a dimAmount of 0.6 gives alpha 153.
                    canvas.drawARGB((255 * params.dimAmount).toInt(), 0, 0, 0)
                }
            } catch (e1: Exception) {
            }
            root.view.draw(canvas)
        } finally {
            canvas.restore()
        }
    }

    /**
     * Returns true once more than 50 ms have passed since startedAt.
     */
    private fun isStale(startedAt: Long, windows: List<*>): Boolean {
        return System.currentTimeMillis() - startedAt > 50L
    }

    /**
     * Returns true only when the cached set is non-empty, at least one WebView is found, and the
     * identity-hash sets are equal. Order and duplicates do not matter, because both sides are
     * sets.
     */
    private fun webViewsUnchanged(snapshot: WindowSnapshot): Boolean {
        val cached = cachedViewSet
        if (cached != null && cached.isNotEmpty()) {
            val webViews = ArrayList<WebView>()
            for (root in snapshot.roots) {
                collectWebViews(root.view, webViews)
            }
            if (webViews.isNotEmpty()) {
                return cached == webViews.map { System.identityHashCode(it) }.toSet()
            }
        }
        return false
    }

    /**
     * Skips bitmaps that are already recycled.
     */
    private fun recycleSurfaceCaptures(captures: List<Pair<SurfaceCapture, *>>) {
        for ((capture, _) in captures) {
            if (!capture.bitmap.isRecycled) {
                capture.bitmap.recycle()
            }
        }
    }

    /**
     * Maps screen-space rectangles into bitmap space by subtracting the offset and scaling by
     * bitmap size over region size. When the region has no size, it uses the offset rects as they
     * are.
     */
    private fun drawSurface(
        capture: SurfaceCapture,
        occluders: List<Rect>,
        bitmap: Bitmap,
        canvas: Canvas,
        regionWidth: Int,
        regionHeight: Int,
        offsetX: Int,
        offsetY: Int
    ) {
        val scaledOccluders: List<Rect> = if (occluders.isEmpty()) {
            emptyList()
        } else {
            // Floor on left and top and ceil on right and bottom cover partially hit pixels.
            // Example: region 1080, bitmap 540, left 101 becomes 50 and right 201 becomes 101.
            occluders.map { rect ->
                val width = bitmap.width
                val height = bitmap.height
                val left = rect.left - offsetX
                val top = rect.top - offsetY
                val right = rect.right - offsetX
                val bottom = rect.bottom - offsetY
                if (regionWidth > 0 && regionHeight > 0) {
                    val sx = width.toFloat() / regionWidth
                    val sy = height.toFloat() / regionHeight
                    Rect(
                        floor(left * sx).toInt(),
                        floor(top * sy).toInt(),
                        ceil(right * sx).toInt(),
                        ceil(bottom * sy).toInt()
                    )
                } else {
                    Rect(left, top, right, bottom)
                }
            }
        }
        // Views drawn above the surface are cut out first and painted back over it.
        var patches: List<OccluderPatch> = emptyList()
        // Pixels under occluders are copied from the window capture before the surface is drawn.
        // Copying them after the draw would pick up surface pixels instead of the views above it.
        if (scaledOccluders.isNotEmpty()) {
            val list = ArrayList<OccluderPatch>()
            patches = list
            for (rect in scaledOccluders) {
                val width = bitmap.width
                val height = bitmap.height
                val left = rect.left.coerceIn(0, width)
                val top = rect.top.coerceIn(0, height)
                // Right and bottom are clamped from left and top, so a width or height can be zero
                // but never negative.
                val right = rect.right.coerceIn(left, width)
                val bottom = rect.bottom.coerceIn(top, height)
                val clipped = Rect(left, top, right, bottom)
                if (clipped.width() > 0 && clipped.height() > 0) {
                    try {
                        // A bad rectangle or a failed allocation skips only that patch, and the
                        // surface is still drawn.
                        val region = Bitmap.createBitmap(bitmap, clipped.left, clipped.top, clipped.width(), clipped.height())
                        val copy = region.copy(Bitmap.Config.ARGB_8888, false)
                        region.recycle()
                        list.add(OccluderPatch(clipped, copy!!))
                    } catch (e1: IllegalArgumentException) {
                    } catch (e1: OutOfMemoryError) {
                    }
                }
            }
        }
        val surfaceBitmap = capture.bitmap
        val left = capture.x - offsetX
        val top = capture.y - offsetY
        val right = capture.width + left
        val bottom = capture.height + top
        // Destination edges are fractions of the region times the bitmap size. Example: surface
        // top 200 and height 400 in a region 2000 tall, on a bitmap 1000 tall, gives dstTop 100
        // and dstBottom 300. Without a region the surface fills the bitmap.
        val topFraction = if (regionHeight > 0) top.toFloat() / regionHeight else 0f
        val rightFraction = if (regionWidth > 0) right.toFloat() / regionWidth else 1f
        val bottomFraction = if (regionHeight > 0) bottom.toFloat() / regionHeight else 1f
        val dstLeft = (if (regionWidth > 0) left.toFloat() / regionWidth else 0f) * bitmap.width
        val dstTop = topFraction * bitmap.height
        val dstRight = rightFraction * bitmap.width
        val dstBottom = bottomFraction * bitmap.height
        canvas.drawBitmap(
            surfaceBitmap,
            Rect(0, 0, surfaceBitmap.width, surfaceBitmap.height),
            RectF(dstLeft, dstTop, dstRight, dstBottom),
            paint
        )
        // Patches are drawn unscaled at their bitmap coordinates, because they were cut from this
        // same bitmap, and are then recycled.
        if (patches.isNotEmpty()) {
            for (patch in patches) {
                canvas.drawBitmap(patch.bitmap, patch.bounds.left.toFloat(), patch.bounds.top.toFloat(), null)
            }
            for (patch in patches) {
                patch.bitmap.recycle()
            }
        }
    }

    /**
     * Surfaces are drawn in list order, so later ones cover earlier ones where they overlap.
     * finally recycles each surface bitmap whether its draw completes or throws.
     */
    private fun drawSurfaces(
        captures: List<Pair<SurfaceCapture, SurfaceLayer>>,
        bitmap: Bitmap,
        canvas: Canvas,
        regionWidth: Int,
        regionHeight: Int,
        offsetX: Int,
        offsetY: Int
    ) {
        for ((capture, layer) in captures) {
            try {
                drawSurface(capture, layer.occluders, bitmap, canvas, regionWidth, regionHeight, offsetX, offsetY)
            } finally {
                capture.bitmap.recycle()
            }
        }
    }

    /**
     * Keys are identity hashes of root views. Roots with no scrollable view are left out, and a
     * root whose walk throws is skipped.
     */
    private fun collectScrollStates(roots: List<WindowRoot>): LinkedHashMap<Int, Map<Int, ViewPosition>> {
        val states = LinkedHashMap<Int, Map<Int, ViewPosition>>()
        for (root in roots) {
            try {
                val rootHash = System.identityHashCode(root.view)
                val positions = LinkedHashMap<Int, ViewPosition>()
                collectScrollNodes(root.view, positions, null)
                if (positions.isNotEmpty()) {
                    states[rootHash] = positions
                }
            } catch (e1: Exception) {
            }
        }
        return states
    }

    /**
     * parentHash is the nearest scrollable ancestor, not the direct parent, because a scrollable
     * view becomes the parent passed to its whole subtree. A failure reading a view ends that
     * subtree, and a failure in one child skips only that child.
     */
    private fun collectScrollNodes(view: View, out: LinkedHashMap<Int, ViewPosition>, parentHash: Int?) {
        var parent = parentHash
        val childCount = try {
            val hash = System.identityHashCode(view)
            if (canScroll(view)) {
                val (scrollX, scrollY) = getScrollOffset(view)
                out[hash] = ViewPosition(scrollX, scrollY, hash, parent)
                parent = hash
            }
            if (view !is ViewGroup) {
                return
            }
            view.childCount
        } catch (e1: Exception) {
            return
        }
        for (i in 0 until childCount) {
            try {
                collectScrollNodes((view as ViewGroup).getChildAt(i), out, parent)
            } catch (e1: Exception) {
            }
        }
    }

    /**
     * Sums the scroll changes of the scrollable ancestors above viewHash, leaving out viewHash
     * itself. When viewHash has no entry in before, the walk never starts and the offset is zero.
     * Example: ancestors that scrolled dy 20 and 15 give 35.
     */
    private fun offsetAlongParents(
        viewHash: Int,
        before: Map<Int, ViewPosition>,
        after: Map<Int, ViewPosition>
    ): ViewOffset {
        var dx = 0f
        var dy = 0f
        var parent = before[viewHash]?.parentHash
        while (parent != null) {
            val previous = before[parent]
            val current = after[parent]
            if (previous != null && current != null) {
                dx += (current.scrollX - previous.scrollX).toFloat()
                dy += (current.scrollY - previous.scrollY).toFloat()
            }
            // The climb stops at an ancestor missing from before. An ancestor missing only from
            // after adds nothing, but the walk goes on past it.
            parent = previous?.parentHash
        }
        return ViewOffset(dx, dy)
    }

    /**
     * Adds the change of every listed hash. An entry missing from either map adds nothing.
     */
    private fun sumOffsets(
        viewHashes: List<Int>,
        before: Map<Int, ViewPosition>,
        after: Map<Int, ViewPosition>
    ): ViewOffset {
        var dx = 0f
        if (viewHashes.isEmpty()) {
            return ViewOffset(0f, 0f)
        }
        var dy = 0f
        for (viewHash in viewHashes) {
            val previous = before[viewHash]
            val current = after[viewHash]
            if (previous != null && current != null) {
                dx += (current.scrollX - previous.scrollX).toFloat()
                dy += (current.scrollY - previous.scrollY).toFloat()
            }
        }
        return ViewOffset(dx, dy)
    }

    /**
     * Counts the view itself plus all descendants. A child whose subtree throws adds nothing.
     */
    private fun countViews(view: View): Int {
        var count = 1
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                try {
                    count += countViews(view.getChildAt(i))
                } catch (e1: Exception) {
                }
            }
        }
        return count
    }

    /**
     * Depth-first, returning the first match. An exception anywhere ends the whole search with
     * null.
     */
    private fun findViewByHash(hash: Int, view: View): View? {
        try {
            if (System.identityHashCode(view) == hash) {
                return view
            }
            if (view is ViewGroup) {
                for (i in 0 until view.childCount) {
                    val found = findViewByHash(hash, view.getChildAt(i)!!)
                    if (found != null) {
                        return found
                    }
                }
            }
        } catch (e1: Exception) {
        }
        return null
    }

    /**
     * The search does not look inside a WebView's own children.
     */
    private fun collectWebViews(view: View, out: ArrayList<WebView>) {
        if (view is WebView) {
            out.add(view)
            return
        }
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                collectWebViews(view.getChildAt(i), out)
            }
        }
    }

    /**
     * Recursion stops at invisible, fully transparent, zero-sized, detached or SurfaceView
     * subtrees, including the target surface. A view is recorded when its visible rect meets the
     * surface bounds and it is not the root. A ViewGroup counts only when it has a background or
     * foreground to paint.
     */
    private fun collectVisibleRects(
        view: View,
        root: ViewGroup,
        surfaceView: SurfaceView,
        bounds: Rect,
        out: ArrayList<Rect>
    ) {
        if (view !== surfaceView && view.visibility == View.VISIBLE && !(view.alpha <= 0f) && view.width > 0 &&
            view.height > 0 && view.isAttachedToWindow && view !is SurfaceView
        ) {
            val visible = Rect()
            if (view.getGlobalVisibleRect(visible) && Rect.intersects(bounds, visible) && view !== root &&
                (view !is ViewGroup || view.background != null || view.foreground != null)
            ) {
                out.add(Rect(visible))
            }
            if (view is ViewGroup) {
                for (i in 0 until view.childCount) {
                    collectVisibleRects(view.getChildAt(i), root, surfaceView, bounds, out)
                }
            }
        }
    }

    /**
     * Views whose class name contains AndroidComposeView skip the direct scroll probes. Other
     * views count when they can scroll in any direction, or when their class name matches a known
     * scrolling type. Anything else falls back to isScrollContainer.
     */
    private fun canScroll(view: View): Boolean {
        val name = view.javaClass.name
        if (!name.contains("AndroidComposeView", ignoreCase = false)) {
            try {
                if (view.canScrollVertically(1) || view.canScrollVertically(-1) || view.canScrollHorizontally(1)) {
                    return true
                }
                if (view.canScrollHorizontally(-1)) {
                    return true
                }
            } catch (e1: Exception) {
            }
        }
        if (!name.contains("RecyclerView", ignoreCase = true) &&
            !name.contains("ScrollView", ignoreCase = true) &&
            !name.contains("NestedScrollView", ignoreCase = true) &&
            !name.contains("HorizontalScrollView", ignoreCase = true) &&
            !name.contains("AbsListView", ignoreCase = true) &&
            !name.contains("ViewPager2", ignoreCase = true) &&
            !name.contains("ViewPager", ignoreCase = true) &&
            !name.contains("WebView", ignoreCase = true)
        ) {
            return view.isScrollContainer
        }
        return true
    }

    private fun getScrollOffset(view: View): Pair<Int, Int> {
        if (view.javaClass.name.contains("RecyclerView", ignoreCase = true)) {
            // RecyclerView keeps scrollX/scrollY at 0, so ask it for its computed offsets.
            val scrollX = try {
                // The public method is looked up by reflection. A missing method, a failed call,
                // or a non-Int result each give 0.
                view.javaClass.getMethod("computeHorizontalScrollOffset").invoke(view) as? Int ?: 0
            } catch (e1: Throwable) {
                0
            }
            val scrollY = try {
                view.javaClass.getMethod("computeVerticalScrollOffset").invoke(view) as? Int ?: 0
            } catch (e1: Throwable) {
                0
            }
            return Pair(scrollX, scrollY)
        }
        return Pair(view.scrollX, view.scrollY)
    }
}

/*
 * Gathers many unrelated helpers into one class whose five untyped slots, first through fifth,
 * hold different objects depending on which constructor ran, with kind recording that choice.
 * Depending on the constructor, an instance can do one of several jobs. It can load and filter
 * saved payment methods into a sheet state, keep a video playlist in observable state, build and
 * launch a share chooser, or find caret positions in bidirectional text. It can also turn timed
 * text nodes into cues, build HTTP requests, wire a camera capture pipeline, or check camera and
 * audio settings before building them. Most methods cast the slots to the types one constructor
 * stored, so a method only works on an instance built by that constructor. Some flows need an
 * order of calls: url() before build(), and prepare() feeding the playlist that videos() and
 * transitions() read back.
 */
@file:Suppress("UNCHECKED_CAST", "DEPRECATION")

package app.captions

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.hardware.camera2.CameraCharacteristics
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.util.Base64
import android.util.DisplayMetrics
import android.util.Log
import android.util.Pair
import android.util.Range
import android.util.Size
import android.view.Display
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.FileProvider
import com.google.android.gms.internal.mlkit_vision_face_bundled.G4_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.K5
import com.google.android.gms.internal.mlkit_vision_face_bundled.P6
import com.google.android.gms.internal.mlkit_vision_face_bundled.X5_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.k7_2
import app.core2.H0
import app.core2.S0_2
import androidx.camera.core.impl.utils.executor.CameraXExecutors
import app.core2.Y6_2
import app.core2.ErrorEventReports
import app.core2.g6_2
import app.core2.u8_2
import dev.fluttercommunity.plus.share.SharePlusPendingIntent
import app.effect.internal.B4_2
import java.io.File
import java.io.IOException
import java.math.BigDecimal
import java.text.Bidi
import java.util.Collections
import java.util.Objects
import java.util.TimeZone
import java.util.TreeMap
import java.util.TreeSet
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import sh.B0_2
import sh.C0_2
import sh.PaymentMethodType
import sh.g2_2

/**
 * Each constructor sets kind and may fill some of the five slots, and each overridden interface
 * method serves only the kind whose slots it reads. For example, d, e and l read the sorted event
 * times of kind 18, while A, E, Q, v and y forward to a visitor held in first.
 */
class CaptionsHelper : Cm.n_2, E1.t_2, Pd.b_2, Xi.D_2, El.h_2, X3.d_2, uk.i_2 {
    /**
     * Fixed at construction; get() uses it to choose which object to assemble, building an Md.M_2
     * for 11 and a Qd.d_2 for any other value.
     */
    @JvmField
    val kind: Int

    /**
     * Fifth slot. Examples are the tag map of the request builder, the reusable char buffer of the
     * bidi helper, the image map of the cue builder, and the cached ViewModel read by b() and
     * getValue().
     */
    @JvmField
    var fifth: Any? = null

    /**
     * Second slot. Examples are the HTTP method, the paragraph end offsets, the sorted cue event
     * times, the playlist live data, and the Activity used when sharing; o sets it to an event
     * sink and L clears it.
     */
    @JvmField
    var second: Any? = null

    /**
     * Third slot. Examples are the header builder, the per-paragraph Bidi cache, the cue style
     * map, the capture node, and the codec created lazily by codec().
     */
    @JvmField
    var third: Any? = null

    /**
     * First slot. Examples are the parsed URL, the Layout being measured, the Activity whose
     * display is read, the cue root node, and the visitor that A, E, Q, v and y forward to.
     */
    @JvmField
    var first: Any? = null

    /**
     * Fourth slot. Examples are the request body, the computed flags of the Bidi cache, the cue
     * region map, the adapter holder awaited by awaitAdapter(), and the Context used by
     * runOnMainThread().
     */
    @JvmField
    var fourth: Any? = null

    /**
     * Sets only kind and leaves every slot null, so callers must assign the slots that later
     * methods cast before calling those methods.
     */
    constructor(kind: Int) {
        this.kind = kind
    }

    companion object {
        @JvmField
        var counter: Int = 0

        @JvmStatic
        fun createFullState(session: Mf.l, metadata: ph.n_2, configuration: Kf.p_2): Kf.E_2 {
            val paymentMethods = session.b as List<g2_2>
            val customerMetadata = metadata.o
            val selection: app.media3.B_2?
            if (customerMetadata != null && customerMetadata.b) {
                val paymentMethodId = session.f
                val method = paymentMethods.firstOrNull { it.a == paymentMethodId }
                selection = if (method != null) gi.z_2(method, null, null) else null
            } else {
                val savedSelection = session.c
                // Each saved selection type maps to a fixed value: I_2 to gi.l.b, J_2 to a new
                // gi.o_2, and L_2 to the matching method wrapped in gi.z_2. K_2 and null give no
                // selection, and any other subtype throws.
                selection = when (savedSelection) {
                    null -> null
                    is app.media3.I_2 -> gi.l.b
                    is app.media3.J_2 -> gi.o_2(false, null, null, 7)
                    is app.media3.L_2 -> {
                        val method = paymentMethods.firstOrNull { it.a == savedSelection.a }
                        if (method != null) gi.z_2(method, null, null) else null
                    }
                    is app.media3.K_2 -> null
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            var sortedMethods: List<*> = session.b
            // Only a selection of a saved method (gi.z_2) changes the order; any other selection,
            // or none, keeps session.b as it came.
            val savedMethodSelection = selection as? gi.z_2
            if (savedMethodSelection != null) {
                val selectedMethod = savedMethodSelection.b
                sortedMethods = Fl.o_2.j0(sortedMethods as Iterable<*>, Df.g_2(C8.l(selectedMethod, 6), 2))
            }
            val supported = metadata.q()
            // A null code in this array is skipped below, and the LinkedHashSet drops duplicates
            // while keeping order.
            val codes = arrayOf<String?>(PaymentMethodType.Card.code, PaymentMethodType.USBankAccount.code)
            val allowedCodes = LinkedHashSet<String>()
            for (code in codes) {
                if (code != null) {
                    allowedCodes.add(code)
                }
            }
            val supportedForState = ArrayList<Any?>()
            for (item in supported) {
                // Items of metadata.q() are matched by their a code, so if q() holds three types
                // of which one has neither code, only two reach the state.
                if (allowedCodes.contains((item as oh.g_2).a)) {
                    supportedForState.add(item)
                }
            }
            // intentData is derived only from the intent in session.a.d, independent of the
            // selection chosen above.
            val intentData = B4_2.a(session.a.d)
            val flags = session.e
            return Kf.E_2(configuration, metadata, sortedMethods, flags, supportedForState, selection, intentData)
        }

        @JvmStatic
        fun mimeTypeBase(mimeType: String?): String {
            if (mimeType != null && mimeType.contains("/")) {
                return mimeType.substring(0, mimeType.indexOf("/"))
            }
            return "*"
        }

        @JvmStatic
        fun logError(error: Throwable) {
            Log.e(
                "WebChromeClientImpl",
                error.javaClass.simpleName + ", Message: " + error.message + ", Stacktrace: " +
                    Log.getStackTraceString(error)
            )
        }

        @JvmStatic
        fun prepare(
            helper: CaptionsHelper,
            videos: List<*>,
            transitions: List<*>,
            seekPositionMs: Long,
            defaults: Int
        ) {
            val requestedTransitions: List<*> = if ((defaults and 2) != 0) emptyList<Any>() else transitions
            val keepTransitions = (defaults and 4) == 0
            val seekMs = if ((defaults and 8) != 0) 0L else seekPositionMs
            val message = "Prepare = " + videos.size + ", transitions = " + requestedTransitions
            Log.d("VEV2VideoPlaylist", message)
            // Candidate transitions come from prepareAvailableTransitions(videos), which yields an
            // empty list when the feature flag in first is off, leaving only the requested ones to
            // merge.
            val mergedTransitions = PlaylistTransitions.merge(
                helper.prepareAvailableTransitions(videos), requestedTransitions, keepTransitions, 4
            )
            val playlist = X7.G_2(videos, mergedTransitions, seekMs)
            helper.third = playlist
            helper.notifyData(playlist)
        }

        @JvmStatic
        fun withDecorViewRoot(helper: CaptionsHelper, state: Ej.t_2): Ej.t_2 {
            if (state.b.isEmpty()) {
                val window = state.a.window
                if (window != null) {
                    val decorView = window.decorView
                    if (decorView != null && decorView.isAttachedToWindow) {
                        val location = IntArray(2)
                        decorView.getLocationOnScreen(location)
                        val left = location[0]
                        val top = location[1]
                        val right = decorView.width + left
                        val bottom = decorView.height + location[1]
                        val rect = Rect(left, top, right, bottom)
                        val attributes = window.attributes
                        return Ej.t_2.a(state, Fl.p_2.j(xj.e_2(decorView, rect, attributes)), null, null, 16381)
                    }
                }
            }
            return state
        }

        @JvmStatic
        fun registerViews(helper: CaptionsHelper, state: Ej.t_2) {
            val registry = helper.third as Kf.r_2?
            val scanner = helper.second as S6.c_2?
            if (scanner != null && registry != null) {
                try {
                    // A state without a screen name h falls back to the simple class name of its
                    // activity, so rules keyed by that name still match.
                    val screenName = state.h ?: state.a.javaClass.simpleName
                    val rules = helper.fourth as Lj.h_2?
                    var masked = false
                    if (rules != null) {
                        // The screen counts as masked when the rule set in fourth returns a result
                        // whose b is non-null for this screen name; with no rule set the screen is
                        // unmasked.
                        if ((rules as Lj.n_2).c(Lj.s_2(screenName)).b != null) {
                            masked = true
                        }
                    }
                    for (root in state.b as List<xj.e_2>) {
                        // A root that fails to register does not stop the others.
                        try {
                            val view = root.a
                            if (view is ViewGroup) {
                                val rootView = view.rootView
                                // The registry key is built from the root's root view, while the
                                // scanned value comes from the ViewGroup itself, and g is called
                                // only after p has stored that pair.
                                registry.p(Pj.h_2(rootView), scanner.p(root.a as ViewGroup, masked))
                                registry.g(root.a)
                            }
                        } catch (e: Exception) {
                        }
                    }
                } catch (e: Exception) {
                }
            }
        }

        @JvmStatic
        suspend fun collectMaskedViews(helper: CaptionsHelper, state: Ej.t_2): List<*>? {
            try {
                val screenName = state.h ?: state.a.javaClass.simpleName
                val rules = helper.fourth as Lj.h_2?
                var masked = false
                if (rules != null) {
                    if ((rules as Lj.n_2).c(Lj.s_2(screenName)).b != null) {
                        masked = true
                    }
                }
                val views = (state.b as Iterable<xj.e_2>).map { it.a }
                val capturer = helper.fifth as L8.p_2? ?: return null
                val collected = capturer.Q(state.a, views, masked, 500L) as List<*>?
                if (collected != null && !collected.isEmpty()) {
                    return collected
                }
            } catch (e: Exception) {
                return null
            }
            return null
        }
    }

    /**
     * A, E, Q, v and y pass their arguments straight to the visitor in first; for the kind 2
     * constructor that is the parent visitor.
     */
    override fun A(name: Jm.g_2?, enumClassId: Jm.b_2?, enumEntryName: Jm.g_2?) {
        (first as Kf.r_2).A(name, enumClassId, enumEntryName)
    }

    /**
     * Assembles the request from the slots filled by url(), method(), header() and tag(). First
     * must hold the URL, or an IllegalStateException is thrown; second holds the method, third the
     * header builder, and fourth an optional body.
     */
    fun build(): wc.p_2 {
        val url = first as Ln.x_2? ?: throw IllegalStateException("url == null")
        val method = second as String
        val headers = (third as Ln.u_2).h()
        val body = fourth as Ln.I_2?
        val tags = fifth as LinkedHashMap<Any?, Any?>
        // Tags are copied before wrapping, so tag() calls made after build() do not change the
        // built request; when there are no tags, an empty map is used instead.
        val immutableTags: Map<Any?, Any?> = if (tags.isEmpty()) {
            emptyMap()
        } else {
            Collections.unmodifiableMap(LinkedHashMap(tags))
        }
        return wc.p_2(url, method, headers, body, immutableTags)
    }

    /**
     * Adds up the numbers u8_2.h returns for the current playlist videos; with no playlist the
     * list is empty and the total is 0.
     */
    fun totalDurationMs(): Long {
        var total = 0L
        for (duration in u8_2.h(videos()) as ArrayList<Number>) {
            total += duration.toLong()
        }
        return total
    }

    /**
     * Needs the capture node set up by the kind 6 constructor, and requireNonNull throws if its
     * input f or primary proxy c is missing. The primary surface is closed first and gets a J.j_2
     * callback tagged 0 on the main-thread executor. The postview surface e gets tag 1 when
     * present, and the secondary surface gets tag 2 with its proxy only when input.h has more than
     * one entry.
     */
    fun close() {
        H0.a()
        val captureNode = third as x.r0_2
        H0.a()
        val input = Objects.requireNonNull(captureNode.f as J.a_2?)
        val primaryProxy = Objects.requireNonNull(captureNode.c as E.A0_2?)
        val secondaryProxy = captureNode.d as E.A0_2?
        val primarySurface = Objects.requireNonNull(input.c)
        primarySurface.a()
        val primarySurfaceAgain = Objects.requireNonNull(input.c)
        O.j_2.f(primarySurfaceAgain.e).c(J.j_2(primaryProxy, 0), CameraXExecutors.mainThreadExecutor())
        val postviewSurface = input.e
        if (postviewSurface != null) {
            postviewSurface.a()
            O.j_2.f(input.e.e).c(J.j_2(null, 1), CameraXExecutors.mainThreadExecutor())
        }
        if (input.h.size > 1) {
            val secondarySurface = input.d
            if (secondarySurface != null) {
                secondarySurface.a()
                O.j_2.f(input.d.e).c(J.j_2(secondaryProxy, 2), CameraXExecutors.mainThreadExecutor())
            }
        }
    }

    override fun E(classId: Jm.b_2?, name: Jm.g_2?): Cm.n_2? {
        return (first as Kf.r_2).E(classId, name)
    }

    /**
     * Links one output edge of a dual-surface node. The entry key has two halves, a for the
     * primary input and b for the secondary, each giving crop (d), rotation (f) and mirroring (g).
     * A camera transform goes into an input's info only when that input's c flag is set.
     */
    fun linkOutputEdge(
        primaryTransform: K.K_2?,
        secondaryTransform: K.K_2?,
        primaryInput: U.o_2,
        secondaryInput: U.o_2,
        entry: Map.Entry<*, *>
    ) {
        val outputEdge = entry.value as U.o_2
        com.google.android.gms.internal.mlkit_vision_face_bundled.o0_2.b(
            "DualSurfaceProcessorNode",
            "     -> outputEdge = $outputEdge"
        )
        val primarySize = primaryInput.g.a
        val primaryCrop = (entry.key as V.a_2).a.d
        val primaryCameraTransform = if (primaryInput.c) primaryTransform else null
        val primaryRotation = (entry.key as V.a_2).a.f
        val primaryMirroring = (entry.key as V.a_2).a.g
        val primaryInfo = E.i_2(primarySize, primaryCrop, primaryCameraTransform, primaryRotation, primaryMirroring)
        val secondarySize = secondaryInput.g.a
        val secondaryCrop = (entry.key as V.a_2).b.d
        val secondaryCameraTransform = if (secondaryInput.c) secondaryTransform else null
        val secondaryRotation = (entry.key as V.a_2).b.f
        val secondaryMirroring = (entry.key as V.a_2).b.g
        val secondaryInfo =
            E.i_2(secondarySize, secondaryCrop, secondaryCameraTransform, secondaryRotation, secondaryMirroring)
        // The output format is read from the primary half only.
        val format = (entry.key as V.a_2).a.c
        H0.a()
        outputEdge.b()
        // An edge may be linked once; a second call fails this check before the surface future is
        // chained, and j is set only after the check passes.
        k7_2.g("Consumer can only be linked once.", !outputEdge.j)
        outputEdge.j = true
        val settableSurface = outputEdge.l
        // Once the surface from settableSurface.c() is ready, U.m turns it into the output for
        // this edge, and the h5.u_2 callback built with this node and the edge handles the outcome
        // on the main thread.
        O.j_2.a(
            O.j_2.j(
                settableSurface.c(),
                U.m(outputEdge, settableSurface, format, primaryInfo, secondaryInfo),
                CameraXExecutors.mainThreadExecutor()
            ),
            h5.u_2(this, false, outputEdge, 19),
            CameraXExecutors.mainThreadExecutor()
        )
    }

    /**
     * Assembles payment method metadata from the configuration and the filtered session. When
     * configuration.b is false, isGooglePayReady is false and no check runs. Otherwise the
     * live-mode flag in first picks the Production or Test environment, and the repository from
     * second reports readiness through rn.FlowBuilders.l. Card brand choice eligibility from
     * elementsSession.j decides between a filter over configuration.g and Mi.b_2.a, and a missing
     * j counts as not eligible.
     */
    suspend fun createPaymentMethodMetadata(
        configuration: Kf.p_2,
        session: Mf.l,
        syncDefaultEnabled: Boolean
    ): ph.n_2 {
        val elementsSession = session.a
        val lpmIntent = elementsSession.d
        val lpmJson = elementsSession.b
        val sharedDataSpecs = oh.f_2.i(lpmJson, lpmIntent).a
        val isGooglePayReady: Boolean
        if (!configuration.b) {
            isGooglePayReady = false
        } else {
            val environment = if (((first as Tl.a_2).d() as Boolean)) Qg.h_2.Production else Qg.h_2.Test
            val readyFlow = ((second as Tl.k_2).a(environment) as Qg.e_2).b()
            isGooglePayReady = rn.FlowBuilders.l(readyFlow) as Boolean
        }
        val sheetFlags = session.e
        // Save consent combines sheet flags a and c with configuration.h; the customer metadata
        // passes true as its first argument and carries syncDefaultEnabled through.
        val saveConsent = ph.j_2(sheetFlags.a, configuration.h, true, sheetFlags.c)
        val customerMetadata = ph.k_2(true, syncDefaultEnabled, saveConsent)
        val permissions = session.d
        val stripeIntent = elementsSession.d
        val billingDetailsConfiguration = configuration.e
        // The type list depends on isGooglePayReady, so the readiness check above has to finish
        // before it is built.
        val paymentMethodTypes = app.payment3.A_2.a(elementsSession, isGooglePayReady, null, false)
        val preferredNetworks = configuration.i
        val cardBrandSettings = elementsSession.j
        var cardBrandChoiceEligible = false
        if (cardBrandSettings != null) {
            cardBrandChoiceEligible = cardBrandSettings.a
        }
        val acceptedBrands = configuration.g
        val cardBrandFilter: Mi.c_2
        if (cardBrandChoiceEligible) {
            cardBrandFilter = Mi.a_2(acceptedBrands as List<*>)
        } else {
            if (cardBrandChoiceEligible) {
                throw NoWhenBranchMatchedException()
            }
            cardBrandFilter = Mi.b_2.a
        }
        val merchantName = configuration.f
        val defaultBillingDetails = configuration.d
        val shippingDetails = Xh.Q0_2()
        val linkSettings = elementsSession.a
        val linkMode = linkSettings?.c
        val paymentMethodFilter = ph.t_2(configuration.j)
        val sessionIdentifier = elementsSession.n
        val dordeVikAvailability = Vh.a_2.a(elementsSession)
        return ph.n_2(
            stripeIntent, billingDetailsConfiguration, true, false, false, paymentMethodTypes, preferredNetworks,
            cardBrandFilter, merchantName, defaultBillingDetails, null, sharedDataSpecs, emptyList<Any>(),
            emptyList<Any>(), customerMetadata, isGooglePayReady, shippingDetails, permissions, linkMode,
            null, null, dordeVikAvailability, paymentMethodFilter, sessionIdentifier, null
        )
    }

    /**
     * Creates the Nk.e_2 codec bound to this helper on first use and caches it in third, so every
     * later call returns the same instance.
     */
    fun codec(): uk.m {
        if (third as Nk.e_2? == null) {
            third = Nk.e_2(this)
        }
        return third as Nk.e_2
    }

    /**
     * From API 30 on, the activity's own display is used; on older versions, or when that display
     * is null, the window manager's default display is returned.
     */
    fun display(): Display {
        val activity = first as Activity
        if (Build.VERSION.SDK_INT >= 30) {
            val display = activity.display
            if (display != null) {
                return display
            }
        }
        val windowManager = activity.getSystemService("window") as WindowManager
        return windowManager.defaultDisplay
    }

    /**
     * Clamps the offset to the end of its line before asking the layout, so an offset of 12 in a
     * 10-character text is measured at 10. The flag picks the primary or the secondary horizontal
     * position at that offset.
     */
    fun downstreamHorizontalPosition(offset: Int, usePrimaryDirection: Boolean): Float {
        val layout = first as Layout
        val lineEnd = layout.getLineEnd(layout.getLineForOffset(offset))
        val clampedOffset = if (offset > lineEnd) lineEnd else offset
        if (usePrimaryDirection) {
            return layout.getPrimaryHorizontal(clampedOffset)
        }
        return layout.getSecondaryHorizontal(clampedOffset)
    }

    /**
     * Drops the event sink that o stored in second, so nothing holds it after this call.
     */
    override fun L(arguments: Any?) {
        second = null
    }

    /**
     * Finds the caret x position at offset, with special handling for upstream offsets at a line
     * boundary. Downstream queries, offsets strictly inside a line, and offsets 0 or at the text
     * end use the plain layout position. At a line start or end, a line with several bidi runs is
     * put into visual order and a neighbouring run edge is used, while a single-run line takes its
     * left or right edge. The paragraph data comes from the layout constructor.
     */
    fun horizontalPosition(offset: Int, usePrimaryDirection: Boolean, upstream: Boolean): Float {
        val layout = first as Layout
        if (!upstream) {
            return downstreamHorizontalPosition(offset, usePrimaryDirection)
        }
        val line = F1.t_2.c(layout, offset, upstream)
        val lineStart = layout.getLineStart(line)
        val lineEnd = layout.getLineEnd(line)
        if (offset != lineStart && offset != lineEnd) {
            return downstreamHorizontalPosition(offset, usePrimaryDirection)
        }
        if (offset != 0 && offset != layout.text.length) {
            val paragraph = paragraphForOffset(offset, upstream)
            // A paragraph direction of -1 marks right-to-left in the Layout API, and the flag is
            // flipped below depending on run direction and the requested mode.
            var isRtl = layout.getParagraphDirection(layout.getLineForOffset(paragraphStart(paragraph))) == -1
            // Trailing spaces and newlines are cut so the line bidi covers only visible
            // characters, and createLineBidi takes paragraph-relative bounds, so the paragraph
            // start is subtracted.
            val visibleEnd = lineEndWithoutTrailingSpaces(lineEnd, lineStart)
            val paragraphStartOffset = paragraphStart(paragraph)
            val lineStartInParagraph = lineStart - paragraphStartOffset
            val lineEndInParagraph = visibleEnd - paragraphStartOffset
            val paragraphBidi = paragraphBidi(paragraph)
            val lineBidi = paragraphBidi?.createLineBidi(lineStartInParagraph, lineEndInParagraph)
            // A null bidi means the paragraph needed none, and a single run means the line has one
            // direction; both cases take the simpler branch at the end.
            if (lineBidi != null && lineBidi.runCount != 1) {
                val runCount = lineBidi.runCount
                // Run bounds from the line bidi are relative to the line start, so lineStart is
                // added to get text offsets, and an odd level marks a right-to-left run.
                val runs = Array(runCount) { run ->
                    F1.l(
                        lineBidi.getRunStart(run) + lineStart,
                        lineBidi.getRunLimit(run) + lineStart,
                        lineBidi.getRunLevel(run) % 2 == 1
                    )
                }
                val levelCount = lineBidi.runCount
                val levels = ByteArray(levelCount)
                for (run in 0 until levelCount) {
                    levels[run] = lineBidi.getRunLevel(run).toByte()
                }
                // Reorders the runs array in place from logical order to visual left-to-right
                // order, using the levels copied above.
                Bidi.reorderVisually(levels, 0, runs, 0, runCount)
                if (offset == lineStart) {
                    // At a line start, the run beginning at offset is looked up and the start of
                    // its visual neighbour gives the position; the first or last visual run uses
                    // the line's left or right edge instead.
                    var index = 0
                    while (true) {
                        if (index >= runCount) {
                            index = -1
                            break
                        }
                        if (runs[index].a == offset) {
                            break
                        }
                        index++
                    }
                    val run = runs[index]
                    if (usePrimaryDirection || isRtl == run.c) {
                        isRtl = !isRtl
                    }
                    if (index == 0 && isRtl) {
                        return layout.getLineLeft(line)
                    }
                    if (index == runCount - 1 && !isRtl) {
                        return layout.getLineRight(line)
                    }
                    if (isRtl) {
                        return layout.getPrimaryHorizontal(runs[index - 1].a)
                    }
                    return layout.getPrimaryHorizontal(runs[index + 1].a)
                }
                // At a line end the offset may sit after trailing spaces, so it is pulled back to
                // the end of the last visible character before a run end is matched.
                var searchOffset = offset
                if (searchOffset > visibleEnd) {
                    searchOffset = lineEndWithoutTrailingSpaces(searchOffset, lineStart)
                }
                var index = 0
                while (true) {
                    if (index >= runCount) {
                        index = -1
                        break
                    }
                    if (runs[index].b == searchOffset) {
                        break
                    }
                    index++
                }
                val run = runs[index]
                if (!usePrimaryDirection && isRtl != run.c) {
                    isRtl = !isRtl
                }
                if (index == 0 && isRtl) {
                    return layout.getLineLeft(line)
                }
                if (index == runCount - 1 && !isRtl) {
                    return layout.getLineRight(line)
                }
                if (isRtl) {
                    return layout.getPrimaryHorizontal(runs[index - 1].b)
                }
                return layout.getPrimaryHorizontal(runs[index + 1].b)
            }
            // With a single run, the direction of the first character of the line stands in for
            // the run direction, and the result is one of the two line edges, chosen by whether
            // offset is the line start.
            val startIsRtl = layout.isRtlCharAt(lineStart)
            if (usePrimaryDirection || isRtl == startIsRtl) {
                isRtl = !isRtl
            }
            if (if (offset == lineStart) isRtl else !isRtl) {
                return layout.getLineLeft(line)
            }
            return layout.getLineRight(line)
        }
        return downstreamHorizontalPosition(offset, usePrimaryDirection)
    }

    /**
     * Maps a text offset to its paragraph index by binary search over the paragraph end offsets,
     * where each end lies just after its newline. An exact hit on an end means the offset starts
     * the next paragraph, and a miss uses the insertion point. For "ab\ncd" the ends are [3, 5],
     * so offset 3 gives 1 (or 0 when upstream) and offset 4 gives 1.
     */
    fun paragraphForOffset(offset: Int, upstream: Boolean): Int {
        val paragraphEnds = second as ArrayList<Int>
        var index = paragraphEnds.binarySearch(offset)
        if (index < 0) {
            index = -(index + 1)
        } else {
            index++
        }
        if (upstream && index > 0) {
            val previous = index - 1
            if (offset == paragraphEnds[previous]) {
                return previous
            }
        }
        return index
    }

    /**
     * A paragraph starts where the one before it ends, so with ends [3, 5] paragraph 1 starts at
     * 3, and paragraph 0 always starts at 0.
     */
    fun paragraphStart(paragraph: Int): Int {
        if (paragraph == 0) {
            return 0
        }
        return (second as ArrayList<Number>)[paragraph - 1].toInt()
    }

    override fun Q(name: Jm.g_2?, classLiteral: Om.f_2?) {
        (first as Kf.r_2).Q(name, classLiteral)
    }

    /**
     * Reads the current value of the playlist live data in second; no playlist yet, or one without
     * transitions, gives an empty list rather than null.
     */
    fun transitions(): List<*> {
        val playlist = (second as androidx.lifecycle.O_2).d() as X7.G_2?
        if (playlist != null) {
            val transitions = playlist.b
            if (transitions != null) {
                return transitions
            }
        }
        return emptyList<Any>()
    }

    /**
     * Prefers the Activity in second over the Context in first as the source of the cache
     * directory; share() clears and refills the share_plus folder there.
     */
    fun shareCacheFolder(): File {
        val context = (second as Activity?) ?: (first as Context)
        return File(context.cacheDir, "share_plus")
    }

    /**
     * Maps display rotations 0 to 3 onto the four orientations in quarter-turn order, and any
     * other value falls back to PORTRAIT_UP.
     */
    fun deviceOrientation(): tk.d_2 {
        return when (display().rotation) {
            0 -> tk.d_2.PORTRAIT_UP
            1 -> tk.d_2.LANDSCAPE_LEFT
            2 -> tk.d_2.PORTRAIT_DOWN
            3 -> tk.d_2.LANDSCAPE_RIGHT
            else -> tk.d_2.PORTRAIT_UP
        }
    }

    /**
     * Same lookup as transitions(), but for the video list a; with no playlist it returns an empty
     * list.
     */
    fun videos(): List<*> {
        val playlist = (second as androidx.lifecycle.O_2).d() as X7.G_2?
        if (playlist != null) {
            val videos = playlist.a
            if (videos != null) {
                return videos
            }
        }
        return emptyList<Any>()
    }

    /**
     * Validates the name and then the value through db.w0_2 before touching the header builder in
     * third, then calls k(name) followed by f(name, value) on it.
     */
    fun header(name: String, value: String) {
        val headers = third as Ln.u_2
        db.w0_2.b(name)
        db.w0_2.c(value, name)
        headers.k(name)
        headers.f(name, value)
    }

    /**
     * Walks back from lineEnd while the preceding character is whitespace: a space, a newline,
     * U+1680, the U+2000 to U+200A spaces except the figure space U+2007, U+205F, or U+3000. It
     * never goes below lineStart, so a line "ab  " from 0 to 4 gives 2 and a line of only spaces
     * gives lineStart.
     */
    fun lineEndWithoutTrailingSpaces(lineEnd: Int, lineStart: Int): Int {
        var end = lineEnd
        while (end > lineStart) {
            val ch = (first as Layout).text[end - 1]
            if (ch != ' ' && ch != '\n' && ch != '\u1680' &&
                (ch.code < 8192 || ch.code > 8202 || ch == '\u2007') &&
                ch != '\u205f' && ch != '\u3000'
            ) {
                return end
            }
            end--
        }
        return end
    }

    /**
     * Loads the sheet state inside runCatching, so an adapter timeout, a failed load, or an
     * unexpected feature type all come back as a failed Result. The sync-default flag comes from
     * C0_2.c, and B0_2.a or a missing feature means false. Saved methods are filtered by the
     * configuration's filter and ordered with that flag, and the rebuilt session feeds both the
     * metadata and the final state, so every later step sees only the filtered methods.
     */
    suspend fun loadSelmeNixState(configuration: Kf.p_2): Result<Kf.E_2> {
        return runCatching {
            val adapter = awaitAdapter().getOrThrow() as Mf.g_2
            val dataResult = adapter.c(configuration) as Mf.k_2
            val loadedSession = dataResult.a().getOrThrow() as Mf.l
            val elementsSession = loadedSession.a
            val customer = elementsSession.h
            val components = customer?.c
            val sheetComponent = components?.f
            val syncDefaultFeature = sheetComponent?.b
            val syncDefaultEnabled: Boolean
            if (syncDefaultFeature is C0_2) {
                syncDefaultEnabled = syncDefaultFeature.c
            } else {
                if (syncDefaultFeature != B0_2.a && syncDefaultFeature != null) {
                    throw NoWhenBranchMatchedException()
                }
                syncDefaultEnabled = false
            }
            val allowedMethods = ArrayList<Any?>()
            for (method in loadedSession.b as Iterable<*>) {
                if (ph.t_2(configuration.j).a(method as g2_2)) {
                    allowedMethods.add(method)
                }
            }
            val orderedMethods = g6_2.a(allowedMethods, syncDefaultEnabled)
            val filteredSession = Mf.l(
                loadedSession.a,
                orderedMethods,
                loadedSession.c,
                loadedSession.d,
                loadedSession.e,
                loadedSession.f
            )
            val metadata = createPaymentMethodMetadata(configuration, filteredSession, syncDefaultEnabled)
            createFullState(filteredSession, metadata, configuration)
        }
    }

    /**
     * Checks that the method is non-empty and fits the body. POST, PUT, PATCH, PROPPATCH and
     * REPORT need a body, and any method given a body must pass Y6_2.a. The method and body are
     * stored for build() only after both checks pass, so a rejected call leaves the previous
     * values in place.
     */
    fun method(method: String, body: Ln.I_2?) {
        if (method.length <= 0) {
            throw IllegalArgumentException("method.isEmpty() == true")
        }
        if (body == null) {
            if (method == "POST" || method == "PUT" || method == "PATCH" || method == "PROPPATCH" ||
                method == "REPORT"
            ) {
                throw IllegalArgumentException("method $method must have a request body.")
            }
        } else if (!Y6_2.a(method)) {
            throw IllegalArgumentException("method $method must not have a request body.")
        }
        second = method
        fourth = body
    }

    override fun a(): Hf.c_2 {
        return third as Hf.b_2
    }

    /**
     * Logs the playlist, hands its videos to the sink in fifth, and then gives the playlist to the
     * live data in second, so the sink is updated first.
     */
    fun notifyData(playlist: X7.G_2) {
        val videos = playlist.a
        val size = videos.size
        val transitions = playlist.b
        val seekPositionMs = playlist.c
        val message = "notifyData = " + "VideoPlaylist[videos = " + size + ",\ntransitions = " + transitions +
            ",\nseekPositionMs = " + seekPositionMs + "\n]"
        Log.d("VEV2VideoPlaylist", message)
        (fifth as C7.a_2).f(videos)
        (second as androidx.lifecycle.O_2).l(playlist)
    }

    /**
     * True once getValue() has created and cached the ViewModel in fifth.
     */
    override fun b(): Boolean {
        return (fifth as androidx.lifecycle.j0_2?) != null
    }

    /**
     * True when the a.c() of any paragraph info is true; with no paragraph infos it is false.
     */
    override fun c(): Boolean {
        val paragraphInfos = fifth as ArrayList<E1.s_2>
        val size = paragraphInfos.size
        for (i in 0 until size) {
            if (paragraphInfos[i].a.c()) {
                return true
            }
        }
        return false
    }

    /**
     * Returns nothing when the feature flag u in first is off. Otherwise each two-item list from
     * Fl.o_2.w0 reuses a transition already in the playlist with the same from and to ids, or gets
     * a new one that is enabled only when both videos report u() above 500. For example, a 400 and
     * 900 pair gives a disabled transition.
     */
    fun prepareAvailableTransitions(videos: List<*>): List<*> {
        if (!(first as X7.f_2).u) {
            Log.d("VEV2VideoPlaylist", "Cannot prepare available transitions: the feature is not allowed!")
            return emptyList<Any>()
        }
        val existing = transitions()
        Log.d("VEV2VideoPlaylist", "prepareAvailableTransitions")
        val neighbours = Fl.o_2.w0(videos as Iterable<*>) as ArrayList<List<*>>
        return neighbours.map { pair ->
            val from = pair[0] as y7.h_2
            val to = pair[1] as y7.h_2
            val known = existing.firstOrNull {
                val transition = it as h8.d_2
                transition.a == from.a && transition.b == to.a
            } as h8.d_2?
            known ?: h8.d_2(from.a, to.a, from.u() > 500L && to.u() > 500L, h8.c_2())
        }
    }

    /**
     * Looks up an index for timeUs in the sorted event times from the kind 18 constructor through
     * Y2.z_2.a; an index equal to the array size, past the last time, is reported as -1.
     */
    override fun d(timeUs: Long): Int {
        val eventTimes = second as LongArray
        val index = Y2.z_2.a(eventTimes, timeUs, false)
        if (index < eventTimes.size) {
            return index
        }
        return -1
    }

    /**
     * Waits up to 5 seconds for the adapter in fourth. A failure is reported to the error reporter
     * in fifth as CUSTOMER_SHEET_ADAPTER_NOT_FOUND, and the result is returned unchanged either
     * way, so the caller decides how to handle it.
     */
    suspend fun awaitAdapter(): Result<*> {
        val adapterHolder = fourth as of.n_2
        val timeout = K5.i(5, mn.c_2.SECONDS)
        val result = S0_2.c(adapterHolder, timeout, Jk.d_2(1))
        val failure = result.exceptionOrNull()
        if (failure != null) {
            val errorReporter = fifth as Rh.f_2
            ErrorEventReports.b(errorReporter, Rh.c_2.CUSTOMER_SHEET_ADAPTER_NOT_FOUND, Va.f_2.b(failure), null, 4)
        }
        return result
    }

    /**
     * Returns the event time at index; callers keep index below l(), which is the count of stored
     * times.
     */
    override fun e(index: Int): Long {
        return (second as LongArray)[index]
    }

    /**
     * An Activity context runs the task through runOnUiThread, which runs it at once when already
     * on the UI thread. Any other or missing context posts it to the main looper, so it runs on a
     * later turn of that looper.
     */
    fun runOnMainThread(runnable: Runnable) {
        val context = fourth as Context?
        if (context is Activity) {
            context.runOnUiThread(runnable)
            return
        }
        Handler(Looper.getMainLooper()).post(runnable)
    }

    /**
     * f and p read the current values of the lazies in third and fourth as floats, so each value
     * must be a Number.
     */
    override fun f(): Float {
        return ((third as El.h_2).getValue() as Number).toFloat()
    }

    /**
     * Shares text or files through the system chooser. Earlier copies in the share folder are
     * deleted first, then each path is copied there and exposed through FileProvider with the
     * authority from the lazy in fourth. A path already inside that folder is refused with an
     * IOException. The chooser is started for result from the Activity in second, or as a new task
     * from the context when no Activity is set.
     */
    @Throws(IOException::class)
    fun share(arguments: Map<*, *>) {
        val context = first as Context
        val cacheFolder = shareCacheFolder()
        val cachedFiles = cacheFolder.listFiles()
        // listFiles() returns null when the folder is missing, so cleanup only runs when there is
        // something to delete, and the folder itself is removed after its files.
        if (cacheFolder.exists() && cachedFiles != null && cachedFiles.size != 0) {
            for (cached in cachedFiles) {
                cached.delete()
            }
            cacheFolder.delete()
        }
        val text = arguments["text"] as String?
        val uri = arguments["uri"] as String?
        val subject = arguments["subject"] as String?
        val title = arguments["title"] as String?
        val paths = (arguments["paths"] as List<*>?)?.filterIsInstance<String>()
        val mimeTypes = (arguments["mimeTypes"] as List<*>?)?.filterIsInstance<String>()
        val fileUris: ArrayList<Uri>?
        if (paths != null) {
            fileUris = ArrayList(paths.size)
            for (path in paths) {
                val file = File(path)
                var insideCache = false
                try {
                    val canonicalPath = file.canonicalPath
                    val cachePath = shareCacheFolder().canonicalPath
                    // Canonical paths resolve relative parts and links, so a path that reaches the
                    // cache folder indirectly is still caught; if resolving fails, the file is
                    // treated as outside.
                    insideCache = canonicalPath.startsWith(cachePath, false)
                } catch (e: IOException) {
                }
                if (insideCache) {
                    throw IOException("Shared file can not be located in '" + shareCacheFolder().canonicalPath + "'")
                }
                val folder = shareCacheFolder()
                if (!folder.exists()) {
                    folder.mkdirs()
                }
                // The copy keeps only the file name, so two paths with the same name in one call
                // end up as the same cached file.
                val copy = File(folder, file.name)
                Ql.o_2.c(file, copy, true)
                val uriContext = (second as Activity?) ?: context
                fileUris.add(FileProvider.d(uriContext, (fourth as El.DelegatingLazy).getValue() as String, copy))
            }
        } else {
            fileUris = null
        }
        val shareIntent = Intent()
        if (fileUris == null) {
            shareIntent.action = "android.intent.action.SEND"
            shareIntent.type = "text/plain"
            // Without files, uri takes priority over text as the shared text, and subject and
            // title are added only when they are not blank.
            shareIntent.putExtra("android.intent.extra.TEXT", uri ?: text)
            if (!(subject == null || subject.isBlank())) {
                shareIntent.putExtra("android.intent.extra.SUBJECT", subject)
            }
            if (!(title == null || title.isBlank())) {
                shareIntent.putExtra("android.intent.extra.TITLE", title)
            }
        } else {
            // A paths list that is present but empty ends here with an IOException, unlike a
            // missing list, which shares text instead.
            if (fileUris.isEmpty()) {
                throw IOException("Error sharing files: No files found")
            }
            if (fileUris.size == 1) {
                // A single file takes the first given MIME type, or the wildcard when none is
                // given.
                val type = if (!(mimeTypes == null || mimeTypes.isEmpty())) mimeTypes.first() else "*/*"
                shareIntent.action = "android.intent.action.SEND"
                shareIntent.type = type
                shareIntent.putExtra("android.intent.extra.STREAM", fileUris.first())
            } else {
                shareIntent.action = "android.intent.action.SEND_MULTIPLE"
                var type = "*/*"
                if (mimeTypes != null && !mimeTypes.isEmpty()) {
                    if (mimeTypes.size != 1) {
                        // Same base type keeps "base/*", different bases fall back to "*/*".
                        var commonType = mimeTypes.first()
                        var mixed = false
                        for (index in 1..mimeTypes.lastIndex) {
                            if (commonType != mimeTypes[index]) {
                                if (mimeTypeBase(commonType) != mimeTypeBase(mimeTypes[index])) {
                                    mixed = true
                                    break
                                }
                                commonType = mimeTypeBase(mimeTypes[index]) + "/*"
                            }
                        }
                        if (!mixed) {
                            type = commonType
                        }
                    } else {
                        type = mimeTypes.first()
                    }
                }
                shareIntent.type = type
                shareIntent.putParcelableArrayListExtra("android.intent.extra.STREAM", fileUris)
            }
            if (!(text == null || text.isBlank())) {
                shareIntent.putExtra("android.intent.extra.TEXT", text)
            }
            if (!(subject == null || subject.isBlank())) {
                shareIntent.putExtra("android.intent.extra.SUBJECT", subject)
            }
            if (!(title == null || title.isBlank())) {
                shareIntent.putExtra("android.intent.extra.TITLE", title)
            }
            // The receiver may read the copied files.
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        val chooserIntent = Intent.createChooser(
            shareIntent,
            title,
            PendingIntent.getBroadcast(
                context,
                0,
                Intent(context, SharePlusPendingIntent::class.java),
                ((fifth as El.DelegatingLazy).getValue() as Number).toInt() or 0x8000000
            ).intentSender
        )
        if (fileUris != null) {
            val queryContext = (second as Activity?) ?: context
            // Every activity that can handle the chooser intent is granted access to every copied
            // file, on top of the read flag already set on the share intent.
            val resolved = queryContext.packageManager.queryIntentActivities(chooserIntent, 65536)
            for (info in resolved) {
                val packageName = info.activityInfo.packageName
                for (fileUri in fileUris) {
                    val grantContext = (second as Activity?) ?: context
                    grantContext.grantUriPermission(packageName, fileUri, 3)
                }
            }
        }
        val activity = second as Activity?
        if (activity != null) {
            activity.startActivityForResult(chooserIntent, 22643)
        } else {
            chooserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            val manager = third as Hk.a_2
            // compareAndSet lets only the first share without an Activity resolve the pending
            // callback with the unavailable code; later calls find the flag already set.
            if ((manager.c as AtomicBoolean).compareAndSet(false, true)) {
                val callback = manager.b
                if (callback != null) {
                    callback.a("dev.fluttercommunity.plus/share/unavailable")
                    manager.b = null
                }
            }
            context.startActivity(chooserIntent)
        }
    }

    /**
     * Maps a raw value to the display item at the same index, and an unknown raw value falls back
     * to the first display item, so the display list must not be empty.
     */
    override fun g(rawValue: String): String {
        val displayItems = second as ArrayList<Any?>
        val rawItems = first as ArrayList<Any?>
        if (rawItems.contains(rawValue)) {
            return displayItems[rawItems.indexOf(rawValue)] as String
        }
        return displayItems[0] as String
    }

    /**
     * A null tag removes the entry for type; otherwise type.cast throws a ClassCastException when
     * tag is not an instance of type, before anything is stored.
     */
    fun tag(type: Class<*>, tag: Any?) {
        if (tag == null) {
            (fifth as LinkedHashMap<Any?, Any?>).remove(type)
            return
        }
        if ((fifth as LinkedHashMap<Any?, Any?>).isEmpty()) {
            fifth = LinkedHashMap<Any?, Any?>()
        }
        val tags = fifth as LinkedHashMap<Any?, Any?>
        tags[type] = type.cast(tag)!!
    }

    /**
     * Builds the object for this kind from the providers in the five slots, an Md.M_2 for kind 11
     * and a Qd.d_2 for any other kind. Each call asks the providers again, because nothing is
     * cached here.
     */
    override fun get(): Any {
        when (kind) {
            11 -> {
                val config = (first as Pd.c_2).a as Ec.g_2
                val installations = (second as Cl.a_2).get() as md.e_2
                val settings = (third as Cl.a_2).get() as Qd.h_2
                val sessionLifecycle = (fourth as Cl.a_2).get() as Md.l
                val backgroundContext = (fifth as Cl.a_2).get() as Jl.i_2
                return Md.M_2(config, installations, settings, sessionLifecycle, backgroundContext)
            }
            else -> {
                val backgroundContext = (first as Cl.a_2).get() as Jl.i_2
                val installations = (second as Cl.a_2).get() as md.e_2
                val applicationInfo = (third as Cl.a_2).get() as Md.b_2
                val settingsFetcher = (fourth as Cl.a_2).get() as Qd.e_2
                val dataStoreProvider = fifth as Cl.a_2
                // A provider that is already an Od.a_2 is used as it is, and any other provider is
                // wrapped in Pd.a_2.
                val dataStore = if (dataStoreProvider is Od.a_2) dataStoreProvider else Pd.a_2(dataStoreProvider)
                return Qd.d_2(backgroundContext, installations, applicationInfo, settingsFetcher, dataStore)
            }
        }
    }

    /**
     * Creates the ViewModel on the first call and caches it in fifth, so the store, factory and
     * extras producers run only once. The key adds the class's qualified name to the
     * ViewModelProvider default key prefix, the same key a plain ViewModelProvider get uses, so
     * both paths share one instance. Local and anonymous classes have no qualified name and are
     * rejected.
     */
    override fun getValue(): Any? {
        val cached = fifth as androidx.lifecycle.j0_2?
        if (cached == null) {
            val store = (second as Tl.a_2).d() as androidx.lifecycle.o0_2
            val factory = (third as Tl.a_2).d() as androidx.lifecycle.l0_2
            val extras = (fourth as Tl.a_2).d() as P2.c_2
            val provider = P2.f_2(store, factory, extras)
            val modelClass = first as kotlin.reflect.KClass<*>
            val className = modelClass.qualifiedName
                ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
            fifth = provider.C(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + className)
            return fifth
        }
        return cached
    }

    override fun h(index: Int): String {
        return (second as ArrayList<*>)[index] as String
    }

    fun url(url: String) {
        var httpUrl = url
        if (httpUrl.startsWith("ws:", true)) {
            httpUrl = "http:" + httpUrl.substring(3)
        } else if (httpUrl.startsWith("wss:", true)) {
            httpUrl = "https:" + httpUrl.substring(4)
        }
        val builder = Ln.w_2()
        builder.e(null, httpUrl)
        first = builder.b()
    }

    override fun i(): Boolean {
        return false
    }

    /**
     * j and m return the lists in fifth and fourth; for kind 15 these are the display items and
     * the raw items.
     */
    override fun j(): ArrayList<*> {
        return fifth as ArrayList<*>
    }

    /**
     * Builds the cues active at timeUs from the node tree in first. root.g gathers image regions,
     * then root.i gathers a text builder per region, then root.h applies styles. Image cues decode
     * the base64 image named by each pair and take their geometry from the region. Text cues are
     * cleaned of d4.a_2 span text and extra whitespace before region layout values are copied in.
     * Image cues come before text cues.
     */
    override fun k(timeUs: Long): List<*> {
        val root = first as d4.c_2
        val styles = third as Map<*, *>
        val regions = fourth as HashMap<Any?, Any?>
        val images = fifth as HashMap<Any?, Any?>
        val imageRegions = ArrayList<Pair<*, *>>()
        root.g(timeUs, root.h, imageRegions)
        val regionOutputs = TreeMap<Any?, Any?>()
        root.i(timeUs, false, root.h, regionOutputs)
        root.h(timeUs, styles, regions, root.h, regionOutputs)
        val cues = ArrayList<Any?>()
        for (pair in imageRegions) {
            // A pair whose image id has no entry in the image map yields no cue.
            val encodedImage = images[pair.second] as String? ?: continue
            val bytes = Base64.decode(encodedImage, 0)
            val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
            val region = regions[pair.first] as d4.e_2
            val position = region.b
            val line = region.c
            val lineType = region.e
            val width = region.f
            val height = region.g
            val verticalType = region.j
            cues.add(
                X2.b_2(
                    null, null, null, bitmap, line, 0, lineType, position, 0, Int.MIN_VALUE,
                    -3.4028235E38f, width, height, false, -16777216, verticalType, 0.0f, 0
                )
            )
        }
        for (entry in regionOutputs.entries) {
            val region = regions[entry.key] as d4.e_2
            val builder = entry.value as X2.a_2
            val text = builder.a as SpannableStringBuilder
            for (span in text.getSpans(0, text.length, d4.a_2::class.java)) {
                // Text under d4.a_2 spans is removed before the whitespace cleanup, so the spaces
                // left around it can be merged below.
                text.replace(text.getSpanStart(span), text.getSpanEnd(span), "")
            }
            // Collapse runs of spaces into one.
            var i = 0
            while (i < text.length) {
                if (text[i] == ' ') {
                    val runStart = i + 1
                    var runEnd = runStart
                    while (runEnd < text.length && text[runEnd] == ' ') {
                        runEnd++
                    }
                    val extraSpaces = runEnd - runStart
                    if (extraSpaces > 0) {
                        text.delete(i, extraSpaces + i)
                    }
                }
                i++
            }
            // The passes below trim a leading space, a space after each newline, a trailing space,
            // a space before each newline, and then a final newline, so "  a   b \n c \n" becomes
            // "a b\nc".
            if (text.length > 0 && text[0] == ' ') {
                text.delete(0, 1)
            }
            i = 0
            while (i < text.length - 1) {
                if (text[i] == '\n') {
                    val next = i + 1
                    if (text[next] == ' ') {
                        text.delete(next, i + 2)
                    }
                }
                i++
            }
            if (text.length > 0 && text[text.length - 1] == ' ') {
                text.delete(text.length - 1, text.length)
            }
            i = 0
            while (i < text.length - 1) {
                if (text[i] == ' ') {
                    val next = i + 1
                    if (text[next] == '\n') {
                        text.delete(i, next)
                    }
                }
                i++
            }
            if (text.length > 0 && text[text.length - 1] == '\n') {
                text.delete(text.length - 1, text.length)
            }
            // The region's line and line type, anchor, position, size, text size and vertical type
            // are copied onto the builder before the cue is built.
            val line = region.c
            val lineType = region.d
            builder.e = line
            builder.f = lineType
            builder.g = region.e
            builder.h = region.b
            builder.l = region.f
            val textSize = region.i
            val textSizeType = region.h
            builder.k = textSize
            builder.j = textSizeType
            builder.p = region.j
            cues.add(builder.a())
        }
        return cues
    }

    override fun l(): Int {
        return (second as LongArray).size
    }

    override fun m(): List<*> {
        return fourth as ArrayList<*>
    }

    override fun n(): Boolean {
        return false
    }

    override fun o(arguments: Any?, events: uk.h_2?) {
        second = events
    }

    override fun p(): Float {
        return ((fourth as El.h_2).getValue() as Number).toFloat()
    }

    /**
     * Finishes an array argument. The parent visitor in second finishes first. Then the elements
     * collected in fifth, converted by Fl.o_2.e0 and wrapped in Om.a_2, are stored under name in
     * the visitor's c map, replacing any earlier entry for that name.
     */
    override fun r() {
        (second as Kf.r_2).r()
        val visitor = third as Kf.r_2
        val name = fourth as Jm.g_2
        val arrayValue = Om.a_2(Fl.o_2.e0(fifth as ArrayList<*>) as lm.b_2)
        (visitor.c as HashMap<Any?, Any?>)[name] = arrayValue
    }

    /**
     * Returns the Bidi for a paragraph, computing it once and caching both the result and a
     * computed flag, so a cached null is not computed again. The characters go into the reusable
     * buffer in fifth, or into a new array when that buffer is missing or too short; a
     * 20-character paragraph with a 10-character buffer gets a new array. A paragraph that needs
     * no bidi, or that resolves to a single run, is cached as null.
     */
    fun paragraphBidi(paragraph: Int): Bidi? {
        val layout = first as Layout
        val paragraphEnds = second as ArrayList<Number>
        val bidis = third as ArrayList<Bidi?>
        val computed = fourth as BooleanArray
        if (computed[paragraph]) {
            return bidis[paragraph]
        }
        val start = if (paragraph == 0) 0 else paragraphEnds[paragraph - 1].toInt()
        val end = paragraphEnds[paragraph].toInt()
        val length = end - start
        val buffer = fifth as CharArray?
        val chars = if (buffer == null || buffer.size < length) CharArray(length) else buffer
        TextUtils.getChars(layout.text, start, end, chars, 0)
        var bidi: Bidi?
        if (Bidi.requiresBidi(chars, 0, length)) {
            // The base direction follows the layout: -1 from getParagraphDirection starts the Bidi
            // right-to-left, and any other value starts it left-to-right.
            val flags = if (layout.getParagraphDirection(layout.getLineForOffset(paragraphStart(paragraph))) == -1) 1 else 0
            bidi = Bidi(chars, 0, null, 0, length, flags)
            if (bidi.runCount == 1) {
                bidi = null
            }
        } else {
            bidi = null
        }
        bidis[paragraph] = bidi
        computed[paragraph] = true
        // Without a Bidi, the array just used becomes the buffer, which may be a larger new one.
        var reusableBuffer: CharArray? = chars
        if (bidi != null) {
            // The Bidi keeps the chars, so a fresh array must not be reused later.
            val current = fifth as CharArray?
            reusableBuffer = if (chars === current) null else current
        }
        fifth = reusableBuffer
        return bidi
    }

    override fun v(name: Jm.g_2?): Cm.o_2? {
        return (first as Kf.r_2).v(name)
    }

    /**
     * Checks every required slot and lists all missing names in one exception; null third and
     * fifth give "Missing required properties: mirrorMode dynamicRange".
     */
    fun buildOutputConfig(): K.l {
        var missing = if ((first as K.j0_2?) == null) " surface" else ""
        if ((second as List<*>?) == null) {
            missing = missing + " sharedSurfaces"
        }
        if ((third as Int?) == null) {
            missing = missing + " mirrorMode"
        }
        if ((fourth as Int?) == null) {
            missing = missing + " surfaceGroupId"
        }
        if ((fifth as E.G_2?) == null) {
            missing = missing + " dynamicRange"
        }
        if (!missing.isEmpty()) {
            throw IllegalStateException("Missing required properties:" + missing)
        }
        return K.l(first as K.j0_2?, second as List<*>?, third as Int?, fourth as Int?, fifth as E.G_2?)
    }

    /**
     * Only bitrate in first and sampleRate in fourth are required, so the Int slots in second,
     * third and fifth may stay null.
     */
    fun buildAudioSpec(): b0.a_2 {
        var missing = if ((first as Range<*>?) == null) " bitrate" else ""
        if ((fourth as Range<*>?) == null) {
            missing = missing + " sampleRate"
        }
        if (!missing.isEmpty()) {
            throw IllegalStateException("Missing required properties:" + missing)
        }
        return b0.a_2(first as Range<*>?, second as Int?, third as Int?, fourth as Range<*>?, fifth as Int?)
    }

    override fun y(name: Jm.g_2?, value: Any?) {
        (first as Kf.r_2).y(name, value)
    }

    /**
     * Reads five Int slots, so a null slot throws at the cast before any check. The -1 sentinels
     * and non-positive counts are then collected into one message; channelCount 0 with audioFormat
     * -1 gives "Required settings missing or non-positive: channelCount audioFormat". The settings
     * object is built first but returned only when every value passes.
     */
    fun buildAudioSettings(): e0.k_2 {
        var missing = ""
        if (!"".isEmpty()) {
            throw IllegalStateException("Missing required properties:" + "")
        }
        val audioSource = first as Int
        val captureSampleRate = second as Int
        val encodeSampleRate = third as Int
        val channelCount = fourth as Int
        val audioFormat = fifth as Int
        val settings = e0.k_2(audioSource, captureSampleRate, encodeSampleRate, channelCount, audioFormat)
        if (audioSource == -1) {
            missing = " audioSource"
        }
        if (captureSampleRate <= 0) {
            missing = missing + " captureSampleRate"
        }
        if (encodeSampleRate <= 0) {
            missing = missing + " encodeSampleRate"
        }
        if (channelCount <= 0) {
            missing = missing + " channelCount"
        }
        if (audioFormat == -1) {
            missing = missing + " audioFormat"
        }
        if (!missing.isEmpty()) {
            throw IllegalArgumentException("Required settings missing or non-positive:" + missing)
        }
        return settings
    }

    /**
     * Stores all five slots as given, and the caller picks the kind that matches what the slots
     * hold.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }

    /**
     * Uses kind 10 like the no-argument request builder but seeds none of its defaults, so build()
     * needs the method, headers and tags set by other means.
     */
    constructor(flag: Boolean) {
        kind = 10
    }

    /**
     * Kind 15 keeps the raw values from source.c() in first and the display values in second, in
     * the same order, so g() can map one to the other by index. Third takes the result of X5_2.i
     * over source.d().
     */
    constructor(source: eb.g_2) {
        kind = 15
        val rawItems = (source.c() as Iterable<El.l>).map { it.a as String }
        first = rawItems
        val displayItems = (source.c() as Iterable<El.l>).map { it.b as String }
        second = displayItems
        third = X5_2.i(source.d(), arrayOfNulls<Any>(0), emptyList<Any>())
        fourth = first as ArrayList<*>
        fifth = displayItems
    }

    /**
     * Kind 23 serves share(). First holds the context, second holds no Activity until it is set,
     * third holds the callback manager, and the lazies in fourth and fifth give the FileProvider
     * authority and the pending intent flags.
     */
    constructor(context: Context, manager: Hk.a_2) {
        kind = 23
        first = context
        second = null
        third = manager
        fourth = G4_2.g(Xh.K1_2(this, 12))
        fifth = G4_2.g(V8.i1_2(21))
    }

    /**
     * Kind 0 is the playlist controller. The config in first gates transitions, second is the live
     * data that videos() and transitions() read, and fifth receives the videos from notifyData().
     */
    constructor(config: X7.f_2) {
        kind = 0
        first = config
        second = androidx.lifecycle.O_2()
        third = X7.H_2.a
        fourth = A8.j_2(29)
        fifth = C7.a_2()
    }

    /**
     * Kind 25 keeps the activity in first for display() and deviceOrientation(), and fifth gets an
     * ek.e_2 built around this helper.
     */
    constructor(activity: Activity) {
        kind = 25
        first = activity
        fifth = ek.e_2(this)
    }

    /**
     * Kind 12 wraps the messenger's handler in Nk.b_2 in second and keeps the context used by
     * runOnMainThread() in fourth; third stays empty until codec() creates it.
     */
    constructor(binaryMessenger: uk.f_2, context: Context, api: Nk.s_2) {
        kind = 12
        first = binaryMessenger
        val messageHandler = Nk.d_2(binaryMessenger)
        val wrapper = Ln.o_2(messageHandler)
        second = Nk.b_2(wrapper)
        fourth = context
        fifth = api
    }

    /**
     * Kind 8 loads the sheet state. First and second drive the isGooglePayReady check, third holds
     * the lpm repository, fourth the adapter holder awaited by awaitAdapter(), and fifth the error
     * reporter.
     */
    constructor(
        isLiveModeProvider: Tl.a_2,
        googlePayRepositoryFactory: Tl.k_2,
        isDordeVikAvailable: Vh.a_2,
        lpmRepository: oh.f_2,
        errorReporter: Rh.f_2,
        workContext: Jl.i_2
    ) {
        kind = 8
        val adapterHolder = S0_2.b(Pf.b_2.a)
        first = isLiveModeProvider
        second = googlePayRepositoryFactory
        third = lpmRepository
        fourth = adapterHolder
        fifth = errorReporter
    }

    /**
     * Kind 1 collects device facts as strings. These are the package name (empty if null), the
     * version name (null if the package lookup fails), the time zone offset in hours, the screen
     * size and density, and a line with the Android release.
     */
    constructor(context: Context) {
        kind = 1
        val displayMetrics: DisplayMetrics = context.resources.displayMetrics
        val packageName = context.packageName ?: ""
        val packageInfo = runCatching { context.packageManager.getPackageInfo(context.packageName, 0) }.getOrNull()
        val versionName = packageInfo?.versionName
        // rawOffset leaves out daylight saving, so the hours give the standard offset of the
        // default zone.
        val offsetMinutes =
            TimeUnit.MINUTES.convert(TimeZone.getDefault().rawOffset.toLong(), TimeUnit.MILLISECONDS).toInt()
        val timeZone = if (offsetMinutes % 60 == 0) {
            (offsetMinutes / 60).toString()
        } else {
            // Offsets that are not whole hours keep two decimal places. 330 minutes gives "5.50",
            // 345 gives "5.75", -570 gives "-9.50" and 630 gives "10.50".
            // Whole hours give plain integers, e.g. 120 gives "2".
            BigDecimal(offsetMinutes).divide(BigDecimal(60), 2, 6)
                .toString()
        }
        first = packageName
        second = versionName
        third = timeZone
        // A 1080 by 2400 screen at 420 dpi gives "1080w_2400h_420dpi".
        fourth = displayMetrics.widthPixels.toString() + "w_" + displayMetrics.heightPixels + "h_" +
            displayMetrics.densityDpi + "dpi"
        val release = Build.VERSION.RELEASE
        val codename = Build.VERSION.CODENAME
        val sdkInt = Build.VERSION.SDK_INT
        fifth = StringBuilder("Android ").append(release).append(" ").append(codename).append(" ")
            .append(sdkInt).toString()
    }

    /**
     * Kind 5 prepares caret lookups for a Layout. Second holds the paragraph end offsets, third a
     * Bidi per paragraph filled in lazily, and fourth flags that mark which entries are computed.
     */
    constructor(layout: Layout) {
        kind = 5
        first = layout
        val paragraphEnds = ArrayList<Int>()
        var end = 0
        // Each end lies just after a newline, or at the text end for the last paragraph. "ab\ncd"
        // gives [3, 5], "ab\n" gives [3], and empty text gives [0], so there is always at least
        // one paragraph.
        do {
            end = (first as Layout).text.indexOf('\n', end)
            if (end < 0) {
                end = (first as Layout).text.length
            } else {
                end++
            }
            paragraphEnds.add(end)
        } while (end < (first as Layout).text.length)
        second = paragraphEnds
        val size = paragraphEnds.size
        val bidis = ArrayList<Bidi?>(size)
        for (i in 0 until size) {
            bidis.add(null)
        }
        third = bidis
        fourth = BooleanArray((second as ArrayList<*>).size)
    }

    /**
     * Kind 16 serves getValue(). It holds the ViewModel class and the producers of its store,
     * factory and extras, and fifth stays null until the first getValue() call.
     */
    constructor(
        viewModelClass: kotlin.reflect.KClass<*>,
        storeProducer: Tl.a_2,
        factoryProducer: Tl.a_2,
        extrasProducer: Tl.a_2
    ) {
        kind = 16
        first = viewModelClass
        second = storeProducer
        third = factoryProducer
        fourth = extrasProducer
    }

    /**
     * Kind 18 is a cue source. root.d fills a TreeSet, so the event times kept in second for d, e
     * and l are sorted and free of duplicates.
     */
    constructor(root: d4.c_2, styles: HashMap<*, *>, regions: HashMap<*, *>, images: HashMap<*, *>) {
        kind = 18
        first = root
        fourth = regions
        fifth = images
        third = Collections.unmodifiableMap(styles)
        val times = TreeSet<Long>()
        var index = 0
        root.d(times, false)
        val eventTimes = LongArray(times.size)
        val iterator = times.iterator()
        while (iterator.hasNext()) {
            eventTimes[index] = iterator.next()
            index++
        }
        second = eventTimes
    }

    /**
     * Kind 3 splits styled text into paragraphs, and gaps between styled ranges get the default
     * paragraph style. For length 10 with one style over 2 to 5, this gives [0,2) default, [2,5)
     * merged and [5,10) default. Empty text still yields one empty range. Each range becomes a
     * paragraph with its own spans, style and placeholders, stored in fifth.
     */
    constructor(
        annotatedString: E1.g_2,
        style: E1.TextStyleCopy,
        placeholders: List<*>,
        density: Q1.b_2,
        fontFamilyResolver: J1.i_2
    ) {
        kind = 3
        first = annotatedString
        second = placeholders
        val lazyMode = LazyThreadSafetyMode.NONE
        // The lazies in third and fourth use LazyThreadSafetyMode.NONE, so they compute without
        // locking.
        third = G4_2.f(lazyMode, E1.q_2(this, 1))
        fourth = G4_2.f(lazyMode, E1.q_2(this, 0))
        val defaultParagraphStyle = style.b
        val length = annotatedString.a.length
        val paragraphStyles: List<*> = annotatedString.c ?: emptyList<Any>()
        val ranges = ArrayList<E1.e_2>()
        val styleCount = paragraphStyles.size
        var lastOffset = 0
        for (i in 0 until styleCount) {
            val range = paragraphStyles[i] as E1.e_2
            val rangeStyle = range.a as E1.u_2
            val start = range.b
            val end = range.c
            if (start != lastOffset) {
                ranges.add(E1.e_2(lastOffset, start, defaultParagraphStyle))
            }
            val merged = defaultParagraphStyle.a(rangeStyle)
            ranges.add(E1.e_2(start, end, merged))
            lastOffset = end
        }
        if (lastOffset != length) {
            ranges.add(E1.e_2(lastOffset, length, defaultParagraphStyle))
        }
        if (ranges.isEmpty()) {
            ranges.add(E1.e_2(0, 0, defaultParagraphStyle))
        }
        val paragraphInfos = ArrayList<E1.s_2>(ranges.size)
        val rangeCount = ranges.size
        for (i in 0 until rangeCount) {
            val range = ranges[i]
            val start = range.b
            val end = range.c
            val paragraphText = if (start != end) annotatedString.a.substring(start, end) else ""
            val spanStyles = E1.h_2.b(annotatedString, start, end)
            val paragraphString = E1.g_2(paragraphText, spanStyles, null, null)
            var paragraphStyle = range.a as E1.u_2
            // A paragraph style whose b is left at Int.MIN_VALUE takes b from the default style
            // before merging.
            if (paragraphStyle.b == Int.MIN_VALUE) {
                paragraphStyle = E1.u_2(
                    paragraphStyle.a,
                    defaultParagraphStyle.b,
                    paragraphStyle.c,
                    paragraphStyle.d,
                    paragraphStyle.e,
                    paragraphStyle.f,
                    paragraphStyle.g,
                    paragraphStyle.h,
                    paragraphStyle.i
                )
            }
            val paragraphTextStyle = E1.TextStyleCopy(style.a, defaultParagraphStyle.a(paragraphStyle))
            val annotations = paragraphString.b()
            val allPlaceholders = second as List<*>
            val inRange = ArrayList<Any?>(allPlaceholders.size)
            for (j in 0 until allPlaceholders.size) {
                val placeholder = allPlaceholders[j] as E1.e_2
                // Placeholders picked by E1.h_2.c must lie wholly inside the paragraph, or an
                // IllegalArgumentException is thrown. Kept placeholders are shifted to
                // paragraph-local offsets, so 12 to 13 in a paragraph starting at 10 becomes 2 to
                // 3.
                if (E1.h_2.c(start, end, placeholder.b, placeholder.c)) {
                    inRange.add(placeholder)
                }
            }
            val localPlaceholders = ArrayList<E1.e_2>(inRange.size)
            for (j in 0 until inRange.size) {
                val placeholder = inRange[j] as E1.e_2
                val placeholderStart = placeholder.b
                val placeholderEnd = placeholder.c
                if (start > placeholderStart || placeholderEnd > end) {
                    throw IllegalArgumentException("placeholder can not overlap with paragraph.")
                }
                localPlaceholders.add(E1.e_2(placeholderStart - start, placeholderEnd - start, placeholder.a))
            }
            val paragraph = M1.c_2(
                paragraphText, paragraphTextStyle, annotations, localPlaceholders, fontFamilyResolver, density
            )
            paragraphInfos.add(E1.s_2(paragraph, start, end))
        }
        fifth = paragraphInfos
    }

    /**
     * Kind 14 serves linkOutputEdge(), with the surface processor in first and the two transforms
     * in second and third.
     */
    constructor(primaryTransform: K.K_2?, secondaryTransform: K.K_2?, surfaceProcessor: U.r_2) {
        kind = 14
        second = primaryTransform
        third = secondaryTransform
        first = surfaceProcessor
    }

    /**
     * Kind 6 builds a capture pipeline from the config. Second holds the capture options, third
     * the capture node, fourth the processing node and fifth the node input. A nonzero K.q0_2.g
     * option gives two output formats, which adds a secondary reader and surface, while a virtual
     * camera wraps one reader instead. Edges then wire request and error callbacks into the
     * capture node, and image and request outputs into the processing node.
     */
    constructor(config: K.p0_2, size: Size, characteristics: CameraCharacteristics, isVirtualCamera: Boolean) {
        kind = 6
        H0.a()
        first = config
        val unpacker = config.a(K.j1_2.v, null) as x.B_2?
        if (unpacker == null) {
            val fallbackName = config.toString()
            val message = "Implementation is missing option unpacker for " + (config.a(P.n_2.I, fallbackName) as String)
            throw IllegalStateException(message)
        }
        val captureBuilder = K.a0_2()
        unpacker.a(config, captureBuilder)
        second = captureBuilder.e()
        val captureNode = x.r0_2()
        captureNode.b = null
        captureNode.g = null
        third = captureNode
        val defaultExecutor = CameraXExecutors.ioExecutor()
        val executor = config.a(P.h_2.H, defaultExecutor) as Executor?
        Objects.requireNonNull(executor)
        val processingNode = J.n_2(executor, characteristics)
        fourth = processingNode
        val outputFormats = ArrayList<Int>()
        if ((config.a(K.q0_2.g, Integer.valueOf(0)) as Int) != 0) {
            outputFormats.add(32)
            outputFormats.add(256)
        } else {
            // With one output, an explicit buffer format takes priority; otherwise input formats
            // 4101 and 32 are kept and anything else becomes 256.
            val bufferFormat = config.a(K.p0_2.P, null) as Int?
            val format: Int
            if (bufferFormat != null) {
                format = bufferFormat
            } else {
                val inputFormat = config.a(K.q0_2.f, null) as Int?
                format = if (inputFormat != null && inputFormat == 4101) {
                    4101
                } else if (inputFormat != null && inputFormat == 32) {
                    32
                } else {
                    256
                }
            }
            outputFormats.add(format)
        }
        val inputFormat = config.l()
        if (config.a(K.p0_2.R, null) != null) {
            throw ClassCastException()
        }
        val requestEdge = U.g_2()
        val errorEdge = U.g_2()
        val input = J.a_2(size, inputFormat, outputFormats, isVirtualCamera, requestEdge, errorEdge)
        fifth = input
        // The capture node must be fresh, so an input or proxy that is already set fails this
        // check before anything is attached.
        k7_2.g(
            "CaptureNode does not support recreation yet.",
            (captureNode.f as J.a_2?) == null && (captureNode.c as E.A0_2?) == null
        )
        captureNode.f = input
        val captureCallback = E.r0_2(captureNode, 1)
        val hasSecondaryOutput = outputFormats.size > 1
        val reader: K.t0_2
        val secondaryReader: E.s0_2?
        val secondaryCameraCallback: K.p_2?
        val primaryCameraCallback: K.p_2
        val requestCallback: J.i_2
        // Non-virtual cameras get their own readers sized to size. With two outputs the primary
        // reader uses format 256 and the secondary uses 32; otherwise one reader uses the input
        // format.
        if (!isVirtualCamera) {
            val primaryReader: E.s0_2
            if (hasSecondaryOutput) {
                primaryReader = E.s0_2(size.width, size.height, 256, 4)
                reader = primaryReader
                primaryCameraCallback = P6.b(captureCallback, primaryReader.b)
                secondaryReader = E.s0_2(size.width, size.height, 32, 4)
                secondaryCameraCallback = P6.b(captureCallback, secondaryReader.b)
            } else {
                primaryReader = E.s0_2(size.width, size.height, inputFormat, 4)
                reader = primaryReader
                primaryCameraCallback = P6.b(captureCallback, primaryReader.b)
                secondaryCameraCallback = null
                secondaryReader = null
            }
            requestCallback = J.i_2(captureNode, 0)
        } else {
            val imageReader = com.google.android.gms.internal.mlkit_vision_face_bundled.n0_2.c(
                size.width,
                size.height,
                inputFormat,
                4
            )
            reader = h5.c_2(imageReader, 8)
            captureNode.g = reader
            requestCallback = J.i_2(captureNode, 1)
            primaryCameraCallback = captureCallback
            secondaryCameraCallback = null
            secondaryReader = null
        }
        input.a = primaryCameraCallback
        if (hasSecondaryOutput && secondaryCameraCallback != null) {
            input.b = secondaryCameraCallback
        }
        val surface = reader.surface
        Objects.requireNonNull(surface)
        // The primary surface may be set only once; its reader then sends images to the node on
        // the main thread, and the secondary surface follows the same rule.
        k7_2.g("The surface is already set.", input.c == null)
        input.c = E.H0(surface, size, inputFormat)
        captureNode.c = E.A0_2(reader)
        reader.b(Wh.k_2(captureNode, 12), CameraXExecutors.mainThreadExecutor())
        if (hasSecondaryOutput && secondaryReader != null) {
            val secondarySurface = secondaryReader.surface
            k7_2.g("The secondary surface is already set.", input.d == null)
            input.d = E.H0(secondarySurface, size, inputFormat)
            captureNode.d = E.A0_2(secondaryReader)
            secondaryReader.b(Wh.k_2(captureNode, 12), CameraXExecutors.mainThreadExecutor())
        }
        requestEdge.b = requestCallback
        errorEdge.b = J.i_2(captureNode, 2)
        val imageEdge = U.g_2()
        val requestOutputEdge = U.g_2()
        val output = J.c_2(imageEdge, requestOutputEdge, inputFormat, outputFormats)
        captureNode.e = output
        processingNode.d = output
        imageEdge.b = J.l(processingNode, 0)
        requestOutputEdge.b = J.l(processingNode, 1)
        processingNode.e = yd.b_2(6)
        val quirks = processingNode.m
        processingNode.f = Ab.c_2(quirks, 24)
        processingNode.i = ae.a_2(6)
        processingNode.g = Zd.b_2(6)
        processingNode.h = cb.u_2(6)
        processingNode.j = oh.f_2(6)
        processingNode.l = a6.e_2(6)
        // Only input format 35, or a processing node with n set, gets the extra k step.
        if (inputFormat == 35 || processingNode.n) {
            processingNode.k = jd.d_2(6)
        }
    }

    /**
     * Kind 10 request builder defaults are method GET, an empty header builder and an empty tag
     * map; url() must still be called before build().
     */
    constructor() {
        kind = 10
        fifth = LinkedHashMap<Any?, Any?>()
        second = "GET"
        third = Ln.u_2(0)
    }

    /**
     * Kind 2 collects array elements for r(). The parent is stored in both first and second, so A,
     * E, Q, v and y forward to it, while r() uses the visitor in third and the name in fourth.
     */
    constructor(parent: Kf.r_2, visitor: Kf.r_2, name: Jm.g_2, elements: ArrayList<*>) {
        kind = 2
        second = parent
        third = visitor
        fourth = name
        fifth = elements
        first = parent
    }
}

/*
 * A single adapter class implements many callback, provider and network interfaces, and every
 * method casts the one `delegate` field to the type that method needs, so an instance only serves
 * the methods whose cast matches what it holds. The constructors decide what goes into `delegate`,
 * and setAnalyticsReceiver can replace it later. The largest part is an expression evaluator:
 * evaluate walks a LogicNode tree, resolves variables against the data by dotted paths and looks
 * operators up in a Map held in `delegate`, passing itself along so operators can evaluate their
 * own arguments. The other methods forward editor, timeline, audio, payment, network and
 * install-referrer events to the objects reached through `delegate`.
 */
package app.bridge

import analytics.AnalyticsListener
import android.content.Context
import android.os.Bundle
import android.os.RemoteException
import android.util.Log
import android.util.SparseArray
import androidx.compose.runtime.State as O0_2
import androidx.compose.runtime.T_2
import arrays.ArrayLike
import audio.AudioChunk
import audio.AudioMixer
import audio.AudioTask
import breadcrumbs.BreadcrumbSource
import cache.ExpiringCache
import callbacks.LoadStateCallback
import challenge.ChallengeArgs
import challenge.ChallengeLauncher
import collections.Lists
import collections.Singletons
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import com.fenriro.sdk.ve.flow.VideoCreationActivity
import com.fenriro.sdk.ve.media.`AudioDecoder$Format` as Format
import com.fenriro.sdk.ve.media.AudioStreamDecoder
import com.fenriro.sdk.ve.thumbs.ThumbCollectorHandlerBase
import com.fenriro.sdk.ve.thumbs.m
import com.fenriro.sdk.ve.thumbs.ScreenThumbsConfig
import com.fenriro.sdk.ve.thumbs.ListThumbRequestParams
import com.fenriro.sdk.veui.ui.widget.EditorOverlayView
import com.fenriro.sdk.veui.ui.widget.timeline.TimelineContainerView
import com.fenriro.sdk.veui.ui.widget.timeline.TimelineVideoContainerView
import com.google.android.gms.internal.mlkit_vision_face_bundled.h6_2
import com.google.gson.JsonArray
import com.stripe.android.payments.core.authentication.threeds2.Stripe3ds2TransactionActivity
import com.uxcam.screenshot.model.UXCamAITextOcclusion
import com.uxcam.screenshot.model.UXCamBlur
import com.uxcam.screenshot.model.UXCamOcclusion
import config.EditorConfig
import core.KeyValue
import crashlog.BreadcrumbReceiver
import crashlog.BreadcrumbTask
import app.core2.JsonValues
import durations.Durations
import app.editor.EditorFragment
import effect.Effect
import effects.EffectsFragment
import effects.SelectItemAction
import effects.SelectVideoAction
import effects.VideoMode
import expressions.LogicExpression
import future.ResultFuture
import app.gesture.DragListener
import gesture.GestureListener
import inject.InstanceHolder
import providers.ValueProvider
import items.ItemSelection
import java.lang.reflect.Array
import java.lang.reflect.Type
import java.nio.ByteBuffer
import java.util.Optional
import java.util.concurrent.atomic.AtomicInteger
import java.util.regex.Pattern
import java.util.stream.Collectors
import loader.LoadManager
import logic.LogicArray
import logic.LogicEvaluationException
import logic.LogicNode
import logic.LogicNodeType
import logic.LogicNumber
import logic.LogicOperation
import logic.LogicPrimitive
import logic.LogicPrimitiveType
import logic.LogicVariable
import masking.BlurBuilder
import masking.OverlayBuilder
import app.media6.MediaItem
import messages.MessageBar
import navigation.ActivityLauncher
import net.BodyConverter
import net.PendingResult
import net.RemoteCall
import net.ResponseAdapter
import okhttp3.ResponseBody
import occlusion.BlurRule
import occlusion.OcclusionKey
import occlusion.OcclusionRegistry
import occlusion.OverlayRule
import occlusion.TextRule
import options.RequestOptions
import org.chromium.support_lib_boundary.WebSettingsBoundaryInterface
import org.json.JSONException
import org.json.JSONObject
import overlay.OverlayListener
import overlay.OverlaySize
import pool.ItemPool
import prefs.DefaultPreferences
import prefs.FileProducer
import preview.PreviewSize
import ranges.TimeRange
import referrer.ReferrerStore
import relay.Relay
import repository.ApiRepository
import request.ApiRequest
import request.ApiResponse
import request.DetailedRequest
import request.ExtraData
import request.FetchParams
import request.PaymentSecret
import request.RequestMode
import request.SetupSecret
import request.SimpleRequest
import results.ResultListener
import safety.CrashShield
import sdk.SdkContext
import serial.ProtoSerializer
import state.FixedState
import app.sticker.StickerView
import storage.StoreFactory
import text.TextSearch
import app.core3.Rational2 as Timestamp
import timing.TimeText
import track.TrackAction
import track.TrackListener
import app.effects.coroutine.PlayState as TrackingMode
import verification.CodeVerification
import verification.DetailedVerification
import verification.SimpleVerification
import verification.Verification
import app.camera.ui.CameraFragment as WeathermanFragment

/**
 * Calling a method whose cast does not match the stored delegate throws a ClassCastException, and
 * a cast to a non-null type also throws when delegate is null. Only logBreadcrumb and the methods
 * that never read delegate tolerate a null value.
 */
class DelegateAdapter() :
    ValueProvider,
    ResultListener,
    TrackListener,
    BreadcrumbSource,
    AnalyticsListener,
    OverlayListener,
    InstallReferrerStateListener,
    com.fenriro.sdk.ve.media.e_2,
    DragListener,
    GestureListener,
    ChallengeLauncher,
    ResponseAdapter,
    BodyConverter {

    @JvmField
    var delegate: Any? = null

    /**
     * The integer selects the delegate: 1 gives a SparseArray with initial capacity 10, 23 gives
     * an ItemPool(29), and any other value gives an ExpiringCache with the default duration. For
     * example, DelegateAdapter(5, false) holds an ExpiringCache.
     */
    constructor(i: Int, z1: Boolean) : this() {
        when (i) {
            1 -> {
                delegate = SparseArray<Any>(10)
            }
            23 -> {
                delegate = ItemPool(29)
            }
            else -> {
                delegate = ExpiringCache(Durations.DEFAULT)
            }
        }
    }

    /**
     * Stores the given object as it is, including null.
     */
    constructor(delegate: Any?) : this() {
        this.delegate = delegate
    }

    /**
     * Always leaves delegate null, whatever i is, until setAnalyticsReceiver or a direct field
     * write sets it.
     */
    constructor(i: Int) : this() {
        delegate = null
    }

    /**
     * The delegate must be an ActivityLauncher. The args are packed under the key "extra_args",
     * and their options are passed as a single-element collection.
     */
    override fun openThreeDsChallenge(api: Any?) {
        val apiVal = api as ChallengeArgs
        val a1 = delegate as ActivityLauncher
        val pair = arrayOf(
            KeyValue("extra_args", apiVal)
        )
        a1.launch(Stripe3ds2TransactionActivity::class.java, h6_2.b(pair), Singletons.of(apiVal.options))
    }

    /**
     * Replaces the delegate, so from this call on the adapter acts as the breadcrumb source that
     * logBreadcrumb reads. The debug line is written only when that tag is loggable at DEBUG
     * level.
     */
    override fun setAnalyticsReceiver(receiver: BreadcrumbReceiver) {
        this.delegate = receiver
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null)
        }
    }

    /**
     * Pauses the editor's view model through the overlay's callback owner, which must be an
     * EditorFragment. Nothing happens when the overlay has no callback.
     */
    override fun hide() {
        val callback = (delegate as EditorOverlayView).g
        if (callback != null) {
            val fragment = callback.owner as EditorFragment
            fragment.viewModel.pause()
        }
    }

    /**
     * Does the same as hide: it pauses the owning editor, or does nothing when the overlay has no
     * callback.
     */
    override fun close() {
        val callback = (delegate as EditorOverlayView).g
        if (callback != null) {
            val fragment = callback.owner as EditorFragment
            fragment.viewModel.pause()
        }
    }

    /**
     * Always reports looping, whatever the delegate is.
     */
    override fun isLooping(): Boolean = true

    /**
     * When no receiver is set, the event is dropped silently. Otherwise the name and bundle become
     * JSON and the text is prefixed with "$A$:". The timestamp is relative to the logger's start:
     * with startTime 1000 and a clock of 4500 it is 3500. A JSONException only logs a warning, so
     * the event is lost and the caller is not told.
     */
    override fun logBreadcrumb(s1: String, s2: Bundle) {
        val receiver = delegate as BreadcrumbReceiver?
        if (receiver != null) {
            try {
                val json = buildEventJson(s1, s2)
                val d = "\$A\$:$json"
                val a1 = receiver.logger
                val currentTimeMillis = System.currentTimeMillis() - a1.startTime
                a1.worker.queue.submit(BreadcrumbTask(a1, currentTimeMillis, d, 1))
            } catch (exc: JSONException) {
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null)
            }
        }
    }

    /**
     * Evaluates by node type and returns a plain value. Primitive numbers come back as Double,
     * operators are resolved through the delegate map, and jsonPath grows with each level so
     * errors can name the failing spot.
     */
    @Throws(LogicEvaluationException::class)
    fun evaluate(node: LogicNode, data: Any?, jsonPath: String): Any? {
        when (node.getType()) {
            LogicNodeType.PRIMITIVE -> {
                val primitive = node as LogicPrimitive
                return when (primitive.getPrimitiveType()) {
                    // Numeric literals are widened to Double so every number the evaluator
                    // produces has the same type, matching normalizeNumber.
                    LogicPrimitiveType.NUMBER -> (primitive as LogicNumber).number.toDouble()
                    else -> primitive.getValue()
                }
            }
            LogicNodeType.VARIABLE -> {
                val variable = node as LogicVariable
                val defaultValue = variable.defaultValue
                val path = "$jsonPath.var"
                // The default is evaluated before the data is looked at, and with null data, so a
                // default cannot read from the data. With jsonPath "$" its path is "$.var[1]".
                val fallback = evaluate(defaultValue, null, "$path[1]")
                if (data != null) {
                    val key = evaluate(variable.key, data, "$path[0]")
                    // A null key selects the whole data object. Since data is non-null here, the
                    // result is data itself, turned into a Double when it is a number.
                    if (key == null) {
                        return Optional.of(data).map { normalizeNumber(it) }
                            .orElse(evaluate(defaultValue, null, "$path[1]"))
                    }
                    // The key must be null, a Number or a String; any other key type is rejected.
                    if (key !is Number) {
                        if (key !is String) {
                            throw LogicEvaluationException("var first argument must be null, number, or string")
                        }
                        // An empty string key also returns the whole data, but unlike the null-key
                        // case it is not normalized.
                        if (key.isEmpty()) {
                            return data
                        }
                        var current: Any = data
                        // The key is split on dots and walked one segment at a time. For example,
                        // "a.1.b" on {a: [x, {b: 5}]} takes the map entry a, then list index 1,
                        // then entry b, and returns 5.0.
                        for (part in Pattern.compile("\\.").split(key)) {
                            val next: Any?
                            if (ArrayLike.isEligible(current)) {
                                val list: List<*>
                                if (current is List<*>) {
                                    list = current.stream().map { normalizeNumber(it) }
                                        .collect(Collectors.toList())
                                } else if (current.javaClass.isArray) {
                                    val list1 = ArrayList<Any?>()
                                    for (i1 in 0 until Array.getLength(current)) {
                                        list1.add(i1, normalizeNumber(Array.get(current, i1)))
                                    }
                                    list = list1
                                } else if (current is JsonArray) {
                                    list = JsonValues.toList(current) as List<*>
                                } else {
                                    if (current !is Iterable<*>) {
                                        throw IllegalArgumentException("ArrayLike only works with lists, iterables, arrays, or JsonArray")
                                    }
                                    val list1 = ArrayList<Any?>()
                                    for (item in current) {
                                        list1.add(normalizeNumber(item))
                                    }
                                    list = list1
                                }
                                // A non-numeric segment on an array-like value throws instead of
                                // falling back. For example, "a.x" throws when a is a list.
                                val parseInt: Int
                                try {
                                    parseInt = Integer.parseInt(part)
                                } catch (e1: NumberFormatException) {
                                    throw LogicEvaluationException(e1)
                                }
                                // Negative or too-large indexes give null and so fall back to the
                                // default, rather than throwing.
                                next = if (parseInt >= 0 && parseInt < list.size) {
                                    normalizeNumber(list[parseInt])
                                } else {
                                    null
                                }
                            } else if (current is Map<*, *>) {
                                // For a map the segment is used as a string key. Any other value
                                // type cannot be descended into, so the walk yields null.
                                next = normalizeNumber(current[part])
                            } else {
                                next = null
                            }
                            // Any missing step, including a key present with a null value, ends
                            // the walk with the precomputed default.
                            if (next == null) {
                                return fallback
                            }
                            current = next
                        }
                        return current
                    }
                    // A numeric key is truncated to an Int, so 1.9 becomes index 1. With data [10,
                    // 20, 30] and key 1 the result is 20.0. A numeric key on a non-array-like
                    // value, such as a map, returns the default.
                    val intValue = key.toInt()
                    if (ArrayLike.isEligible(data)) {
                        val list: List<*>
                        if (data is List<*>) {
                            list = data.stream().map { normalizeNumber(it) }.collect(Collectors.toList())
                        } else if (data.javaClass.isArray) {
                            val list1 = ArrayList<Any?>()
                            for (i in 0 until Array.getLength(data)) {
                                list1.add(i, normalizeNumber(Array.get(data, i)))
                            }
                            list = list1
                        } else if (data is JsonArray) {
                            list = JsonValues.toList(data) as List<*>
                        } else {
                            if (data !is Iterable<*>) {
                                throw IllegalArgumentException("ArrayLike only works with lists, iterables, arrays, or JsonArray")
                            }
                            val list1 = ArrayList<Any?>()
                            for (item in data) {
                                list1.add(normalizeNumber(item))
                            }
                            list = list1
                        }
                        if (intValue >= 0 && intValue < list.size) {
                            return normalizeNumber(list[intValue])
                        }
                    }
                }
                return fallback
            }
            LogicNodeType.ARRAY -> return evaluateArray(node as LogicArray, data, jsonPath)
            else -> {
                // The delegate must be a Map from operator name to LogicExpression. An unknown
                // name throws. The expression receives this adapter so it can call evaluate on its
                // arguments, with the path extended by the name, for example "$.if".
                val operation = node as LogicOperation
                val expressions = delegate as Map<*, *>
                val name = operation.operator
                val expression = expressions[name] as LogicExpression?
                    ?: throw LogicEvaluationException("Undefined operation '$name'")
                return expression.evaluate(this, operation.arguments, data, "$jsonPath.$name")
            }
        }
    }

    /**
     * Each item is evaluated against the same data with an indexed path, such as "$.if[0]" and
     * "$.if[1]". Null results are kept, so the list always has one entry per item.
     */
    @Throws(LogicEvaluationException::class)
    fun evaluateArray(array: LogicArray, data: Any?, jsonPath: String): ArrayList<Any?> {
        val list = ArrayList<Any?>(array.items.size)
        var index = 0
        for (item in array.items) {
            list.add(evaluate(item as LogicNode, data, String.format("%s[%d]", jsonPath, index)))
            index++
        }
        return list
    }

    /**
     * The delegate must be an InstanceHolder whose instance is a Context. Every call builds a new
     * store object from that context rather than returning a cached one.
     */
    override fun get(): Any {
        val holder = delegate as InstanceHolder
        val context = holder.instance as Context
        return StoreFactory.create(ProtoSerializer(DefaultPreferences.DEFAULT), FileProducer(context, 0))
    }

    /**
     * The fragment's view model is obtained, but the ratio comes from the EditorConfig singleton's
     * aspect.
     */
    override fun getAspectRatio(): Float {
        val fragment = delegate as EffectsFragment
        fragment.viewModel()
        val editor = EditorConfig.getInstance()
        return editor.aspect.getAspect().toFloat()
    }

    /**
     * Always reports position 0, whatever the delegate holds.
     */
    override fun getCurrentPosition(): Long {
        return 0L
    }

    /**
     * Reads the total duration in milliseconds from the fragment's timeline.
     */
    override fun getDuration(): Long {
        val fragment = delegate as EffectsFragment
        return fragment.viewModel().timeline.durationMs
    }

    /**
     * This and the next three overrides return fixed answers and never touch the delegate.
     */
    override fun hasVideo(): Boolean = false

    override fun isScrolling(): Boolean = false

    override fun adjustForEffect(effect: Effect): Effect? = null

    override fun canMoveEffect(effect: Effect): Boolean = false

    /**
     * When more items may be added (a null flag counts as no), the editor is paused and then
     * either closed or handed to the host activity, depending on the permission check. Otherwise a
     * message formatted with the timeline's maxItems is shown, or an empty text if the fragment
     * has no context.
     */
    override fun clearSelection() {
        val fragment = delegate as EffectsFragment
        if (fragment.viewModel().canAddMore.d() == true) {
            val editorVm = fragment.viewModel()
            editorVm.pause()
            val editorVm2 = fragment.viewModel()
            val y0 = fragment.y0()
            if (editorVm2.permissionChecker.check(y0)) {
                fragment.closeEditor()
            } else {
                val b1 = fragment.host
                if (b1 != null) {
                    b1 as VideoCreationActivity
                    b1.R()
                }
            }
        } else {
            val context = fragment.T()
            val value: String
            if (context != null) {
                value = context.getString(2131952043, fragment.viewModel().timeline.maxItems)
            } else {
                value = ""
            }
            val str: String = value
            MessageBar.show(fragment.binding().root, str)
        }
    }

    /**
     * Formats the time j using the format chosen in the fragment's view model.
     */
    override fun formatTime(j: Long): String {
        val fragment = delegate as EffectsFragment
        return TimeText.format(fragment.viewModel().timeFormat, j)
    }

    /**
     * With a callback present, the value comes from the EditorConfig aspect. Without a callback it
     * is always 1.25f.
     */
    override fun getZoom(): Float {
        val callback = (delegate as EditorOverlayView).g
        if (callback != null) {
            val fragment = callback.owner as EditorFragment
            fragment.viewModel
            val editor = EditorConfig.getInstance()
            return editor.aspect.getAspect().toFloat()
        }
        return 1.25f
    }

    /**
     * The delegate must itself be a java.lang.reflect.Type.
     */
    override fun getType(): Type {
        return delegate as Type
    }

    /**
     * FetchParams takes the strings in a different order from this method's parameters (str2, then
     * s3, str3, s2), so callers must match arguments by name and not by position.
     */
    suspend fun fetchRemote(
        s1: String,
        str: String,
        str2: String,
        str3: String,
        s2: String,
        s3: String,
        f1Arg: ExtraData?,
        num: Int?,
        str4: String?,
        str5: String?
    ): Result<Any?> {
        val a0 = delegate as ApiRepository
        val f0 = FetchParams(str2, RequestMode.Automatic, s3, str3, s2, f1Arg, str5, num, str4)
        val j = RequestOptions(s1, str, 4)
        return a0.fetch(f0, j)
    }

    /**
     * Inserting and removing effects are deliberate no-ops here.
     */
    override fun insertEffect(effect: Effect) {}

    override fun removeEffect(effect: Effect) {}

    /**
     * When z is 0 or the mixer is stopped, buffer index i goes to c on the first output and
     * nothing is posted. Otherwise the buffer is trimmed to channelCount × z × bytesPerSample
     * bytes: 2 × 1024 × 4 = 8192. The presentation time advances by z over channelCount ×
     * bytesPerSample × sampleRate, here 1024/384000 at 48000 Hz. The chunk carries a counter that
     * starts at 1.
     */
    override fun z(format: Format, i: Int, floatBuffer: ByteBuffer, u: Timestamp, z: Int) {
        val b = delegate as AudioMixer
        if (z == 0 || b.stopped) {
            (Lists.first(b.outputs) as AudioStreamDecoder).c(i)
        } else {
            floatBuffer.rewind()
            floatBuffer.limit(format.channelCount * z * b.bytesPerSample)
            b.presentationTime = u.plus(
                Timestamp(z.toLong(), (format.channelCount * b.bytesPerSample).toLong() * format.sampleRate)
            )
            b.dispatcher.post(AudioTask(b.source, AudioChunk(
                b,
                u,
                floatBuffer,
                i,
                AtomicInteger(1)
            )))
        }
    }

    /**
     * Only the first two values are used. They are mapped in place by the view's matrix, and the
     * mapped pair moves the view. The view is then marked resized and any listener is told of the
     * change.
     */
    override fun onDrag(f1: Float, f2: Float, f3: Float, f4: Float) {
        val pair = floatArrayOf(f1, f2)
        val controller = delegate as StickerView
        val matrix = controller.matrix
        matrix.mapVectors(pair)
        controller.x += pair[0]
        controller.y += pair[1]
        controller.resized = true
        controller.listener?.onChange()
    }

    /**
     * The delegate must be a ResultFuture; the error fails it.
     */
    override fun onError(th: Throwable) {
        val j = delegate as ResultFuture
        j.fail(th)
    }

    override fun onReset() {}

    /**
     * Clears the effect selection on the inner timeline container, if both the timeline and its x
     * are present.
     */
    override fun onTap() {
        val controller = (delegate as TimelineVideoContainerView).timeline
        if (controller != null) {
            val innerView = controller.layout as TimelineContainerView
            innerView.x?.selectEffect(null)
        }
    }

    /**
     * If completing the future throws, the same future is failed with that throwable instead of
     * the exception reaching the caller.
     */
    override fun onValue(p: Any?) {
        val j = delegate as ResultFuture
        try {
            j.complete(p)
        } catch (th: Throwable) {
            j.fail(th)
        }
    }

    /**
     * Building the PaymentSecret can fail, and that failure, like a failed repository result
     * unwrapped by getOrThrow, comes back as a failed Result rather than a thrown exception.
     */
    suspend fun sendRequest(
        s1: String,
        str: String,
        str2: String,
        userAgent: String,
        d_arg: Verification
    ): Result<ApiResponse> {
        return runCatching {
            PaymentSecret(str)
        }.mapCatching { w ->
            val a0 = delegate as ApiRepository
            val request = createRequest(d_arg, str, userAgent)
            val j = RequestOptions(s1, str2, 4)
            a0.sendPayment(w.value, request, j).getOrThrow()
        }
    }

    /**
     * Same flow as sendRequest, but the secret is a SetupSecret and the repository's setup call is
     * used.
     */
    suspend fun sendRequestWithTag(
        s1: String,
        str: String,
        str2: String,
        userAgent: String,
        d_arg: Verification
    ): Result<ApiResponse> {
        return runCatching {
            SetupSecret(str)
        }.mapCatching { t2 ->
            val a0 = delegate as ApiRepository
            val request = createRequest(d_arg, str, userAgent)
            val j = RequestOptions(s1, str2, 4)
            a0.sendSetup(t2.value, request, j).getOrThrow()
        }
    }

    /**
     * If loading has already reached state 1, a fixed true state is returned and no callback is
     * registered. Otherwise a state starting at false is returned, and a callback holding that
     * state and this adapter is registered with the manager.
     */
    fun fontLoadState(): O0_2<Any?> {
        val manager = LoadManager.getInstance()
        if (manager.getLoadState() == 1) {
            return FixedState(true)
        }
        val state = androidx.compose.runtime.d_2.L(false, T_2.f)
        manager.registerCallback(LoadStateCallback(state, this))
        return state
    }

    /**
     * A null name or a name with no rule gives null. Overlay rules copy their color, blur rules
     * their radius and strength, and text rules their language into the matching occlusion object.
     */
    fun findOcclusion(s1: String?): UXCamOcclusion? {
        if (s1 != null) {
            val rule = (delegate as OcclusionRegistry).find(OcclusionKey(s1)).rule
            if (rule != null) {
                return when (rule) {
                    is OverlayRule -> {
                        val builder = OverlayBuilder()
                        builder.color = rule.color
                        builder.build()
                    }
                    is BlurRule -> {
                        val builder = BlurBuilder()
                        builder.radius = rule.radius
                        builder.strength = rule.strength
                        UXCamBlur(builder, null)
                    }
                    is TextRule -> {
                        val language = rule.language
                        UXCamAITextOcclusion(false, emptyList(), false, language)
                    }
                }
            }
        }
        return null
    }

    /**
     * Only stores the requested position on the view model; no seek happens here.
     */
    override fun seekTo(j: Long) {
        val fragment = delegate as EffectsFragment
        fragment.viewModel().seekPosition = j
    }

    /**
     * Selecting the already selected item, compared with ==, clears the selection; any other item
     * replaces it. For example, with A selected, A again gives null and B gives B. The preview is
     * then refreshed at the stored position, or 0 when none is set, and playback is paused.
     */
    override fun selectEffect(effect: MediaItem?) {
        val fragment = delegate as EffectsFragment
        val vm = fragment.viewModel()
        val prev = vm.selectedEffect
        val newId = effect
        val current = prev.d()
        val currentId = current as MediaItem?
        val isSame = newId == currentId
        prev.l(if (isSame) null else effect)
        val previewSeconds = vm.previewPosition.d() as Long?
        vm.updatePreview(previewSeconds?.toLong() ?: 0L)
        vm.pause()
    }

    override fun selectSticker(effect: MediaItem) {
        val fragment = delegate as EffectsFragment
        val vm = fragment.viewModel()
        vm.selectSticker(effect)
    }

    override fun selectVideo(effect: MediaItem) {
        val fragment = delegate as EffectsFragment
        val vm = fragment.viewModel()
        vm.dispatch(SelectVideoAction(effect))
    }

    /**
     * Unavailable items are not dispatched. A message is shown instead, with 500L / 1000.0, which
     * is 0.5, as its format argument.
     */
    override fun selectItem(item: ItemSelection) {
        val fragment = delegate as EffectsFragment
        if (item.available) {
            val vm = fragment.viewModel()
            vm.dispatch(SelectItemAction(item))
            return
        }
        val root = fragment.binding().root
        val message = fragment.Y(2131952039, 500L / 1000.0)
        MessageBar.show(root, message)
    }

    /**
     * The action is not read. Playback is paused and the current timeline position is reported to
     * the position listener, so the drag starts from where the playhead stopped.
     */
    override fun setDragType(action: TrackAction) {
        val fragment = delegate as EffectsFragment
        val vm = fragment.viewModel()
        vm.pause()
        val dragStartTime = vm.timeline.positionMs
        vm.positionListener.onPosition(dragStartTime)
    }

    /**
     * The previous generator gets l() before it is replaced. The config combines the overlay size
     * and the video's total duration, and each range becomes one request entry. The new generator
     * is stored on the view model before j(o) runs.
     */
    override fun setParams(z: OverlaySize) {
        val callback = (delegate as EditorOverlayView).g
        if (callback != null) {
            val fragment = callback.owner as EditorFragment
            val vm = fragment.viewModel
            val videoRanges = fragment.videoRanges.data
            val old = vm.thumbsGenerator
            old?.l()
            val videoMetadata = vm.videoInfo.totalDurationMs
            val n = ScreenThumbsConfig(z.width, z.height, z.count, videoMetadata, true)
            val list = ArrayList<m>()
            for (h in videoRanges) {
                val id = h.mediaId
                val time = h.sourceUri
                val range = TimeRange(h.playFromMs, h.playToMs)
                // Each video range is copied with its id, source, play range and rotation, so
                // the thumbnails follow trimming.
                list.add(m(id, time, range, h.rotation))
            }
            val o = ListThumbRequestParams(n, list)
            val newConfig = vm.thumbsFactory.create("EditorViewModel", vm.thumbsListener, null)
            vm.thumbsGenerator = newConfig
            newConfig.j(o)
            // The field is read again instead of reusing newConfig, so ThumbCollectorHandlerBase.f receives whatever the
            // field holds after j(o) runs.
            val live = vm.thumbsGenerator
            if (live != null) {
                ThumbCollectorHandlerBase.f(live)
            }
        }
    }

    /**
     * Acts only in VideoMode: it seeks to j, narrowed to Int, and pauses. In any other mode the
     * call does nothing.
     */
    override fun setPosition(j: Long, z: Boolean) {
        val fragment = delegate as EffectsFragment
        val vm = fragment.viewModel()
        val mode = vm.mode.d()
        if (mode is VideoMode) {
            vm.player?.seekTo(j.toInt(), true)
            vm.pause()
        }
    }

    /**
     * Seeks the player, if any, and switches tracking to USER_TRACKING_TIMELINE so the timeline is
     * marked as driven by the user.
     */
    override fun setPosition(i: Int) {
        val callback = (delegate as EditorOverlayView).g
        if (callback != null) {
            val fragment = callback.owner as EditorFragment
            val vm = fragment.viewModel
            val previewView = vm.player
            previewView?.seekTo(i, false)
            vm.trackingMode.l(TrackingMode.USER_TRACKING_TIMELINE)
        }
    }

    override fun setPlaybackEnabled(z: Boolean) {}

    /**
     * The thumbnail count is multiplied by the scale, so count 10 at scale 2 requests 20. Equal
     * parameters still trigger a reload when no job exists. Scale and parameters are stored before
     * loadThumbs runs.
     */
    override fun setTrimMode(e2: PreviewSize) {
        val fragment = delegate as EffectsFragment
        val vm = fragment.viewModel()
        val scale = e2.scale
        var params: ScreenThumbsConfig? = ScreenThumbsConfig(e2.width, e2.height, e2.count * scale, vm.timeline.totalDurationMs, false)
        // Skip reloading when the same parameters are already being used
        if (params == vm.thumbsParams && vm.thumbsJob != null) {
            params = null
        }
        if (params != null) {
            vm.thumbsScale = scale
            vm.thumbsParams = params
            vm.loadThumbs()
        }
    }

    fun setWeathermanEnabled(z: Boolean) {
        val fragment = delegate as WeathermanFragment
        // The view is enabled only while weatherman is active and z is false.
        val enabled = fragment.viewModel.isWeathermanActive() && !z
        fragment.binding.weathermanOverlayView.setEnabled(enabled)
    }

    /**
     * The inner converter's result is wrapped, so a null becomes an empty Optional instead of a
     * null return.
     */
    override fun mapOptional(o: Any?): Any {
        val m = o as ResponseBody
        return Optional.ofNullable((delegate as BodyConverter).mapOptional(m))
    }

    /**
     * The pending result is returned at once; the Relay is given that result and is enqueued on
     * the call.
     */
    override fun adapt(x: RemoteCall): Any {
        val i = PendingResult(x)
        x.enqueue(Relay(i, 22))
        return i
    }

    /**
     * The delegate must be a WebSettingsBoundaryInterface; the flag is passed through unchanged.
     */
    fun applyPaymentRequestEnabled(z: Boolean) {
        val webSettings = delegate as WebSettingsBoundaryInterface
        webSettings.setPaymentRequestEnabled(z)
    }

    /**
     * A disconnect is ignored; nothing is retried here.
     */
    override fun onInstallReferrerServiceDisconnected() {}

    /**
     * Response 0 (OK) reads the referrer and saves it only if it contains either marker string. It
     * then sets the updated flag even when nothing was saved. Response 2 (feature not supported)
     * only sets the flag. Any other code leaves the flag unset. Preferences use mode 0 (private),
     * and apply() writes in the background.
     */
    override fun onInstallReferrerSetupFinished(i: Int) {
        val client = delegate as InstallReferrerClient
        if (CrashShield.isBlocked(this)) return
        try {
            when (i) {
                0 -> {
                    val details: ReferrerDetails
                    try {
                        details = client.installReferrer
                    } catch (exc: RemoteException) {
                        // When reading the details fails, the connection is ended and the method
                        // returns before the flag is set.
                        try {
                            client.endConnection()
                        } catch (e2: Exception) {
                            // failures while closing the connection are ignored
                        }
                        return
                    }
                    val referrerUrl = details.installReferrer
                    if (referrerUrl != null && (TextSearch.contains(referrerUrl, "fb", false) || TextSearch.contains(referrerUrl, "facebook", false))) {
                        if (!CrashShield.isBlocked(ReferrerStore::class.java)) {
                            try {
                                val context = SdkContext.get()
                                val prefs = context.getSharedPreferences("com.facebook.sdk.appEventPreferences", 0)
                                prefs.edit().putString("install_referrer", referrerUrl).apply()
                            } catch (th: Throwable) {
                                CrashShield.handle(th, ReferrerStore::class.java)
                            }
                        }
                    }
                    val context2 = SdkContext.get()
                    val prefs2 = context2.getSharedPreferences("com.facebook.sdk.appEventPreferences", 0)
                    prefs2.edit().putBoolean("is_referrer_updated", true).apply()
                }
                2 -> {
                    val context3 = SdkContext.get()
                    val prefs3 = context3.getSharedPreferences("com.facebook.sdk.appEventPreferences", 0)
                    prefs3.edit().putBoolean("is_referrer_updated", true).apply()
                }
            }
            try {
                // The connection is ended for every response code.
                client.endConnection()
            } catch (exc: Exception) {
                // failures while closing the connection are ignored
            }
        } catch (th: Throwable) {
            // Any throwable from the whole sequence is passed to CrashShield instead of reaching
            // the referrer client.
            CrashShield.handle(th, this)
        }
    }

    companion object {
        @JvmStatic
        fun normalizeNumber(value: Any?): Any? {
            if (value is Number) {
                return value.toDouble()
            }
            return value
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun buildEventJson(s: String, bundle: Bundle): String {
            val jsonObject = JSONObject()
            val jsonObject2 = JSONObject()
            for (next in bundle.keySet()) {
                jsonObject2.put(next, bundle.get(next))
            }
            jsonObject.put("name", s)
            jsonObject.put("parameters", jsonObject2)
            return jsonObject.toString()
        }

        @JvmStatic
        fun createRequest(d: Verification, token: String, userAgent: String): ApiRequest {
            return when (d) {
                is CodeVerification -> {
                    DetailedRequest(token, d.id, d.value, userAgent, null)
                }
                is DetailedVerification -> {
                    DetailedRequest(token, d.id, d.value, userAgent, d.details?.data)
                }
                is SimpleVerification -> {
                    SimpleRequest(token, d.id, userAgent, d.details?.data)
                }
            }
        }
    }
}

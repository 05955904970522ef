/*
 * Routes callbacks from many editor, music, analytics, crypto, metadata and camera components to
 * one object of a matching type. Each instance holds a fixed integer `kind` and a `target`. Every
 * callback casts `target` to the type it needs and calls into it. The constructors set `kind` and
 * either take `target` as given or build it themselves. The callbacks that branch on `kind` (8,
 * 13, anything else) serve different editor screens. The analytics helpers wrap one operation in a
 * common payload from `buildTrackingPayload` before recording it. An instance only works for the
 * callbacks that match its `target`; any other callback fails at its cast with a
 * ClassCastException.
 */
package app.editor3

import accessibility.ViewCommand
import android.os.Build
import android.os.Message
import android.util.Range
import android.util.Size
import android.view.View
import android.widget.EditText
import androidx.camera.camera2.internal.compat.quirk.CaptureSessionOnClosedNotCalledQuirk
import androidx.camera.camera2.internal.compat.quirk.ExtraCroppingQuirk
import androidx.camera.camera2.internal.compat.quirk.SmallDisplaySizeQuirk
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import blur.MaskReloader
import camerainternal.QuirkSet
import capture.FlashCaptureUseCase
import clock.TimestampSource
import com.fenriro.sdk.core.effects.RectParams
import com.fenriro.sdk.core.effects.VisualEffectDrawable
import com.fenriro.sdk.ve.data.EditorAspectSettings
import com.fenriro.sdk.ve.flow.VideoCreationActivity
import com.fenriro.sdk.veui.domain.ObjectEffectCoordinatesParams
import com.fenriro.sdk.veui.ui.editor.v2.TimelineContainerV2View
import com.google.android.gms.internal.mlkit_vision_face_bundled.ObjectEffectCorners
import com.google.android.gms.internal.mlkit_vision_face_bundled.d5_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.l0_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.BlurMasks
import com.google.android.gms.internal.mlkit_vision_face_bundled.ErrorLog
import com.google.android.gms.internal.mlkit_vision_face_bundled.r7_2
import core.AppDispatchers
import crypto.EngineSource
import crypto.ProviderEngine
import effects.BlurOverlayEffect
import effects.OverlayEffect2 as CanvasEffect
import effects.ImageOverlayEffect
import effects.MediaOverlayEffect
import effects.TextEffect
import effectsui.EffectsEditorFragment
import effectstore.transformedInGroup
import eventchannel.EventSinkHandle
import eventchannel.EventStreamHandler
import events.EventBridge
import fraud.FraudDetectionRecord
import futures.FutureCompleter
import futures.FutureResolver
import insets.InsetsApplyListener
import insets.InsetsSnapshot
import kotlinx.coroutines.launch
import media.TrackSelection
import metadata.MetadataArgumentVisitor
import metadata.MetadataArrayVisitor
import metadatanames.MetadataClassId
import metadatanames.MetadataName
import metadatareader.HeaderKind
import metadatareader.HeaderMetadataReader
import metadatareader.HeaderStringsVisitor
import metadatavalues.ClassLiteralRef
import modes.AspectPreviewFragment
import modes.EditorModesFragment
import modes.ModeSwitchListener
import app.zenteto.ZenteToFragment
import app.zenteto.EditTrackDialog
import app.zenteto.MusicEditAction
import app.effects.coroutine.PlaybackControls
import app.music.ui.MusicTrimListener
import app.editor.music.EditMusicPresenter
import app.dispatch6.SessionEditor
import music.MusicScreen
import music.PlaybackFragment
import musicdialog.MusicDialogListener
import objectinteraction.ObjectEffectListener
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import overlay.AnchoredOverlay
import overlay.Overlay
import overlay.OverlayAnchor
import overlay.OverlayFactory
import parsing.JsonModelParser
import platform.FallbackDelegate
import platformp.ModernDelegate
import music.PlaybackListener
import playercontrol.PlaybackController
import projectstore.JsonProjectSerializer
import projectstore.ProjectStorage
import quirks.DeviceQuirkRegistry
import recording.RecordingFinalizeTask
import selection.AdjustmentRule
import serial.TypeDescriptor
import serialjson.CacheKey
import sheets.InsetAwareSheetDialog
import sheets.SheetInsetsCallback
import shared.EffectPersistTask
import shared.HandleMode
import textformat.IdlePanelState
import textformat.TextAlignmentOption
import textinput.EditingValue
import textoptions.TextStyleListener
import textrange.RangePacking
import texteffects.TextEffectsFragment
import textselection.TextSelectionManager
import textstyle.TextStyleFragment
import timeline.TimelineMetrics
import units.UnitDirection
import units.UnitScale
import widgets.EditTextController
import widgets.PageAccessibilityDelegate
import java.security.GeneralSecurityException
import java.security.Provider
import java.security.Security
import java.util.concurrent.ConcurrentHashMap

// One callback object shared by many screens; "kind" selects which target it serves.
@Suppress("UNCHECKED_CAST")
class EditorActionAdapter : FutureResolver, OverlayFactory, JsonModelParser<FraudDetectionRecord>, TextStyleListener,
    InsetsApplyListener, EngineSource, TimelineMetrics, MusicDialogListener, MetadataArgumentVisitor, PlaybackListener,
    ObjectEffectListener, EventStreamHandler, ViewCommand, ModeSwitchListener, PlaybackControls, MusicTrimListener,
    store.FailureHandler {

    /** The store's default on a file it cannot read: the failure is rethrown. */
    override fun handleFailure(error: store.StoreFailure): Any? {
        throw error
    }

    /**
     * Fixed at construction. Methods that branch on it send kind 8 to an EffectsEditorFragment,
     * send kind 13 to an AspectPreviewFragment or do nothing, and treat every other value as a
     * TextEffectsFragment. The other methods ignore it.
     */
    @JvmField
    val kind: Int

    /**
     * Holds whatever the calling callback expects: a fragment, client, view, map or function. Each
     * callback casts it with `as`, so a null or mismatched value throws on the first callback that
     * uses it.
     */
    @JvmField
    var target: Any? = null

    /**
     * `flag` is not read and `target` stays null. The public field must be assigned before any
     * callback that reads it runs.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * Stores `target` unchecked. Nothing verifies that its type matches what the callbacks for
     * this `kind` will cast it to.
     */
    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * Builds `target` from `kind` alone. For example, kind 17 gets the ConcurrentHashMap that
     * `lookupCachedEntry` reads, and any unlisted kind gets an empty HashSet.
     */
    constructor(kind: Int) {
        this.kind = kind
        target = when (kind) {
            // Kinds 3 and 5 store whatever the device quirk registry returns for the given quirk
            // class.
            3 -> DeviceQuirkRegistry.quirks.find(SmallDisplaySizeQuirk::class.java)
            5 -> DeviceQuirkRegistry.quirks.find(ExtraCroppingQuirk::class.java)
            // Initial capacity 16; the map grows as entries are added.
            17 -> ConcurrentHashMap<Any, Any>(16)
            // API level 28 and above get ModernDelegate, older devices get FallbackDelegate, both
            // built with the same argument.
            25 -> if (Build.VERSION.SDK_INT >= 28) ModernDelegate(7) else FallbackDelegate(7)
            else -> HashSet<Any>()
        }
    }

    /**
     * Kind 1: the function is stored and later called by `attachCompleter` with each completer it
     * receives.
     */
    constructor(function: (FutureCompleter) -> Any?) {
        kind = 1
        target = function
    }

    /**
     * Kind 4: stores the lookup result for the capture-session quirk from the supplied set, not
     * from the global registry.
     */
    constructor(quirks: QuirkSet) {
        kind = 4
        target = quirks.find(CaptureSessionOnClosedNotCalledQuirk::class.java)
    }

    /**
     * Kind 23: wraps the field in an EditTextController at construction, so each adapter builds
     * its own controller.
     */
    constructor(text: EditText) {
        kind = 23
        target = EditTextController(text)
    }

    companion object {
        @JvmField
        @Volatile
        var instance: EditorActionAdapter? = null

        @JvmStatic
        fun updateDistinctId(adapter: EditorActionAdapter, distinctId: String) {
            synchronized((adapter.target as tracking.AnalyticsClient).identity) {
                val identity = (adapter.target as tracking.AnalyticsClient).identity
                // Locks the same monitor again. Java monitors are reentrant, so this does not
                // block the thread that already holds it.
                synchronized(identity) {
                    if (!identity.isLoaded) {
                        identity.load()
                    }
                    identity.peopleDistinctId = distinctId
                    identity.save()
                }
            }
            val client = adapter.target as tracking.AnalyticsClient
            val dispatcher = client.messages
            val update = tracking.PeopleIdentityUpdate(distinctId, client.token)
            // `Message.obtain` takes a message from the platform pool instead of allocating one.
            // `what = 4` is the code the worker dispatches on.
            val message = Message.obtain()
            message.what = 4
            message.obj = update
            dispatcher.worker.runMessage(message)
        }
    }

    private fun onTextEffectAdded(x: CanvasEffect) {}

    private fun onTextEffectChanged(x: CanvasEffect) {}

    private fun onTextEffectRemoved(x: CanvasEffect) {}

    private fun applyEffectCoordinates(x: CanvasEffect, p: ObjectEffectCoordinatesParams) {}

    private fun applyEffectCoordinatesForTimeline(x: CanvasEffect, p: ObjectEffectCoordinatesParams, b: Boolean) {}

    private fun applyEffectCoordinatesForPreview(x: CanvasEffect, p: ObjectEffectCoordinatesParams, b: Boolean) {}

    private fun applyEffectCoordinatesWithFlag(x: CanvasEffect, p: ObjectEffectCoordinatesParams, flag: Boolean) {}

    private fun dismissEffect(x: CanvasEffect) {}

    override fun visitEnum(name: MetadataName, enumClassId: MetadataClassId, entryName: MetadataName) {}

    /**
     * Only kind 8 logs, enters editing mode and selects. Kind 13 ignores the request. Other kinds
     * select only when the style sheet is absent.
     */
    override fun onEffectEditRequested(effect: CanvasEffect) {
        when (kind) {
            8 -> {
                val fragment = target as EffectsEditorFragment
                // The event is logged before editing starts, so it is recorded even if the later
                // calls throw.
                fragment.analyticsViewModel().events.log(107)
                fragment.viewModel().startEditing()
                fragment.viewModel().selectEffect(effect)
                return
            }
            13 -> {}
            else -> {
                val fragment = target as TextEffectsFragment
                // Looks up the sheet by its tag in the activity's fragment manager. While a
                // fragment with that tag is attached, the request is dropped.
                if (fragment.requireActivity().supportFragmentManager.findFragmentByTag("TextStyleBottomSheet") == null) {
                    fragment.viewModel().selectEffect(effect)
                }
            }
        }
    }

    override fun onPlay() {
        ((target as PlaybackFragment).viewModel().player as PlaybackController).play()
    }

    override fun onPause() {
        ((target as PlaybackFragment).viewModel().player as PlaybackController).pause()
    }

    /**
     * Returning null tells the metadata reader not to visit nested annotation arguments.
     */
    override fun visitNestedAnnotation(classId: MetadataClassId, name: MetadataName): MetadataArgumentVisitor? {
        return null
    }

    /**
     * Kind 8 always clears the current selection first, then routes by effect type. Image and text
     * effects open their panel. Media and blur effects go to the navigator only when one is set.
     * Any other value, null included, is passed to `selectEffect`.
     */
    override fun onEffectSelected(effect: CanvasEffect?) {
        when (kind) {
            8 -> {
                val fragment = target as EffectsEditorFragment
                fragment.viewModel().clearSelection()
                if (effect is ImageOverlayEffect) {
                    fragment.openEffectPanel(ImageOverlayEffect::class, effect)
                } else if (effect is TextEffect) {
                    // Text and media selections log the same event; image and blur selections log
                    // nothing.
                    fragment.analyticsViewModel().events.log(106)
                    fragment.openEffectPanel(TextEffect::class, effect)
                } else if (effect is MediaOverlayEffect) {
                    fragment.analyticsViewModel().events.log(106)
                    // With no navigator, a media selection leaves the selection cleared and does
                    // nothing more.
                    val navigator = fragment.navigator
                    if (navigator != null) {
                        (navigator as VideoCreationActivity).e0(effect)
                    }
                } else if (effect is BlurOverlayEffect) {
                    val navigator = fragment.navigator
                    if (navigator != null) {
                        // The current editor session is passed with the blur effect so the
                        // navigator can open it.
                        val session = fragment.editorSession()
                        (navigator as VideoCreationActivity).Q(session, effect)
                    }
                } else {
                    // Reached for effect types not listed above and for a null effect.
                    fragment.viewModel().selectEffect(effect)
                }
                return
            }
            13 -> {}
            else -> {
                val fragment = target as TextEffectsFragment
                if (fragment.requireActivity().supportFragmentManager.findFragmentByTag("TextStyleBottomSheet") == null) {
                    // In the text screen a null effect clears the selection instead of selecting.
                    // This too is skipped while the style sheet is open.
                    if (effect != null) {
                        fragment.viewModel().selectEffect(effect)
                    } else {
                        fragment.viewModel().clearSelection()
                    }
                }
            }
        }
    }

    override fun onEffectMoving(effect: CanvasEffect, params: ObjectEffectCoordinatesParams, isFinished: Boolean) {}

    /**
     * Kind 8 logs the move, rewrites the effect's geometry and swaps its drawable in the store. It
     * persists the copy in the background, publishes the new selection set and always ends
     * editing. Kind 13 ignores the event. Other kinds hand the change to the text screen's view
     * model.
     */
    override fun onEffectTransformed(effect: CanvasEffect, params: ObjectEffectCoordinatesParams) {
        var updatedEffect: CanvasEffect = effect
        when (kind) {
            8 -> {
                val fragment = target as EffectsEditorFragment
                fragment.analyticsViewModel().events.log(100)
                val viewModel = fragment.viewModel()
                val matrix = viewModel.previewMatrix
                val store = viewModel.effectsStore
                val selected = viewModel.selectedEffects
                if (d5_2.c(effect)) {
                    // Effect belongs to a group: move every grouped text effect along with it.
                    val groupBefore = effect.groupCoordinates()
                    // The selection is read twice: once to seed the working copy, once to find
                    // which members to move. Both reads must return the set as it was before this
                    // call.
                    val current = selected.d() as Set<CanvasEffect>?
                    val updated: MutableSet<CanvasEffect> = current?.toMutableSet() ?: LinkedHashSet()
                    val currentAgain = selected.d() as Set<CanvasEffect>?
                    if (currentAgain != null) {
                        // Every grouped member of the selection is cast to TextEffect, so a
                        // grouped member of any other type throws here.
                        val grouped = currentAgain.filter { d5_2.c(it) }
                        for (member in grouped) {
                            val textEffect = member as TextEffect
                            val uuid = textEffect.uuid
                            val stack = store.effectsStack()
                            // Members whose uuid has no drawable in the effects stack are skipped:
                            // they are neither moved, replaced nor persisted.
                            val entry = r7_2.q(stack, uuid.uuid)
                            val drawable = entry?.drawable as? VisualEffectDrawable
                            if (drawable != null) {
                                // The member's new geometry is derived from its own coordinates,
                                // the group's bounds before the move, and the new params of the
                                // dragged effect.
                                val memberParams = ObjectEffectCoordinatesParams.transformedInGroup(textEffect, groupBefore, params)
                                val rectParams = drawable.renderParamsProvider as? RectParams
                                if (rectParams != null) {
                                    // Writes the new position, size, scale and rotation into the
                                    // drawable's rect params through the preview matrix before the
                                    // drawable is re-added.
                                    ObjectEffectCorners.f(rectParams, memberParams.x, memberParams.y, memberParams.width,
                                            memberParams.height, memberParams.scale, memberParams.rotation, matrix)
                                }
                                val moved = textEffect.copy(coordinates = memberParams,
                                        lastModifiedMs = System.currentTimeMillis())
                                // Removing every entry with this uuid before adding makes the set
                                // hold only the new copy. If the set already holds an equal element,
                                // add alone keeps the old instance with its old coordinates.
                                updated.removeAll { it.uuid == textEffect.uuid }
                                updated.add(moved)
                                // The old store entry is removed first, then the same drawable is
                                // added again with the start and duration of the moved copy.
                                store.removeByUuid(uuid.uuid)
                                store.add(viewModel.createTimedDrawable(drawable, moved.startOnTimelineMs.toInt(),
                                        moved.effectDurationMs.toInt()))
                                // Persistence runs on the background dispatcher and is not
                                // awaited, so the store and selection are updated before it
                                // finishes.
                                viewModel.viewModelScope.launch(AppDispatchers.instance.background,
                                        block = EffectPersistTask(null, moved, viewModel, 1))
                            }
                        }
                    }
                    // The selection is published once, after every member has been replaced.
                    selected.l(updated)
                } else {
                    val stack = store.effectsStack()
                    val uuid = effect.uuid.uuid
                    val entry = r7_2.q(stack, uuid)
                    val drawable = entry?.drawable as? VisualEffectDrawable
                    // If the effect has no drawable in the stack, nothing is changed or persisted,
                    // but editing still finishes.
                    if (drawable != null) {
                        val rectParams = drawable.renderParamsProvider as? RectParams
                        val current = selected.d() as Set<CanvasEffect>?
                        val effects: Iterable<CanvasEffect> = current?.toMutableSet() ?: LinkedHashSet()
                        if (rectParams != null) {
                            ObjectEffectCorners.f(rectParams, params.x, params.y, params.width, params.height,
                                    params.scale, params.rotation, matrix)
                        }
                        // Drops the old entry by uuid, so the set never holds both the old and the
                        // new copy of this effect.
                        val updated = effects.filter { it.uuid != effect.uuid }.toMutableSet()
                        // Only these four types get a copy with the new coordinates. For any other
                        // type `updatedEffect` stays the original effect, which is re-added,
                        // re-timed and persisted unchanged.
                        if (effect is TextEffect) {
                            updatedEffect = effect.copy(coordinates = params, lastModifiedMs = System.currentTimeMillis())
                        } else if (effect is ImageOverlayEffect) {
                            updatedEffect = effect.copy(coordinates = params, lastModifiedMs = System.currentTimeMillis())
                        } else if (effect is MediaOverlayEffect) {
                            updatedEffect = effect.copy(coordinates = params, lastModifiedMs = System.currentTimeMillis())
                        } else if (effect is BlurOverlayEffect) {
                            val blur = effect.copy(coordinates = params, lastModifiedMs = System.currentTimeMillis())
                            updatedEffect = blur
                            BlurMasks.c(blur.blurMask, blur.coordinates, blur.maskBounds)
                        }
                        // The old entry is already filtered out by uuid. Removing before adding
                        // makes the set keep this exact instance even if an equal element is still
                        // present.
                        updated.remove(updatedEffect)
                        updated.add(updatedEffect)
                        // Blur effects keep their store entry: the mask is reloaded and the entry
                        // refreshed. If the drawable is not a MaskReloader, neither step runs.
                        if (updatedEffect is BlurOverlayEffect) {
                            val blurUuid = updatedEffect.uuid.uuid
                            val blurEntry = store.registry.find(blurUuid)
                            if (blurEntry != null) {
                                val blurDrawable = blurEntry.drawable
                                if (blurDrawable is MaskReloader) {
                                    blurDrawable.reloadMask()
                                    store.refresh(blurEntry)
                                }
                            }
                        } else {
                            // Other effect types replace their entry: remove by uuid, then add a
                            // timed drawable built from the updated effect's start and duration.
                            store.removeByUuid(effect.uuid.uuid)
                            store.add(viewModel.createTimedDrawable(drawable, updatedEffect.startOnTimelineMs.toInt(),
                                    updatedEffect.effectDurationMs.toInt()))
                        }
                        viewModel.viewModelScope.launch(AppDispatchers.instance.background,
                                block = EffectPersistTask(null, updatedEffect, viewModel, 1))
                        selected.l(updated)
                    }
                }
                // Runs on every kind-8 path, including when no drawable was found.
                fragment.viewModel().finishEditing()
                return
            }
            13 -> {}
            else -> {
                val viewModel = (target as TextEffectsFragment).viewModel()
                // Grouped effects are moved as a whole by the view model from the group's bounds
                // before the move. Ungrouped ones are copied and updated one by one.
                if (d5_2.c(effect)) {
                    viewModel.moveGroup(effect.groupCoordinates(), params)
                } else {
                    val changed: CanvasEffect? = if (effect is TextEffect) {
                        effect.copy(coordinates = params, lastModifiedMs = System.currentTimeMillis())
                    } else if (effect is ImageOverlayEffect) {
                        effect.copy(coordinates = params, lastModifiedMs = System.currentTimeMillis())
                    } else if (effect is BlurOverlayEffect) {
                        val blur = effect.copy(coordinates = params, lastModifiedMs = System.currentTimeMillis())
                        BlurMasks.c(blur.blurMask, blur.coordinates, blur.maskBounds)
                        blur
                    } else {
                        // Media overlays and any other type yield null here, so the text screen
                        // does not update them.
                        null
                    }
                    if (changed != null) {
                        viewModel.updateEffect(changed)
                    }
                }
            }
        }
    }

    /**
     * Only kind 8 handles deletes. It removes the effect, logs the same event as a move and ends
     * editing. All other kinds ignore the call.
     */
    override fun onEffectDeleted(effect: CanvasEffect) {
        when (kind) {
            8 -> {
                val fragment = target as EffectsEditorFragment
                fragment.viewModel().removeEffect(effect, true)
                fragment.analyticsViewModel().events.log(100)
                fragment.viewModel().finishEditing()
                return
            }
            else -> return
        }
    }

    /**
     * The flag is set on the shared text style, and `commit` applies it; without `commit` the
     * change would stay unapplied.
     */
    override fun onBackgroundToggled(enabled: Boolean) {
        val style = (target as TextStyleFragment).viewModel().editorState.textStyle
        style.backgroundEnabled = enabled
        style.commit()
    }

    override fun onAlignmentChanged(currentTextAlignment: TextAlignmentOption) {
        val viewModel = (target as TextStyleFragment).viewModel()
        val style = viewModel.editorState.textStyle
        style.alignment = currentTextAlignment
        style.commit()
    }

    /**
     * Pairs with `onListen`: clearing the bridge's sink stops events from reaching the cancelled
     * listener.
     */
    override fun onCancel(arguments: Any?) {
        (target as EventBridge).sink = null
    }

    override fun onModeConfirmed() {
        (target as EditorModesFragment).refreshControls()
    }

    override fun visitEnd() {}

    /**
     * INVISIBLE hides the list but keeps its layout space, unlike GONE, so the panel does not
     * shift.
     */
    override fun onTypefacesVisibilityChanged(position: Int, visible: Boolean) {
        val fragment = target as TextStyleFragment
        val textTypefacesRecyclerView: View = fragment.binding().textStylePanel.textTypefacesRecyclerView as RecyclerView
        textTypefacesRecyclerView.visibility = if (!visible) View.INVISIBLE else View.VISIBLE
    }

    /**
     * Tries the named providers in a fixed order, skipping any not installed, and returns the
     * first successful `create`. Only the first failure is kept as the cause. For example, if only
     * the second name is installed and its `create` throws, that exception becomes the cause. If
     * none is installed, the exception has no cause.
     */
    @Throws(GeneralSecurityException::class)
    override fun getInstance(algorithm: String): Any? {
        val providerNames = arrayOf("GmsCore_OpenSSL", "AndroidOpenSSL", "Conscrypt")
        val providers = ArrayList<Provider>()
        // The bound 3 matches the length of `providerNames`.
        for (i in 0 until 3) {
            val provider = Security.getProvider(providerNames[i])
            if (provider != null) {
                providers.add(provider)
            }
        }
        var cause: Exception? = null
        for (provider in providers) {
            try {
                return (target as ProviderEngine).create(algorithm, provider)
            } catch (e: Exception) {
                if (cause == null) {
                    cause = e
                }
            }
        }
        throw GeneralSecurityException("No good Provider found.", cause)
    }

    override fun visitClassLiteral(name: MetadataName, value: ClassLiteralRef) {}

    /**
     * The other two modes are turned off before the chosen one is turned on. The two mode
     * callbacks below follow the same order.
     */
    override fun onPrimaryModeSelected() {
        val fragment = target as EditorModesFragment
        fragment.setSecondaryActive(false)
        fragment.setTertiaryActive(false)
        fragment.setPrimaryActive(true)
    }

    /**
     * Does nothing for an opted-out client. Otherwise it records `{name: value}` under the append
     * operation in the common payload. A JSONException is logged and not rethrown.
     */
    fun appendProperty(value: Any?, name: String) {
        val client = target as tracking.AnalyticsClient
        if (client.isOptedOut()) {
            return
        }
        try {
            val jsonProperty = JSONObject()
            // With org.json on Android, putting a null value removes the name, so a null value
            // sends an empty object.
            jsonProperty.put(name, value)
            tracking.AnalyticsClient.recordPeopleMessage(client, buildTrackingPayload(jsonProperty, "\$append"))
        } catch (e: JSONException) {
            ErrorLog.c("MixpanelAPI.API", "Exception appending a property", e)
        }
    }

    /**
     * Reads two levels: the outer map is keyed by descriptor, the inner map by key. A missing
     * level or a missing key returns null. Requires the kind 17 map as `target`.
     */
    fun lookupCachedEntry(descriptor: TypeDescriptor, key: CacheKey?): Any? {
        val cache = target as ConcurrentHashMap<Any?, Any?>
        val map = cache[descriptor] as Map<Any?, Any?>?
        val value = map?.get(key)
        if (value == null) {
            return null
        }
        return value
    }

    /**
     * The map is turned into JSON before the try, so only errors from building or recording the
     * payload are caught and logged.
     */
    fun incrementProperties(map: Map<*, *>) {
        val client = target as tracking.AnalyticsClient
        if (client.isOptedOut()) {
            return
        }
        val jsonProperty = JSONObject(map)
        try {
            tracking.AnalyticsClient.recordPeopleMessage(client, buildTrackingPayload(jsonProperty, "\$add"))
        } catch (e: JSONException) {
            ErrorLog.c("MixpanelAPI.API", "Exception incrementing properties", e)
        }
    }

    fun flushPendingValue() {}

    override fun onColorPicked(position: Int, fromUser: Boolean) {}

    /**
     * The value, direction and scale are not used; every call wraps the same anchor in a new
     * AnchoredOverlay.
     */
    override fun createOverlay(value: Long, direction: UnitDirection, scale: UnitScale): Overlay {
        return AnchoredOverlay(target as OverlayAnchor)
    }

    /**
     * The next index comes from the view passed in, but the page is changed on the delegate's
     * pager, with smooth scrolling. When user input is disabled, nothing moves. True is returned
     * in every case.
     */
    override fun perform(view: View): Boolean {
        val pager = view as ViewPager2
        val delegate = target as PageAccessibilityDelegate
        val nextItem = pager.currentItem + 1
        val viewPager = delegate.viewPager as ViewPager2
        if (viewPager.isUserInputEnabled) {
            viewPager.setCurrentItem(nextItem, true)
        }
        return true
    }

    /**
     * Kind 19: the music screen's cancel button goes back as the back key does.
     */
    override fun cancel() {
        (target as ZenteToFragment).viewModel.handleOnBackPressed()
    }

    /**
     * Kind 19: the music screen's play button plays or pauses.
     */
    override fun onPlayClick() {
        (target as ZenteToFragment).viewModel.togglePlayState()
    }

    /**
     * Both flags false. Unlike `onPlayClick`, this always stops playback instead of toggling it.
     */
    override fun onPauseClick() {
        (target as ZenteToFragment).viewModel.setPlayState(false, false)
    }

    /**
     * Kind 18: the track-edit dialog's trimmer. The track pauses while a handle is dragged and
     * plays again when the drag ends, is cancelled or reset.
     */
    override fun onTrimStart() {
        ((target as EditTrackDialog).viewModel.captionsSource as EditMusicPresenter).pause()
    }

    override fun onTrimEnd() {
        ((target as EditTrackDialog).viewModel.captionsSource as EditMusicPresenter).play()
    }

    /**
     * The cast to `Range<Float>` is unchecked; bounds of another type surface only when the view
     * model reads them.
     */
    override fun onTrimRangeChanged(range: Range<*>, fromUser: Boolean) {
        (target as EditTrackDialog).viewModel.onRangeChanged(range as Range<Float>)
    }

    override fun onTrimCancel() {
        ((target as EditTrackDialog).viewModel.captionsSource as EditMusicPresenter).play()
    }

    override fun onTrimReset() {
        ((target as EditTrackDialog).viewModel.captionsSource as EditMusicPresenter).play()
    }

    override fun onShown() {}

    override fun onTertiaryModeSelected() {
        val fragment = target as EditorModesFragment
        fragment.setSecondaryActive(false)
        fragment.setPrimaryActive(false)
        fragment.setTertiaryActive(true)
    }

    /**
     * Stops the preview only when the panel was not already idle, then always resets the panel to
     * idle and refreshes the controls. If the panel is already idle, the preview is left running.
     */
    override fun onModeReset() {
        val fragment = target as EditorModesFragment
        val state = fragment.modesViewModel().panelState
        val idle = IdlePanelState
        if (state != idle) {
            fragment.playerViewModel().stopPreview()
        }
        fragment.modesViewModel().setPanelState(idle)
        fragment.refreshControls()
    }

    /**
     * All three fields must be present; if any lookup returns null, no record is built. The record
     * is stamped with the current value of the `target` time source.
     */
    override fun parse(json: JSONObject): FraudDetectionRecord? {
        val guid = l0_2.m("guid", json)
        if (guid != null) {
            val muid = l0_2.m("muid", json)
            if (muid != null) {
                val sid = l0_2.m("sid", json)
                if (sid != null) {
                    return FraudDetectionRecord(((target as TimestampSource).current() as Number).toLong(), guid, muid, sid)
                }
            }
        }
        return null
    }

    override fun onDiscard() {
        (target as ZenteToFragment).viewModel.stopAndReset()
    }

    fun removeProperty(value: Any?, name: String) {
        val client = target as tracking.AnalyticsClient
        if (client.isOptedOut()) {
            return
        }
        try {
            val jsonProperty = JSONObject()
            jsonProperty.put(name, value)
            tracking.AnalyticsClient.recordPeopleMessage(client, buildTrackingPayload(jsonProperty, "\$remove"))
        } catch (e: JSONException) {
            ErrorLog.c("MixpanelAPI.API", "Exception appending a property", e)
        }
    }

    /**
     * `currentOffset` and `startOffset` report the timeline view's scroll position and the start
     * of its trim area, both read live on each call.
     */
    override fun currentOffset(): Int {
        return (target as TimelineContainerV2View).scrollPosition
    }

    /**
     * Starts from a JSON object built from the client's device info, then copies every entry of
     * `props` over it, so `props` wins on a shared key. For example, device info `{"a":1}` and
     * props `{"a":2,"b":3}` send `{"a":2,"b":3}`.
     */
    fun setPeopleProperties(props: JSONObject) {
        val client = target as tracking.AnalyticsClient
        if (client.isOptedOut()) {
            return
        }
        try {
            val sendProperties = JSONObject(client.deviceInfo)
            val iterator = props.keys()
            while (iterator.hasNext()) {
                val key = iterator.next()
                sendProperties.put(key, props.get(key))
            }
            tracking.AnalyticsClient.recordPeopleMessage(client, buildTrackingPayload(sendProperties, "\$set"))
        } catch (e: JSONException) {
            ErrorLog.c("MixpanelAPI.API", "Exception setting people properties", e)
        }
    }

    override fun startOffset(): Int {
        return (target as TimelineContainerV2View).trimAreaStart
    }

    /**
     * Puts `value` under the operation name and adds the token, the time in epoch milliseconds and
     * the persisted-id flag. The device id is added only when it is non-null. The distinct id,
     * when non-null, goes under both `$distinct_id` and `$user_id`. Each identity field is read
     * under the identity's lock after loading it if needed.
     */
    @Throws(JSONException::class)
    fun buildTrackingPayload(value: Any?, name: String): JSONObject {
        val jsonProperty = JSONObject()
        val identity = (target as tracking.AnalyticsClient).identity
        val distinctId = synchronized(identity) {
            if (!identity.isLoaded) {
                identity.load()
            }
            identity.peopleDistinctId
        }
        val client = target as tracking.AnalyticsClient
        val deviceId = client.anonymousId()
        jsonProperty.put(name, value)
        jsonProperty.put("\$token", client.token)
        jsonProperty.put("\$time", System.currentTimeMillis())
        val storedIdentity = client.identity
        val hadPersistedDistinctId = synchronized(storedIdentity) {
            if (!storedIdentity.isLoaded) {
                storedIdentity.load()
            }
            storedIdentity.hadStoredDistinctId
        }
        jsonProperty.put("\$had_persisted_distinct_id", hadPersistedDistinctId)
        if (deviceId != null) {
            jsonProperty.put("\$device_id", deviceId)
        }
        if (distinctId != null) {
            jsonProperty.put("\$distinct_id", distinctId)
            jsonProperty.put("\$user_id", distinctId)
        }
        // People metadata is requested with `false` on every payload this class builds.
        jsonProperty.put("\$mp_metadata", client.sessionMetadata.metadataForPeople(false))
        return jsonProperty
    }

    /**
     * Requires the kind 1 function as `target`; its result is returned unchanged.
     */
    override fun attachCompleter(completer: FutureCompleter): Any? {
        return (target as (FutureCompleter) -> Any?).invoke(completer)
    }

    /**
     * Sends the whole array under one property name with the union operation. An opted-out client
     * records nothing.
     */
    fun unionProperty(name: String, values: JSONArray) {
        val client = target as tracking.AnalyticsClient
        if (client.isOptedOut()) {
            return
        }
        try {
            val jsonProperty = JSONObject()
            jsonProperty.put(name, values)
            tracking.AnalyticsClient.recordPeopleMessage(client, buildTrackingPayload(jsonProperty, "\$union"))
        } catch (e: JSONException) {
            ErrorLog.b("MixpanelAPI.API", "Exception unioning a property")
        }
    }

    /**
     * The range is passed on unchecked, with its element type unknown.
     */
    override fun onRangeChanged(range: Range<*>, fromUser: Boolean) {
        (target as PlaybackFragment).viewModel().setPlaybackRange(range)
    }

    /**
     * Under the lock on the locked-mode reference, it clears the locked mode. The flash mode is
     * reapplied only if the cleared value differs from the current mode. For example, a locked 1
     * with a current 2 reapplies; a locked 2 with a current 2, or nothing locked, changes nothing.
     */
    fun reset() {
        val useCase = target as FlashCaptureUseCase
        synchronized(useCase.lockedFlashMode) {
            val lockedMode = useCase.lockedFlashMode.getAndSet(null) as Int?
            if (lockedMode != null) {
                if (lockedMode != useCase.flashMode()) {
                    useCase.applyFlashMode()
                }
                return
            }
        }
    }

    /**
     * Replaces the sheet's insets callback. The old one is detached from the behavior's list, a
     * new one is built from these insets and attached to the window, and it is added to the list
     * unless already there. The insets are returned unchanged.
     */
    override fun onApplyInsets(view: View, insets: InsetsSnapshot): InsetsSnapshot {
        val dialog = target as InsetAwareSheetDialog
        val callback = dialog.insetsCallback
        if (callback != null) {
            dialog.behavior.W.remove(callback)
        }
        val newCallback = SheetInsetsCallback(dialog.container, insets)
        dialog.insetsCallback = newCallback
        newCallback.attachWindow(dialog.window)
        val behavior = dialog.behavior
        val current = dialog.insetsCallback
        val callbacks = behavior.W
        if (!callbacks.contains(current)) {
            callbacks.add(current)
        }
        return insets
    }

    /**
     * Unset sends a JSON array holding the single property name, not an object.
     */
    fun unsetProperty(name: String) {
        val client = target as tracking.AnalyticsClient
        if (client.isOptedOut()) {
            return
        }
        try {
            val aniversaryYear = JSONArray()
            aniversaryYear.put(name)
            tracking.AnalyticsClient.recordPeopleMessage(client, buildTrackingPayload(aniversaryYear, "\$unset"))
        } catch (e: JSONException) {
            ErrorLog.c("MixpanelAPI.API", "Exception unsetting a property", e)
        }
    }

    override fun onSecondaryModeSelected() {
        val fragment = target as EditorModesFragment
        fragment.setTertiaryActive(false)
        fragment.setPrimaryActive(false)
        fragment.setSecondaryActive(true)
    }

    /**
     * Applies the new value and position to the selection, then picks the handle mode from the
     * range it returns. A collapsed range gives the cursor handle; any other range gives the
     * selection handles.
     */
    fun applySelectionState(value: EditingValue, position: Long, toggle: Boolean, data: AdjustmentRule) {
        val manager = target as TextSelectionManager
        manager.setHandleMode(
                if (RangePacking.isCollapsed(TextSelectionManager.updateSelection(manager, value, position, toggle, false, data, false)))
                    HandleMode.Cursor
                else
                    HandleMode.Selection)
    }

    override fun onOptionScrolled(position: Int) {}

    /**
     * Stores the sink so the bridge can emit events until `onCancel` clears it.
     */
    override fun onListen(arguments: Any?, sink: EventSinkHandle) {
        (target as EventBridge).sink = sink
    }

    override fun onPlayRequested() {
        ((target as PlaybackFragment).viewModel().player as PlaybackController).play()
    }

    override fun onSeekStarted() {}

    override fun onSeekFinished() {}

    override fun onPauseRequested() {
        ((target as PlaybackFragment).viewModel().player as PlaybackController).pause()
    }

    /**
     * Two paths. While recording controls are visible, it only stops playback and recording,
     * finalizes any pending recording and switches back to the music edit view. Otherwise it saves
     * the music effects and volumes to the session and the project file, deletes the files of
     * dropped effects, and calls on to the fragment.
     */
    override fun onApply() {
        val fragment = target as ZenteToFragment
        if (fragment.binding.recordingControls.visibility == View.VISIBLE) {
            val viewModel = (target as ZenteToFragment).viewModel
            viewModel.setPlayState(false, false)
            val recorder = viewModel.voiceRecorder
            val job = recorder.pendingJob
            job?.cancel(null)
            // The AudioRecord is released before the reference is cleared, so its native resources
            // are freed rather than left to garbage collection.
            val audioRecord = recorder.audioRecord
            audioRecord?.release()
            recorder.audioRecord = null
            recorder.encoder = null
            recorder.errorListener = null
            val pendingRecording = viewModel.editingEffect
            if (pendingRecording != null) {
                // The field is cleared before the task starts; the task works on the value
                // captured in `pendingRecording`.
                viewModel.editingEffect = null
                viewModel.viewModelScope.launch(AppDispatchers.instance.background,
                        block = RecordingFinalizeTask(null, viewModel, pendingRecording))
            }
            // The recorded duration is reset to 0 on this path even when no recording was pending.
            viewModel.recordedDurationMs = 0
            viewModel.setViewState(MusicEditAction.EDIT_MUSIC)
            return
        }
        val viewModel = (target as ZenteToFragment).viewModel
        val musicEffects = viewModel.musicEffects()
        val effectsStore = viewModel.session
        effectsStore.setMusicEffects(musicEffects)
        // The project file gets the result of `r7_2.d` applied to the effects, while the session
        // gets the list itself.
        val trackCopies = r7_2.d(musicEffects)
        val projectStorage = ProjectStorage(viewModel.editor as SessionEditor)
        projectStorage.saveMusicEffects(trackCopies)
        projectStorage.saveMainVolume(effectsStore.originalVolume)
        val additionalVolume = effectsStore.additionalVolume
        val serializer = projectStorage.serializer
        val file = projectStorage.projectFile()
        JsonProjectSerializer.trace("serializeAdditionalSourceVolume")
        val volume: Float? = additionalVolume
        // The additional volume is written as a one-key JSON object under its own name in the
        // project file.
        serializer.writeJson(file, "additionalVolume", JSONObject(mapOf("volume" to volume)))
        val keptUuids = viewModel.musicEffects().map { it.uuid }
        // Dropped effects are those in `currentEffects` whose uuid is not in the kept list.
        val removedEffects = viewModel.currentEffects.filter { !keptUuids.contains(it.uuid) }
        for (effect in removedEffects) {
            val sourceUri = effect.sourceUri
            val selection = viewModel.lastAddedEffect
            // A dropped effect whose source URI equals that of the last added effect keeps its
            // files.
            if (sourceUri != selection?.sourceUri) {
                viewModel.deleteEffectFiles(effect)
            }
        }
        (target as ZenteToFragment).V().X()
    }

    override fun onTypefacePicked(position: Int, fromUser: Boolean) {}

    /**
     * Only the arrays named "d1" and "d2" are read, by string visitors 0 and 1; returning null
     * skips every other array.
     */
    override fun visitArray(name: MetadataName): MetadataArrayVisitor? {
        val identifier = name.identifier()
        if ("d1" == identifier) {
            return HeaderStringsVisitor(this, 0)
        }
        if ("d2" == identifier) {
            return HeaderStringsVisitor(this, 1)
        }
        return null
    }

    override fun onColorsVisibilityChanged(color: Int?, visible: Boolean) {
        val fragment = target as TextStyleFragment
        val textColorsRecyclerView: View = fragment.binding().textStylePanel.textColorsRecyclerView as RecyclerView
        textColorsRecyclerView.visibility = if (!visible) View.INVISIBLE else View.VISIBLE
    }

    /**
     * Reads five header fields by name; a value of the wrong type is ignored. "k" maps an int id
     * to a HeaderKind. "mv" stores the int array, "xs" stores a non-empty string and "xi" stores
     * an int. "pn" and unknown names are skipped.
     */
    override fun visitValue(name: MetadataName, value: Any?) {
        val reader = target as HeaderMetadataReader
        val identifier = name.identifier()
        if ("k" == identifier) {
            if (value is Int) {
                // An id with no entry in the map falls back to UNKNOWN rather than leaving the
                // kind unset.
                val headerKind = HeaderKind.idMap()[value] as HeaderKind?
                reader.headerKind = headerKind ?: HeaderKind.UNKNOWN
                return
            }
        } else if ("mv" == identifier) {
            if (value is IntArray) {
                reader.metadataVersion = value
                return
            }
        } else if ("xs" == identifier) {
            if (value is String) {
                if (value.isNotEmpty()) {
                    reader.extraString = value
                    return
                }
            }
        } else {
            if ("xi" != identifier) {
                "pn" == identifier
                return
            }
            if (value is Int) {
                reader.extraInt = value
            }
        }
    }

    /**
     * Kinds 8 and other return their view model's preview size. Kind 13 instead fits the project's
     * video size to the 9:16 aspect setting through the size calculator.
     */
    override fun getPreviewSize(): Size {
        when (kind) {
            8 -> {
                val fragment = target as EffectsEditorFragment
                return fragment.viewModel().previewSize()
            }
            13 -> {
                val fragment = target as AspectPreviewFragment
                val viewModel = fragment.viewModel()
                val videoSize = viewModel.session.project.videoSize()
                return viewModel.sizeCalculator.fitToAspect(videoSize, EditorAspectSettings._9_16.aspectRatio)
            }
            else -> {
                val fragment = target as TextEffectsFragment
                return fragment.viewModel().previewSize()
            }
        }
    }
}

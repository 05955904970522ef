/*
 * Runs one of many small callback bodies from a single class: the switchId given at construction
 * picks a branch in invoke, and captureB..captureD carry the values that branch needs, cast to
 * that branch's types on every call. The branches cover draft resumption, list and sheet click
 * handling, tap handling on annotated text, navigation option setup, payment and bank account form
 * assembly, and writing parts of a session JSON object to a file through
 * SessionFileRepository.writeJson. An instance keeps no mutable state of its own, so all effects
 * reach the captured objects, the argument passed to invoke, or static helpers. Most branches
 * return Unit, a few return a newly built object, and the fallback branch returns null.
 */
package app.captions

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.compose.runtime.MutableState as Z_2
import androidx.lifecycle.e0_2
import app.account.ui.LinkAccountModel
import app.actions.DoneLabel
import app.address.AddressFlowController
import app.address.ContentLambda
import app.addressflow.AddressResult
import app.addressflow.KeyLambda
import app.garnerex.GarneRexBottomSheet
import app.garnerex.TrackCutArgs
import app.garnerex.TrackCutBottomSheet
import app.bankaccount.BankAccountFormModel
import app.bankaccount.DisposeHandler
import app.binding.ButtonsBinding
import app.brands.AllBrands
import app.brands.AllowedBrands
import app.bridge3.ListItemState
import app.bridge3.SessionExtras
import app.core3.RawSoundData
import app.core3.SerializableCameraRecording
import app.core3.SerializableCameraTrack
import app.camera.ui.EffectMapper
import app.checkout.CheckoutLambda
import app.checkout.FieldStateHolder
import app.checkout.FormController
import app.checkout.FormDefaults
import app.checkoutform.CheckoutFormModel
import app.composable.ComposableLambda
import app.confirmation.CardBrandFacade
import app.contenttype.ContentTypeLambda
import app.defaults.MetadataDefaults
import app.detailpane.DetailPaneViewModel
import app.dispatch5.TaskRunnable
import app.dispatch6.SessionFileRepository
import app.editor.ActionLambda
import app.effect.internal.MusicEffectJson
import app.effect.internal.RecordingJsonCodec
import app.entrypane.EntryPaneViewModel
import errors.UnmatchedBranchException
import app.financial.EmptyContent
import app.financial.ItemContentLambda
import app.financial.ListPaneViewModel
import app.financial.ListPayload
import app.financial.ListScreenState
import app.financial.StateReducer
import app.formui.FieldContext
import app.forms.FormArguments
import app.gallery.ui.GalleryFragment
import app.gallery.ui.GalleryLambda
import app.geometry.PointerPosition
import app.hostlauncher.LauncherCallbackLambda
import app.identifiers.IdentifierFactory
import app.instantdebits.InstantDebitsCallback
import app.editor2.IndexListener
import app.interaction.QuizParams
import androidx.recyclerview.widget.RecyclerView
import app.launch.LaunchCallbacks
import app.launchers.BankAccountLauncher
import app.layoutlambdas.LayoutLambda
import app.lazylayout.LazyScope
import app.legal.AnnotationTag
import app.legal.tag
import app.listlambdas.DisposeLambda
import app.listlambdas.IndexedKeyLambda
import app.logging.EventLogger
import app.media2.GalleryResource
import app.media2.MediaTrack
import app.menu.ManageItem
import app.menu.RemoveItem
import app.menu.UpdateItem
import app.navcommands.CurrentRouteTarget
import app.navcommands.NavigationCommand
import app.navcommands.RouteTarget
import app.navcommands.StartTarget
import app.navigation.NavigationController
import app.navigation.NavigationOptions
import app.payment3.CollectionFlags
import app.payment3.CollectionSettings
import app.payment3.MetadataValidator
import app.payment3.OptionalSettings
import app.payment3.PaymentMethodMetadata
import app.paymentcomponent.PaymentComponent
import app.paymentmodel.CardBrand
import sh.g2_2
import app.paymentsetup.Env
import app.paymentsetup.PaymentEnvironment
import app.popup.PopUpOptions
import app.quiz.QuizBottomSheet
import app.account.ui.DraftStateUtils
import app.references.MethodReference
import app.result.RegistryOwner
import app.session2.ResultCallbackAdapter
import app.resultpane.ResultPaneViewModel
import app.results.ResultCallback
import app.richtext.AnnotatedText
import app.richtext.TextLayout
import app.selection.SelectedItem
import app.session2.BankAccountCallback
import app.session2.EditorSession
import app.session2.SessionItem
import app.sizing.Cfg
import app.sizing.SizeMode
import app.sorting.SortComparator
import app.storage.EffectsLoaderFunction
import app.tracks.AudioSource
import app.session4.DiagnosticMessage
import app.session4.EncoderException
import app.session4.SessionCancelStore
import app.session4.CancelSessionHandler
import app.upload.UploadEventLogger
import app.uri.UrlOpener
import com.fenriro.sdk.garnerex.ui.musiclibrary.widget.MusicLibrarySearchView
import com.fenriro.sdk.veui.data.session.SerializableMusicEffect
import com.google.android.gms.internal.mlkit_vision_face_bundled.h6_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.TrackListHelpers
import com.google.android.gms.internal.mlkit_vision_face_bundled.FormDelegates
import com.google.android.gms.internal.mlkit_vision_face_bundled.y4_2
import com.stripe.android.payments.bankaccount.navigation.CollectBankAccountContract
import com.stripe.android.paymentsheet.addresselement.AddressElementActivity
import com.uxcam.screenaction.log.Verbose
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import java.io.File
import java.util.Date
import java.util.HashMap

import org.json.JSONArray
import org.json.JSONObject

// Shared body for many small lambdas; switchId picks the body and captureB..captureD hold its captured values.
class LambdaDispatcher : functions.Callback<Any?> {
    /**
     * Fixed at construction and read on every invoke, so one instance always runs the same branch.
     */
    val switchId: Int
    /**
     * Untyped captured values whose meaning depends on switchId; under 17, for example, captureB
     * is the JSON key, captureC the value and captureD the target file.
     */
    val captureB: Any?
    val captureC: Any?
    val captureD: Any?

    constructor(
        repository: SessionFileRepository,
        b: String,
        c: JSONObject,
        d: File
    ) {
        // This constructor always binds branch 17, which stores c under key b in the JSONObject
        // passed to invoke and writes that object to d; the repository argument is not kept.
        this.switchId = 17
        this.captureB = b
        this.captureC = c
        this.captureD = d
    }

    /**
     * The switchId chosen here must match the types stored in captureB..captureD, because invoke
     * casts them without checks and a mismatch throws ClassCastException. Any id outside 0..25
     * and 29 runs the upload-failure branch.
     */
    constructor(
        b: Any?,
        c: Any?,
        d: Any?,
        switchId: Int
    ) {
        this.switchId = switchId
        this.captureB = b
        this.captureC = c
        this.captureD = d
    }

    /**
     * The argument is cast per branch as well, so a caller must pass the type its switchId
     * expects; branches such as 1, 3, 11, 19 and 22 ignore it, so any value works there.
     */
    override fun invoke(one: Any?): Any? {
        when (switchId) {
            0 -> {
                val cachedToken = captureB as ExportViewModel
                val callbackHolder = captureC as Bundle?
                val actionLambda = captureD as ActionLambda
                // The Boolean is forwarded unchanged together with the draft result, and a
                // non-Boolean argument throws ClassCastException here.
                val bool = one as Boolean
                // A current draft with a parent resumes the existing draft; anything else
                // creates a new one. Both receive the same bundle.
                val isH264 = DraftStateUtils.hasDraftCover(cachedToken.editorState)
                val initExoPlayer = if (isH264) {
                    cachedToken.resumeDraft(callbackHolder)
                } else {
                    cachedToken.createDraft(callbackHolder)
                }
                actionLambda.l(bool, initExoPlayer)
                return Unit
            }
            1 -> {
                val effectTrack = captureB as QuizParams
                val updateTimelineBlocks = captureC as IndexListener
                val handleStartWithExportOptions =
                    captureD as RecyclerView.ViewHolder
                // Placeholder entries are skipped, so clicking one reports no index; otherwise the
                // view holder's position at click time is passed to the listener.
                if (!effectTrack.isPlaceholder) {
                    updateTimelineBlocks.onIndex(handleStartWithExportOptions.getPosition())
                }
                return Unit
            }
            2 -> {
                val mediaGallery = captureB as SessionExtras
                val showMessage = captureC as Int?
                val dispatchSingleResult =
                    captureD as LaunchCallbacks
                val callbackAdapter = one as ResultCallbackAdapter
                // Both launcher lambdas wrap the same LaunchCallbacks and differ only by the
                // selector 0 or 1; the first becomes the step callback and the second the
                // completion callback of the returned state.
                val step = LauncherCallbackLambda(dispatchSingleResult, 0)
                val onSessionComplete =
                    LauncherCallbackLambda(dispatchSingleResult, 1)
                val value = mediaGallery.dependencies
                // The providers are read on every invoke, so the returned state reflects their
                // current values; a provider returning another type makes these casts throw.
                val isEnabled = value.flagProvider.get() as Boolean
                val allowedValues = value.valuesProvider.get() as Set<*>
                // The fifth argument is always true for states built here, while the flag and the
                // allowed set come from the providers.
                return ListItemState(
                    step,
                    onSessionComplete,
                    callbackAdapter,
                    showMessage,
                    true,
                    isEnabled,
                    allowedValues
                )
            }
            3 -> {
                val e = captureB as GarneRexBottomSheet
                val file = captureC as AudioSource
                val musicEffectsSerializer =
                    captureD as RawSoundData?
                if (e.settings.value.requireCutting) {
                    val layers = e.getViewModel()
                    layers.stopPlayback()
                    val tracksLiveData = layers.tracksLiveData
                    val tracks = tracksLiveData.d()
                    // The live data is set again with a value derived from its current list, or
                    // with null when it currently holds none.
                    tracksLiveData.l(
                        if (tracks != null) TrackListHelpers.e<Any?>(tracks as List<*>) else null
                    )
                    layers.notifyMainPageTracksChanged(
                        ArrayList(TrackListHelpers.e<Any?>(layers.mainPageTracks))
                    )
                    val maxDurationMs = e.settings.value.fromPositionMs
                    val minDurationMs = e.settings.value.videoDurationMs
                    // The cut arguments carry the chosen audio source, two values read from the
                    // sheet settings and the optional sound data that was captured with it.
                    val serializable = TrackCutArgs(
                        file,
                        minDurationMs,
                        maxDurationMs,
                        musicEffectsSerializer,
                        2131231426
                    )
                    val trackCutBottomSheet =
                        TrackCutBottomSheet()
                    // The arguments travel under the key "EXTRA_TRACK_CUT_ARGS", and the cut sheet
                    // has to read them with the same key.
                    trackCutBottomSheet.arguments = h6_2.b(
                        Pair(
                            "EXTRA_TRACK_CUT_ARGS",
                            serializable
                        )
                    )
                    // The cut sheet cannot be dismissed by the user and is shown in the child
                    // fragment manager under the tag "TrackCutBottomSheet".
                    trackCutBottomSheet.isCancelable = false
                    trackCutBottomSheet.show(
                        e.childFragmentManager, "TrackCutBottomSheet"
                    )
                } else {
                    // 479 is the default-argument mask of the copy
                    e.handleMusicTrack(
                        MediaTrack.copyWith(
                            y4_2.c(file),
                            0L,
                            file.durationMs,
                            479
                        )
                    )
                }
                return Unit
            }
            4 -> {
                val musicLibrarySearchView = captureB as MusicLibrarySearchView
                val buttonsBinding = captureC as ButtonsBinding
                val context = captureD as Context
                val view = one as View
                // Clearing the text, hiding the clear button and dropping focus reset the search
                // field, and the clicked view then hides itself as well.
                musicLibrarySearchView.setSearchText("")
                val binding = buttonsBinding.clearButton as AppCompatImageView
                binding.visibility = View.GONE
                val binding2 = buttonsBinding.searchInput as EditText
                binding2.clearFocus()
                view.visibility = View.GONE
                val inputMethodManager =
                    context.getSystemService("input_method") as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
                // The callback is optional, and when it is null the reset happens without
                // notifying anyone.
                musicLibrarySearchView.callback?.d()
                return Unit
            }
            5 -> {
                val thumbRange = captureB as List<g2_2>
                val thumb = captureC as g2_2
                val sessionCache =
                    captureD as EditorSession
                val parcelableValue = one as SessionItem
                // The first entry in the list whose a equals thumb's a is chosen; with no match
                // the session keeps its existing selection.
                val toMove = thumbRange.firstOrNull { candidate ->
                    thumb.a == candidate.a
                }
                // A match becomes a new SelectedItem with two null fields, and only this value,
                // not the old selection, is stored in the returned copy.
                val one2 = if (toMove != null) {
                    SelectedItem(toMove, null, null)
                } else {
                    parcelableValue.selection
                }
                // Payment methods with no type always stay. The others stay only if the session
                // capabilities accept their type's code.
                var filteredModels = thumbRange.filter { item ->
                    val annotationsResult = item.type
                    if (annotationsResult != null) {
                        // A new validator is built for each typed entry from the same session
                        // capabilities, so the outcome depends only on each type's code.
                        MetadataValidator(
                            sessionCache.configuration.capabilities
                        ).isValid(annotationsResult.code)
                    } else {
                        true
                    }
                }
                // A selected item decides the order of the remaining entries
                val selected = one2 as? SelectedItem
                if (selected != null) {
                    // sortedWith is stable, so entries that the comparator ranks equal keep their
                    // filtered order; without a selected item the filtered order is returned
                    // unchanged.
                    filteredModels = filteredModels.sortedWith(
                        SortComparator(ActionLambda(selected.item, 6), 2)
                    )
                }
                // The returned copy carries the filtered and possibly reordered list along with
                // the chosen selection.
                return SessionItem.copyWith(parcelableValue, filteredModels, one2, 28)
            }
            6 -> {
                val annotatedText = captureB as AnnotatedText
                val annotationState = captureC as Z_2<*>
                val controller = captureD as (Any?) -> Any?
                val callbackHolder = one as PointerPosition
                // A null layout means the tap is ignored, because no character offset can be
                // computed without it.
                val value = annotationState.value as TextLayout?
                if (value != null) {
                    val callbackHolder2 = callbackHolder.packed
                    // The packed pointer position is converted to a character offset, and
                    // annotations are queried over the zero-width range at that offset, limited to
                    // the CLICKABLE tag.
                    val formattedText = value.paragraph.offsetAt(callbackHolder2)
                    val annotationsResult2 = annotatedText.getAnnotations(
                        formattedText,
                        formattedText,
                        AnnotationTag.CLICKABLE.tag
                    ).firstOrNull()
                    // Only the first matching annotation is used, so when several clickable ranges
                    // overlap the offset the controller gets one item.
                    if (annotationsResult2 != null) {
                        controller(annotationsResult2.item)
                    }
                }
                return Unit
            }
            7 -> {
                val annotationState = captureB as Z_2<*>
                val annotatedText = captureC as AnnotatedText
                val urlHandler =
                    captureD as UrlOpener
                val callbackHolder = one as PointerPosition
                val value = annotationState.value as TextLayout?
                if (value != null) {
                    val callbackHolder2 = callbackHolder.packed
                    val formattedText = value.paragraph.offsetAt(callbackHolder2)
                    // Unlike branch 6 this query has no tag filter, so the first annotation at the
                    // offset must itself carry the tag "URL"; another annotation listed first at
                    // the same offset keeps the link from opening.
                    val annotationsResult2 = annotatedText.getAnnotations(
                        formattedText,
                        formattedText
                    ).firstOrNull()
                    if (annotationsResult2 != null && annotationsResult2.tag == "URL") {
                        urlHandler.open(annotationsResult2.item as String)
                    }
                }
                return Unit
            }
            8 -> {
                val context = captureB as Context
                val callback = captureC as ResultCallback
                val paymentLauncherCallback = captureD as EventLogger
                val env = one as PaymentEnvironment
                // The sizing configuration is the same on every call; only the environment passed
                // to invoke changes between results.
                val nr = Cfg(false, SizeMode.Min, false)
                // The two true flags and 288 are passed unchanged along with the captured context,
                // result callback and logger.
                return Env(
                    context,
                    env,
                    nr,
                    true,
                    true,
                    callback,
                    paymentLauncherCallback,
                    288
                )
            }
            9 -> {
                val d = captureB as CoroutineScope
                val controller = captureC as AddressFlowController
                val activity = captureD as AddressElementActivity
                val result = one as AddressResult
                // The work is launched in the captured scope, so invoke returns before it runs and
                // no failure inside it reaches this caller.
                d.launch(block = CheckoutLambda(controller, activity, result, null, 3))
                return Unit
            }
            10 -> {
                val data = captureB as ListScreenState
                val t = captureC as ListPayload?
                val e = captureD as (Any?) -> Any?
                val k = one as LazyScope
                // The loader runs on every invoke, so each rebuild of the list gets fresh icon
                // data.
                val session = data.loader.load()
                val value3 = data.selectedIds
                // The icon and header items use the fixed keys "icon" and "header"; the header
                // receives the payload, which may be null.
                LazyScope.item(
                    k,
                    "icon",
                    ComposableLambda(-2135426354, LayoutLambda(session, 2), true),
                    2
                )
                LazyScope.item(
                    k,
                    "header",
                    ComposableLambda(-174756233, LayoutLambda(t, 3), true),
                    2
                )
                // With a payload, one item is added per list entry, with keys and content types
                // derived from the list; without one, a single empty-content item replaces them.
                if (t != null) {
                    val list = t.items
                    val keyBlock = KeyLambda(6)
                    val size = list.size
                    k.items(
                        size,
                        IndexedKeyLambda(keyBlock, list, 29),
                        ContentTypeLambda(1, list),
                        ComposableLambda(
                            -632812321,
                            ItemContentLambda(list, value3, e, 0),
                            true
                        )
                    )
                } else {
                    LazyScope.singleItem(k, EmptyContent.content)
                }
                return Unit
            }
            11 -> {
                val viewModel = captureB as ListPaneViewModel
                val str = captureC as String
                val date = captureD as Date
                // Branches 11, 14, 21 and 24 differ only in the view model type and the mode given
                // to StateReducer: 0, 1, 2 and 4.
                viewModel.setState(StateReducer(str, date, 0))
                return Unit
            }
            12 -> {
                val galleryFragment = captureB as GalleryFragment
                val r = captureC as View
                val pageSelectHandler = captureD as GalleryResource
                val model = one as GalleryResource
                // The click is marked consumed before the animation starts, so the work for the
                // selected resource runs only in the end action.
                galleryFragment.getViewModel().clickState.consumed = true
                val layersAdapter = GalleryLambda(galleryFragment, 1)
                val selectionLambda =
                    SelectionLambda(r, galleryFragment, model, pageSelectHandler, 5)
                // The view shrinks to 95% over 150 ms, and the end action then receives the
                // fragment lambda, the view and the selection lambda.
                val effectList = r.animate()
                effectList.setDuration(150L)
                effectList.scaleX(0.95f)
                effectList.scaleY(0.95f)
                effectList.withEndAction(
                    TaskRunnable(layersAdapter, r, selectionLambda, 3)
                )
                return Unit
            }
            13 -> {
                val lazyListState = captureB as ComposableLambda
                val m = captureC as String
                val x = captureD as String
                val singleChoiceList = one as LazyScope
                // Three items are added without keys, in this order: the captured content, then
                // the label m, then the label x.
                LazyScope.item(
                    singleChoiceList,
                    null,
                    ComposableLambda(-483299155, ContentLambda(lazyListState, 1), true),
                    3
                )
                LazyScope.item(
                    singleChoiceList,
                    null,
                    ComposableLambda(-248203053, DoneLabel(m, 3), true),
                    3
                )
                LazyScope.item(
                    singleChoiceList,
                    null,
                    ComposableLambda(1392310012, DoneLabel(x, 4), true),
                    3
                )
                return Unit
            }
            14 -> {
                val x = captureB as DetailPaneViewModel
                val str = captureC as String
                val date = captureD as Date
                x.setState(StateReducer(str, date, 1))
                return Unit
            }
            15 -> {
                val a = captureB as () -> Any?
                val u = captureC as SessionFileRepository
                val file = captureD as File
                val `object` = one as JSONObject
                // The supplier is called at invoke time, so the stored array reflects its current
                // list; elements of other types are dropped, and a result that is not Iterable
                // throws ClassCastException.
                val list = (a() as Iterable<*>).filterIsInstance<SerializableMusicEffect>()
                val array = JSONArray()
                for (item in list) {
                    array.put(MusicEffectJson.toJson(item))
                }
                // Any existing "musicOnVideo" array is replaced as a whole, so an empty list
                // writes an empty array rather than removing the key.
                `object`.put("musicOnVideo", array)
                SessionFileRepository.writeJson(file, `object`)
                return Unit
            }
            16 -> {
                val track = captureB as SerializableCameraTrack?
                val u = captureC as SessionFileRepository
                val file = captureD as File
                val `object` = one as JSONObject
                // A null track removes "cameraTrack", and the file is written only when the key
                // existed, so nothing is written when nothing changes.
                if (track == null) {
                    if (`object`.has("cameraTrack")) {
                        `object`.remove("cameraTrack")
                        SessionFileRepository.writeJson(file, `object`)
                    }
                } else {
                    // All values are stored as strings, and the start key is "fromMS" while the
                    // end key is "toMs", so readers must use exactly these spellings.
                    val trackJson = mapOf(
                        "id" to track.id.toString(),
                        "title" to track.title,
                        "artist" to track.artist,
                        "localUri" to track.localUri.toString(),
                        "fromMS" to track.fromMs.toString(),
                        "toMs" to track.toMs.toString(),
                        "remoteUri" to track.remoteUri?.toString()
                    )
                    `object`.put("cameraTrack", JSONObject(trackJson))
                    SessionFileRepository.writeJson(file, `object`)
                }
                return Unit
            }
            17 -> {
                val str = captureB as String
                val `object` = captureC as JSONObject
                val file = captureD as File
                val object2 = one as JSONObject
                // put replaces any value already stored under this key, and the whole object is
                // then written to the captured file.
                object2.put(str, `object`)
                SessionFileRepository.writeJson(
                    file, object2
                )
                return Unit
            }
            18 -> {
                val e = captureB as NavigationCommand
                val navController = captureC as NavigationController
                val route = captureD as String?
                val navigationState = one as NavigationOptions
                // singleTop is always copied; the pop-up fields change only when the command names
                // a target.
                navigationState.singleTop = e.singleTop
                val routeObj = e.popUpTo
                if (routeObj != null) {
                    // For the current-route target the captured route is used; a null route leaves
                    // the pop-up fields untouched, and a blank one throws.
                    if (routeObj is CurrentRouteTarget) {
                        if (route != null) {
                            if (route.isBlank()) {
                                throw IllegalArgumentException(
                                    "Cannot pop up to an empty route"
                                )
                            }
                            // The id is set to -1 so that the route name is the pop-up target;
                            // inclusive ends up true and saveState takes the PopUpOptions default.
                            navigationState.popUpToRoute = route
                            navigationState.popUpToId = -1
                            navigationState.popUpToInclusive = false
                            val transitionInfo = PopUpOptions()
                            transitionInfo.inclusive = true
                            navigationState.popUpToInclusive = transitionInfo.inclusive
                            navigationState.popUpToSaveState = transitionInfo.saveState
                        }
                    } else if (routeObj is RouteTarget) {
                        val name = routeObj.route
                        if (name.isBlank()) {
                            throw IllegalArgumentException(
                                "Cannot pop up to an empty route"
                            )
                        }
                        navigationState.popUpToRoute = name
                        navigationState.popUpToId = -1
                        navigationState.popUpToInclusive = false
                        val transitionInfo2 = PopUpOptions()
                        transitionInfo2.inclusive = true
                        navigationState.popUpToInclusive = transitionInfo2.inclusive
                        navigationState.popUpToSaveState = transitionInfo2.saveState
                    } else {
                        // Any target other than the three handled types throws
                        // UnmatchedBranchException, and the start target pops up to the current
                        // graph's start id with its own inclusive flag.
                        if (routeObj != StartTarget) {
                            throw UnmatchedBranchException(0)
                        }
                        navigationState.popUpToId = navController
                            .currentGraph()
                            .startId
                        navigationState.popUpToInclusive = false
                        val transitionInfo3 = PopUpOptions()
                        transitionInfo3.inclusive = routeObj.isInclusive()
                        navigationState.popUpToInclusive = transitionInfo3.inclusive
                        navigationState.popUpToSaveState = transitionInfo3.saveState
                    }
                }
                return Unit
            }
            19 -> {
                val a = captureB as PaymentComponent
                val d = captureC as LinkAccountModel
                val k = captureD as (Any?) -> Any?
                val configuration = a.configuration
                val v = a.interactorProvider.get()
                val handle = a.handlerProvider.get()
                val confirmationHandler = a.sheetStateProvider.get().confirmationHandler
                val registry = CardBrandFacade(
                    handle.configuration,
                    handle.logger,
                    confirmationHandler
                )
                val nr = e0_2.m(a.sheetStateProvider.get())
                val r = a.cardRangeFactoryProvider.get()
                val prefsRepository = a.configuration
                val intent = prefsRepository.intent
                val c = MetadataDefaults.defaultCollection
                val networkContext = MetadataDefaults.defaultEntries
                val brandOptions = prefsRepository.brandOptions
                // Brand options that are restricted give AllowedBrands built from their codes,
                // while null or unrestricted options give AllBrands; for example, restricted with
                // three codes gives an AllowedBrands of three brands, and restricted with null
                // codes gives an empty AllowedBrands.
                val restrictionMode = if (brandOptions != null && brandOptions.restricted) 1 else 0
                val brandCodes = brandOptions?.brandCodes
                val brands = brandCodes?.map { code -> CardBrand.fromCode(code) } ?: emptyList()
                val acceptance = when (restrictionMode) {
                    1 -> AllowedBrands(brands)
                    // Because restrictionMode is only ever 0 or 1, the else branch is never
                    // reached.
                    0 -> AllBrands
                    else -> throw UnmatchedBranchException(0)
                }
                val merchantName = prefsRepository.merchantName
                val collectionFlags = CollectionFlags(false, false, false, false)
                val collectionSettings = CollectionSettings(true, false, collectionFlags)
                val optionalSettings = OptionalSettings(null)
                val formDefaults = FormDefaults()
                val billingDefaults = prefsRepository.billingDefaults
                val customLabel = prefsRepository.customLabel
                val identifier = IdentifierFactory.create(null)
                // Apart from the intent, brand acceptance, merchant name, billing defaults, custom
                // label and a fresh identifier, the metadata uses fixed defaults and empty lists.
                val container2 = PaymentMethodMetadata(
                    intent,
                    c,
                    false,
                    false,
                    false,
                    emptyList<Any>(),
                    networkContext,
                    acceptance,
                    merchantName,
                    null,
                    null,
                    emptyList<Any>(),
                    emptyList<Any>(),
                    emptyList<Any>(),
                    collectionSettings,
                    false,
                    formDefaults,
                    optionalSettings,
                    null,
                    null,
                    null,
                    identifier,
                    billingDefaults,
                    customLabel,
                    null
                )
                val yTransformer = a.eventReporterProvider.get()
                val paymentIntentContext = a.sheetStateProvider.get().savedStateHandle
                val paymentMethodContext = FieldStateHolder()
                val cameraUpload = EffectsLoaderFunction(5)
                val mediaAdapter = EffectMapper(26)
                // The form controller combines the sheet-derived value, a new field state holder,
                // the card range factory, the metadata just built, and the sheet's saved state
                // handle.
                val formController = FormController(
                    nr,
                    paymentMethodContext,
                    r,
                    container2,
                    cameraUpload,
                    mediaAdapter,
                    null,
                    false,
                    yTransformer,
                    paymentIntentContext
                )
                val accountLockedState = a.loggerProvider.get()
                val cardCvv = a.stateProvider.get()
                val z = a.paymentMode
                // The captured model and callback k are passed through unchanged, and every other
                // part of the model comes from the component's providers, read on this call.
                return CheckoutFormModel(
                    configuration, d, v, registry,
                    accountLockedState, formController, cardCvv, z,
                    k
                )
            }
            20 -> {
                val firebaseCallback = captureB as PaymentComponent
                val quizQuestionHandler = captureC as (Any?) -> Any?
                val triggerUpdate = captureD as () -> Any?
                return QuizBottomSheet(
                    firebaseCallback.configuration,
                    firebaseCallback.customerProvider.get(),
                    firebaseCallback.loggerProvider.get(),
                    firebaseCallback.linkProvider.get(),
                    firebaseCallback.sessionContext,
                    firebaseCallback.stateProvider.get(),
                    quizQuestionHandler,
                    triggerUpdate
                )
            }
            21 -> {
                val x = captureB as EntryPaneViewModel
                val exportLambda = captureC as String
                val date = captureD as Date
                x.setState(StateReducer(exportLambda, date, 2))
                return Unit
            }
            22 -> {
                val w = captureB as BankAccountFormModel
                val j = captureC as RegistryOwner?
                val n = captureD as DisposeHandler
                // A registry owner is required; when captureC is null this throws
                // NullPointerException before anything is registered.
                val registryOwner = j!!
                val formSubmissionHandler = w.arguments
                val nr = formSubmissionHandler.instantDebits
                val m = formSubmissionHandler.accountKey
                val consumeAndDebounceChanges: BankAccountLauncher
                // The instant debits flag chooses both the registry key and the result handler;
                // the two launchers also take their arguments in a different order, the first with
                // the arguments' identifier before the account key, the second with a fresh
                // identifier after it.
                if (nr) {
                    val requestHandler = formSubmissionHandler.identifier
                    val reference = MethodReference(
                        1,
                        w,
                        BankAccountFormModel::class.java,
                        "handleInstantDebitsResult",
                        "handleInstantDebitsResult(Lcom/stripe/android/payments/bankaccount/navigation/CollectBankAccountForInstantDebitsResult;)V",
                        0,
                        26
                    )
                    // The result is sent by reference to handleInstantDebitsResult on the captured
                    // model, under the key "CollectBankAccountForInstantDebitsLauncher".
                    val launcher = registryOwner.resultRegistry().register(
                        "CollectBankAccountForInstantDebitsLauncher",
                        CollectBankAccountContract(),
                        InstantDebitsCallback(reference, 2)
                    )
                    consumeAndDebounceChanges = BankAccountLauncher(launcher, requestHandler, m, 27)
                } else {
                    val reference2 = MethodReference(
                        1,
                        w,
                        BankAccountFormModel::class.java,
                        "handleCollectBankAccountResult",
                        "handleCollectBankAccountResult(Lcom/stripe/android/payments/bankaccount/navigation/CollectBankAccountResultInternal;)V",
                        0,
                        27
                    )
                    // The result is sent by reference to handleCollectBankAccountResult on the
                    // captured model, under the key "CollectBankAccountLauncher".
                    val launcher2 = registryOwner.resultRegistry().register(
                        "CollectBankAccountLauncher",
                        CollectBankAccountContract(),
                        BankAccountCallback(reference2, 2)
                    )
                    val identifier = IdentifierFactory.create(null)
                    consumeAndDebounceChanges = BankAccountLauncher(launcher2, m, identifier, 26)
                }
                // The launcher is assigned before returning, so the model can start collection as
                // soon as this call ends; the returned dispose lambda holds the handler and the
                // model.
                w.launcher = consumeAndDebounceChanges
                return DisposeLambda(n, w, 5)
            }
            23 -> {
                val onManage = captureB as () -> Any?
                val onRemove = captureC as () -> Any?
                val onUpdate = captureD as () -> Any?
                when (one) {
                    is ManageItem -> onManage()
                    is RemoveItem -> onRemove()
                    is UpdateItem -> onUpdate()
                }
                return Unit
            }
            24 -> {
                val x = captureB as ResultPaneViewModel
                val exportLambda = captureC as String
                val date = captureD as Date
                x.setState(StateReducer(exportLambda, date, 4))
                return Unit
            }
            25 -> {
                val c = captureB as FormArguments
                val n = captureC as PaymentMethodMetadata
                val a = captureD as FieldContext
                val day = one as String
                // The argument is the day string, checked or formatted together with the captured
                // form arguments, metadata and field context.
                return FormDelegates.a(c, n, day, a)
            }
            29 -> {
                val recording = captureB as SerializableCameraRecording
                val file = captureD as File
                val `object` = one as JSONObject
                // The recording is appended to any stored "cameraRecordings" array, which is
                // created when missing; the whole object is then written.
                val array = `object`.optJSONArray("cameraRecordings") ?: JSONArray()
                // For example, a stored array with two recordings grows to three, and a file with
                // no such array gets an array holding only this recording.
                array.put(RecordingJsonCodec.toJson(recording))
                `object`.put("cameraRecordings", array)
                SessionFileRepository.writeJson(file, `object`)
                return Unit
            }
            else -> {
                val taggedHolder = captureB as CancelSessionHandler
                val str = captureC as String
                val function = captureD as SessionCancelStore
                val e = one as Exception?
                if (e !is EncoderException) {
                    taggedHolder.markFailed(str, function)
                }
                // A null argument gives the string "null", so the error field is always set.
                val errorMessage = e.toString()
                Verbose.i(DiagnosticMessage(5), Verbose.LogTag.SESSION_UPLOAD)
                // The two replacements yield "[FAIL] File Cancelled: failed" on every call.
                val status = "[#status#] #method#".replace("#method#", "File Cancelled: failed")
                    .replace("#status#", "FAIL")
                val absolutePath = taggedHolder.file.absolutePath
                val map = HashMap<String, String>()
                map["file_name"] = absolutePath
                map["is_offline"] = "false"
                map["error"] = errorMessage
                // The event records the absolute path of the handler's file, "false" for
                // is_offline and the error text; this branch then returns null, the only branch
                // that does.
                UploadEventLogger.log(status, map)
                return null
            }
        }
    }
}

/*
 * Runs one small deferred action chosen by an integer kind, after casting the stored target and
 * payload to the classes that kind expects. Each branch stands alone: it reads the two fields,
 * does one step and returns either Unit or a computed value. The steps include opening pickers and
 * popup menus, building serialization descriptors, making an HTTPS request, driving audio playback
 * and confirming a payment selection. The Tl.a_2 entry d() and invoke() share one body, so both
 * interfaces behave the same. A target or payload of the wrong class fails at its first cast
 * rather than being skipped, and any kind not listed falls through to the final branch.
 */
package app.session

import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.compose.runtime.MutableState as Z_2
import androidx.lifecycle.viewModelScope
import drafts.ActionLambda
import app.afterpay.InfoLinkHandler
import app.afterpay.LinkOpener
import animation.Animations.playTogether
import app.bottomsheet.BottomSheetNavigator
import app.bridge3.ActionCallbackB
import app.bridge3.ButtonOrigin
import app.bridge3.ConfirmCallback
import app.bridge3.ConfirmViewModel
import app.bridge3.StateHolder
import app.browser.BrowserLauncher
import app.camera.config2.ConfigSnapshot
import app.captions.EditorTool
import app.captions.PopupResourceItem
import app.captions.PopupWindowFactory
import app.captions2.EditorV2Handler as EditorV2Action
import app.captions2.EditorMode
import app.captions2.EditorV2Fragment
import app.captions2.EditorV2ViewModel
import app.captions2.PopupDismissListener
import app.core3.EffectRequestType
import app.coroutine.CoroutineLauncher
import app.coroutine.TaskScope
import app.di.definitions.DefinitionFactory
import app.dialog.NoOpLauncher
import app.editor.overlay.ConstantResultProvider
import app.editor.overlay.QuestionTextWatcher
import app.editor.overlay.QuizItemAnimator
import app.editor.overlay.UnitCallback
import app.editor.text.EditorTextFragment
import app.editor4.ExoAudioPlayer
import effects.timed.TimelineItem
import app.errors.ErrorEvent
import app.errors.ErrorReporterFactory
import app.exceptions.ExceptionConversions
import app.financial.BackNavigationTask
import app.interaction.InteractionAppearanceParams
import lists.ItemHolder as ListItemHolder
import app.locale.LocaleSettings
import app.media.MediaSource
import app.media.StreamTimeline
import app.media3.ParcelableValue
import app.media3.SavedValue
import app.navigation.BackStackEntry
import app.navigation.RouteController
import app.network.ApiConnection
import app.network.ApiRequest
import app.network.ApiRequestExecutor
import app.panes.PaneMapping
import app.payment3.PaymentMethodMetadata
import app.payments.AuthenticatorLoader
import app.player.PlayerBuilder
import app.player.common.MediaItems
import app.payment2.FieldDisplay as ResultEvent
import app.screens.FormScreen
import app.selection.SelectionRecorder
import app.serialization.descriptor.DescriptorKinds
import app.serialization.descriptor.KindMarkers
import app.serialization.descriptor.TypeDescriptor
import app.serialization.json.AlternativeNames
import app.serialization.json.JsonFormat
import app.serialization.json.support.JsonFormatException
import app.serialization.json.support.NamingRules
import app.serialization.plugin.EnumValueDescriptor
import app.serialization.plugin.EnumValueSerializer
import signup.SignUpComposables
import app.task.TaskContinuation
import template.editor.ActivityHost
import app.ui.ClickThrottle
import coroutines.internal.MainDispatcherHolder
import editor.model.OutputSizeCalculator
import java.io.IOException
import java.net.URL
import java.util.Collections
import java.util.LinkedHashMap
import java.util.Locale
import javax.net.ssl.HttpsURLConnection
import com.fenriro.sdk.core.ui.widget.AutoSizeEditText
import com.fenriro.sdk.ve.data.EditorAspectSettings
import com.fenriro.sdk.ve.flow.VideoCreationActivity
import com.fenriro.sdk.ve.media.FFmpegMediaExtractor
import com.fenriro.sdk.veui.ui.widget.BoardView
import com.fenriro.sdk.veui.ui.widget.QuestionView
import com.fenriro.sdk.veui.ui.widget.QuizView
import com.google.android.gms.internal.measurement.SerialDescriptorBuilders
import com.google.android.gms.internal.mlkit_vision_face_bundled.c0_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.ScaleAnimations
import com.google.android.gms.internal.mlkit_vision_face_bundled.FragmentManagerHelpers
import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest
import com.stripe.android.financialconnections.ui.FinancialConnectionsSheetNativeActivity
import com.stripe.android.paymentsheet.PaymentSheetNextActionHandlers

/**
 * Runs one of several small deferred actions, chosen by [kind], on [target] with [payload].
 */
class TaskRunner(val target: Any?, val payload: Any?, val kind: Int) : Tl.a_2, functions.Action<Any?> {

    /** The body as Tl.a_2 names it (Java callers such as ExoAudioPlayer.enqueue take a Tl.a_2). */
    override fun d(): Any? = invoke()

    /**
     * Every branch ends in a return or a throw, so one call runs exactly one branch and nothing
     * after the when is ever reached.
     */
    override fun invoke(): Any? {
        val opcode = this.kind
        // One shared empty map is returned by kind 9 when no alternative names exist, and by kind
        // 24 whenever the handler map is not or cannot be read.
        val emptyMap = emptyMap<Any?, Any?>()
        val unit = Unit
        val data = this.payload
        val handler = this.target
        when (opcode) {
            // Kind 0 passes the payload list of strings to F0.launch with a null second argument.
            0 -> {
                val fragment = handler as VideoCreationActivity
                val param = data as ArrayList<String>

                // The launcher takes an array, so the list is copied into one, keeping its order.
                fragment.F0.launch(param.toTypedArray(), null)
                return unit
            }
            // Kind 1 calls the activity's O with an empty bundle, the payload request type and the
            // items read from L0.
            1 -> {
                val fragment = handler as VideoCreationActivity
                val inProgress = data as EffectRequestType
                val viewModel = fragment.L0

                val context = viewModel.items
                // Bundle.EMPTY is a shared framework instance, not a fresh bundle created for this
                // call.
                val bundle = Bundle.EMPTY

                fragment.O(bundle, inProgress, context)
                return unit
            }
            // Kind 2 hands the activity's support FragmentManager and the payload string to
            // FragmentManagerHelpers.b and does nothing else.
            2 -> {
                val callback = handler as VideoCreationActivity
                val resourceId = data as String

                val context = callback.supportFragmentManager
                FragmentManagerHelpers.b(context, resourceId)
                return unit
            }
            3 -> {
                val effect = handler as EditorV2Fragment
                val request = data as EditorTool

                // The tool is selected (which also rebuilds the tool list) before the checks below,
                // so they see the updated view-model state.
                effect.viewModel.setCheckedType(request)
                // With a music browser (a real launcher) and voice-over both offered, a menu picks
                // one (EditorV2Action 18: a track or a voice-over); with voice-over alone the
                // editor goes to recording, with the browser alone it asks for a track.
                if (effect.viewModel.toolsHelper !is NoOpLauncher && effect.viewModel.durationRange.voiceOverRecorderFactoryIsSet) {
                    val mode = effect.resources
                    val detail = effect.requireActivity()
                    val scheme = detail.layoutInflater
                    val override = listOf(PopupResourceItem(0x7f080383, 0x7f13029c), PopupResourceItem(0x7f0803e4, 0x7f13059a))

                    val popup = PopupWindowFactory.createPopupWindow(mode, scheme, override, EditorV2Action(effect, 18))
                    // The popup is stored in styleMenuPopup first, and the listener is attached
                    // through that field, so it is only set while the field still holds a popup.
                    effect.styleMenuPopup = popup
                    popup.showAsDropDown(effect.binding.toolsListView)
                    val dismiss = effect.styleMenuPopup
                    if (dismiss != null) {
                        dismiss.setOnDismissListener(PopupDismissListener(effect, 2))
                    }
                    return unit
                }
                if (effect.viewModel.durationRange.voiceOverRecorderFactoryIsSet) {
                    effect.viewModel.viewStateLive.setValue(EditorMode.RECORD_VOICE)
                    return unit
                }
                // This branch is reached only when voice-over is not offered.
                if (effect.viewModel.toolsHelper !is NoOpLauncher) {
                    effect.requestTrack(false)
                    // Clearing the checked type undoes the selection made at the top of this
                    // branch, once requestTrack(false) has been called.
                    effect.viewModel.setCheckedType(null)
                    return unit
                }
                // With neither the browser nor voice-over offered, the tool stays selected and
                // nothing else happens.
                return unit
            }
            // Kind 4 shows a two-entry popup menu anchored to the payload view, with
            // EditorV2Action code 17 handling choices and PopupDismissListener code 1 handling
            // dismissal.
            4 -> {
                val effectAction = handler as EditorV2Fragment
                val textColor = data as View

                val mode = effectAction.resources
                val detail = effectAction.requireActivity()
                val scheme = detail.layoutInflater

                val override2 = listOf(PopupResourceItem(0x7f080396, 0x7f13002a), PopupResourceItem(0x7f08039a, 0x7f13002b))
                val popup = PopupWindowFactory.createPopupWindow(mode, scheme, override2, EditorV2Action(effectAction, 17))
                // The new popup replaces whatever styleMenuPopup held; an earlier popup is not
                // dismissed in this branch.
                effectAction.styleMenuPopup = popup
                popup.showAsDropDown(textColor)
                val dismiss = effectAction.styleMenuPopup
                if (dismiss != null) {
                    dismiss.setOnDismissListener(PopupDismissListener(effectAction, 1))
                }
                return unit
            }
            // Kind 5 resolves the timeline item through the view model and then selects the
            // resolved item in the effects controller, passing true.
            5 -> {
                val viewModel = handler as EditorV2ViewModel
                val trackItem = data as TimelineItem

                var item = viewModel.resolveItem(trackItem)

                viewModel.effectsController.select(item, true)
                return unit
            }
            // Kind 6 returns the serializer's override descriptor when one is set; otherwise it
            // builds a descriptor named by the payload string.
            6 -> {
                val stateHolder = handler as EnumValueSerializer
                val key = data as String

                var next = stateHolder.descriptorOverride as EnumValueDescriptor?
                if (next == null) {
                    // Without an override, one element is added per enum constant in declaration
                    // order, using the constant's name. For constants RED and GREEN, for example,
                    // the size is 2 and the elements are "RED" then "GREEN", each added with
                    // false.
                    val trackingKeys = stateHolder.values as Array<Enum<*>>
                    val size = trackingKeys.size
                    val signature = EnumValueDescriptor(key, size)

                    for (keyTrackingKey in trackingKeys) {
                        signature.addElement(keyTrackingKey.name, false)
                    }

                    next = signature
                }

                // A descriptor built here is not written back to descriptorOverride, so each call
                // without an override builds a new one.
                return next
            }
            // Kind 7 builds a descriptor named by the target string, with kind PRIMARY and an
            // empty array of type descriptors. An ActionLambda with code 13 wraps the serializer.
            7 -> {
                val permission = handler as String
                val stateHolder = data as EnumValueSerializer

                val supportedMethods = DescriptorKinds.PRIMARY
                val boxedSupportedMethods = arrayOf<TypeDescriptor>()

                return SerialDescriptorBuilders.b(permission, supportedMethods, boxedSupportedMethods, ActionLambda(stateHolder, 13))
            }
            // Kind 8 pops the back-stack entry held in the Compose state from the navigator state,
            // passing false.
            8 -> {
                val navigator = handler as BottomSheetNavigator
                val snapshot = data as Z_2<Any?>

                var navArgs = navigator.navigatorState
                // The entry is forced non-null when it is popped, so a null state value throws
                // NullPointerException before anything is popped.
                val cache = snapshot.value as BackStackEntry?

                navArgs.pop(cache!!, false)
                return unit
            }
            // Kind 9 maps every alternative name declared on the descriptor's elements to that
            // element's index and rejects any name claimed twice.
            9 -> {
                val section = handler as TypeDescriptor
                val contributor = data as JsonFormat
                val consumer = LinkedHashMap<String, Int>()
                val observer = contributor.configuration
                // Validation runs before any names are collected, so a failure there throws before
                // the map is built.
                NamingRules.validate(section, contributor)

                val total = section.elementCount()
                for (index in 0 until total) {
                    val execution = section.elementAnnotations(index) as Iterable<*>
                    val matches = ArrayList<Any?>()
                    for (element in execution) {
                        if (element is AlternativeNames) {
                            matches.add(element)
                        }
                    }

                    // Only the first AlternativeNames annotation on an element is used. Elements
                    // without one, or whose names are null, add nothing.
                    var existing = matches.firstOrNull() as AlternativeNames?
                    if (existing == null) continue

                    val context = existing.names
                    if (context == null) continue

                    for (item in context) {
                        // The error wording follows the descriptor kind: "enum value" for ENUM
                        // descriptors and "property" for everything else.
                        val enumValue = if (section.kind() == KindMarkers.ENUM) {
                            "enum value"
                        } else {
                            "property"
                        }

                        // Names are checked one at a time and inserted right away, so a clash is
                        // found between elements and also within a single element's own list.
                        if (consumer.containsKey(item)) {
                            val indexValue = consumer.getValue(item)
                            val category = indexValue.toInt()
                            // For example, if element 0 ("a") lists names x and y and element 2
                            // ("c") lists y, then at index 2 the name y already maps to 0. The
                            // message then reads "The suggested name 'y' for property c is already
                            // one of the names for property a in" followed by the descriptor.
                            val owner = section.elementName(category)
                            val raw = StringBuilder()
                            raw.append("The suggested name '")
                            raw.append(item)
                            raw.append("' for ")
                            raw.append(enumValue)
                            raw.append(" ")
                            raw.append(section.elementName(index))
                            raw.append(" is already one of the names for ")
                            raw.append(enumValue)
                            raw.append(" ")
                            raw.append(owner)
                            raw.append(" in ")
                            raw.append(section)
                            val phrase = raw.toString()

                            throw JsonFormatException(phrase)
                        }

                        consumer.put(item, index)
                    }
                }

                // With no alternative names at all, the shared empty map is returned instead of
                // the new, empty LinkedHashMap.
                return if (consumer.isEmpty()) emptyMap else consumer
            }
            // Kind 10 performs one HTTPS request for the payload and returns the response or
            // throws.
            10 -> {
                val userPermission = handler as ApiRequestExecutor
                val apiResponse = data as ApiRequest

                val builder = DefinitionFactory(22)

                val entry = apiResponse.url
                // The cast below requires the URL to open an HTTPS connection; any other scheme
                // throws ClassCastException before a request is made.
                val permission = URL(entry).openConnection()

                val route = permission as HttpsURLConnection
                // DefinitionFactory 22 is given the connection and the request before the
                // connection is wrapped.
                builder.invoke(route, apiResponse)

                val snapshot = ApiConnection(route)

                val url = apiResponse.url
                val extraHeaders = userPermission.logger

                // runCatching catches every Throwable thrown by response(), including Errors. All
                // of them are logged below, and then each one is thrown again, wrapped or as is.
                val missingCode = runCatching {
                    val response = snapshot.response()

                    extraHeaders.info(response.toString())
                    response
                }

                val permissionFailure = missingCode.exceptionOrNull()
                if (permissionFailure == null) {
                    // On success the response, already logged at info level, is returned
                    // unchanged.
                    return missingCode.getOrNull()
                }

                extraHeaders.error("Exception while making Stripe API request", permissionFailure)

                // Only IOException is converted, through SignUpComposables.apiConnectionError with
                // the request URL; every other failure is rethrown as caught.
                if (permissionFailure is IOException) {
                    throw SignUpComposables.apiConnectionError(permissionFailure, url)
                }

                throw permissionFailure
            }
            // Kind 11 asks the calculator for a size from the config's preset size.
            11 -> {
                val decoder = handler as OutputSizeCalculator

                val snapshot = data as ConfigSnapshot
                val region = snapshot.config.presetSize

                // The ratio is always that of the _9_16 setting; it is not read from the snapshot.
                val ratio = EditorAspectSettings.`_9_16`.aspectRatio

                var source = decoder.getSize(region, ratio)
                return source
            }
            // Kind 12 handles going back in the native financial-connections sheet.
            12 -> {
                val activity = handler as FinancialConnectionsSheetNativeActivity
                val sheetResult = data as RouteController

                val viewModel = activity.A()
                // The destination is read before popBackStack, so BackNavigationTask receives the
                // pane being left, or null when there is no destination.
                val permission = sheetResult.currentDestination()

                var stationId: FinancialConnectionsSessionManifest.Pane? = if (permission != null) {
                    val last = PaneMapping.paneOf(permission)
                    last
                } else {
                    null
                }

                CoroutineLauncher.launch(
                    viewModel.viewModelScope,
                    null,
                    null,
                    BackNavigationTask(stationId, viewModel, null),
                    3
                )

                // If the controller has nothing left to pop, the auth flow is closed with a null
                // error instead.
                val peripheral = sheetResult.popBackStack()
                if (!peripheral) {
                    activity.A().closeAuthFlow(error = null)
                }

                return unit
            }
            // Kind 13 passes four values to c0_2.b: the fragment's maximum text size as a float, a
            // quarter of the edit text's current size, the outline colour and the edit text.
            13 -> {
                val editText = handler as AutoSizeEditText
                val activity = data as EditorTextFragment

                val container = activity.outlineColor
                val textSize = activity.maxTextSize as Number
                val offset = textSize.toFloat()

                // textSize is in pixels, so a 48 px text gives 12.
                val spacing = editText.textSize / 4
                c0_2.b(offset, spacing, container, editText)

                return unit
            }
            // Kind 14 runs the payload action only when at least 500 ms have passed since the last
            // recorded click.
            14 -> {
                val guard = handler as ClickThrottle

                val operation = data as () -> Any?

                var remaining = System.currentTimeMillis() - guard.lastClickTime
                if (remaining >= 500L) {
                    operation()
                }

                // The stamp is taken whether or not the action ran. If the action throws, this
                // line is skipped and the old stamp remains.
                guard.lastClickTime = System.currentTimeMillis()
                return unit
            }
            // Kind 15 opens the localized modal page for the current locale with an ACTION_VIEW
            // intent.
            15 -> {
                val card = handler as InfoLinkHandler

                val context = data as Context

                val fragment = LocaleSettings.shared.current()
                val variant = fragment.localeInfo()

                val lower = variant.locale.language
                val locale = Locale.ROOT

                // Casing uses Locale.ROOT so the device locale cannot change letters. Language en
                // and country US give en_US, and an empty country gives en_.
                val language = lower.lowercase(locale)
                val message = language + "_" + variant.locale.country.uppercase(locale)

                val mapped = Uri.parse(String.format("https://static.afterpay.com/modal/%s.html", *arrayOf(message)))
                context.startActivity(Intent("android.intent.action.VIEW", mapped))

                return unit
            }
            // Kind 16 passes the host and the payload string to LinkOpener.open.
            16 -> {
                val providers = handler as ActivityHost

                val trimmer = data as String
                LinkOpener.open(providers, trimmer)

                return unit
            }
            // Kind 17 passes the context and the payload string to BrowserLauncher.launch.
            17 -> {
                val timeout = handler as Context
                val result = data as String

                BrowserLauncher.launch(timeout, result)

                return unit
            }
            // Kind 18 returns the delete icon's bounds in screen coordinates, grown on every side
            // by a dimension resource.
            18 -> {
                val mainView = handler as Context

                val event = data as BoardView
                val resources = intArrayOf(0, 0)
                val provided = mainView.getResources()

                // For example, an icon at (100, 200) measuring 40×40 with a padding of 10 gives
                // Rect(90, 190, 150, 250).
                val string = provided.getDimensionPixelSize(0x7f070066)
                (event.deleteIcon as ImageView).getLocationOnScreen(resources)
                val listener = resources[0]
                val computed = resources[1] - string
                val record = event
                val update = record.deleteIcon
                val snapshot = update as ImageView

                val progress = snapshot.width + listener + string
                val position = resources[1]
                val message = (record.deleteIcon as ImageView).height + position + string
                // Before layout the icon's width and height are zero, so the rect only spans twice
                // the padding around its screen position.
                return Rect(listener - string, computed, progress, message)
            }
            // Kind 19 returns a new QuestionTextWatcher for the view's active edit, with an
            // integer resource as its limit argument. The watcher is not attached to anything
            // here.
            19 -> {
                val handler = handler as QuestionView
                val frame = data as Context

                val contact = handler.activeEdit()
                val value = frame.getResources().getInteger(0x7f0b000d)

                var target = QuestionTextWatcher(handler, contact, value)
                return target
            }
            // Kind 20 applies the appearance first and then scales the question view to 1 in a 150
            // ms animation that uses the question start, end and callback constants.
            20 -> {
                val entry = handler as QuestionView
                val monitor = data as InteractionAppearanceParams

                // playTogether takes an array, so a single-slot array holds the one scale
                // animator.
                val banks = arrayOfNulls<ValueAnimator>(1)

                entry.setAppearance(monitor)
                banks[0] = ScaleAnimations.b(entry, 1f)

                playTogether(banks, 150L, ConstantResultProvider.QUESTION_START_ACTION, ConstantResultProvider.QUESTION_END_ACTION, UnitCallback.QUESTION_CALLBACK)
                return unit
            }
            // Kind 21 does the same as kind 20 for a quiz view, using the quiz constants.
            21 -> {
                val limiter = handler as QuizView
                val tuple = data as InteractionAppearanceParams

                val events = arrayOfNulls<ValueAnimator>(1)

                limiter.setAppearance(tuple)
                events[0] = ScaleAnimations.b(limiter, 1f)

                playTogether(events, 150L, ConstantResultProvider.QUIZ_START_ACTION, ConstantResultProvider.QUIZ_END_ACTION, UnitCallback.QUIZ_CALLBACK)
                return unit
            }
            // Kind 22 applies the item animator to the list item holder.
            22 -> {
                val spec = handler as QuizItemAnimator

                val fragment = data as ListItemHolder
                spec.applyTo(fragment)

                return unit
            }
            // Kind 23 opens the media URI through the extractor factory, passing false, and wraps
            // the result in a StreamTimeline.
            23 -> {
                val buffer = handler as Context

                val record = data as MediaSource
                val uri = record.uri

                val candidates = FFmpegMediaExtractor.c
                val filePaths = candidates.a(buffer, uri, false)
                // A null result from the factory becomes an IOException, so callers never receive
                // a timeline without an extractor.
                if (filePaths == null) {
                    throw IOException("Failed to instantiate extractor")
                }

                return StreamTimeline(filePaths)
            }
            // Kind 24 returns the authenticator map read by reflection, or the empty map.
            24 -> {
                val handler = handler as AuthenticatorLoader

                val prefix = data as Context
                // With reflection disabled, the empty map is returned without any lookup.
                if (handler.reflectionEnabled) {
                    return try {
                        val instance = PaymentSheetNextActionHandlers
                        // The singleton is reached through its static INSTANCE field and the map
                        // through its no-argument get method.
                        val field = PaymentSheetNextActionHandlers::class.java.getDeclaredField("INSTANCE")

                        val section = field.get(null)
                        val method = section.javaClass.getDeclaredMethod("get", *emptyArray<Class<*>>())
                        val prompt = method.invoke(section)

                        prompt as Map<*, *>
                    } catch (missingClass: Exception) {
                        val progress = ErrorReporterFactory.create(prefix)

                        val source = ErrorEvent.PAYMENT_SHEET_AUTHENTICATORS_NOT_FOUND

                        val missingField = ExceptionConversions.toApiException(missingClass)
                        progress.reportError(source, missingField)
                        emptyMap
                    }
                }
                return emptyMap
            }
            // Kind 25 plays the payload URI from its start as a single progressive media source.
            25 -> {
                val current = handler as ExoAudioPlayer

                val owner = data as Uri

                val read = current.sourceFactory
                // The player's lazy source factory is the progressive one AudioPlayerAction builds.
                val snapshot = read.value as s3.ProgressiveSourceFactory

                val stopped = MediaItems.fromUri(owner)
                var fetched = snapshot.a(stopped)
                val attempt = current.player

                // An existing player is reused: it gets a one-item source list with position
                // reset, is sought to 0 and is started.
                if (attempt != null) {

                    attempt.prepare()
                    attempt.setMediaSources(Collections.singletonList(fetched), true)

                    attempt.seekTo(0L)
                    attempt.play()
                } else {
                    val fallback = current.context
                    val state = PlayerBuilder(fallback).build()

                    state.play()
                    state.prepare()

                    state.setMediaSources(Collections.singletonList(fetched), true)

                    // A newly built player is stored, so the next call takes the reuse path above.
                    current.player = state
                }

                return unit
            }
            // Kind 26 is one tick of loop and position tracking for the audio player; nothing
            // happens while there is no player.
            26 -> {
                val sequence = handler as ExoAudioPlayer

                val feed = data as TaskScope
                val wrapped = sequence.player
                if (wrapped != null) {
                    val notification = sequence.loopRange
                    if (notification == null) {
                        // skip
                    } else if (wrapped.currentPosition >= notification.endInclusive) {
                        wrapped.seekTo(notification.start)
                    } else {
                        var ignored = wrapped.currentPosition
                    }

                    // The position is read after any seek. The listener fires only when the
                    // position differs from the last one seen, so a paused player triggers no
                    // repeat callbacks.
                    val lastSeen = sequence.lastPosition
                    val position = wrapped.currentPosition
                    if (lastSeen != position) {
                        val snapshot = wrapped.currentPosition
                        sequence.lastPosition = snapshot

                        val callback = sequence.positionListener
                        if (callback != null) {
                            // The listener task runs in the given scope on the main dispatcher,
                            // and lastPosition is updated before it is launched.
                            CoroutineLauncher.launch(
                                feed,
                                MainDispatcherHolder.mainDispatcher,
                                null,
                                TaskContinuation(callback, wrapped, null, 22),
                                2
                            )
                        }
                    }
                }

                return unit
            }
            // Kind 27 records the current selection from the state flow and then confirms it; the
            // selection is recorded before confirmSelection runs.
            27 -> {
                val stringHolder = handler as SelectionRecorder
                val migrationPlan = data as StateHolder

                val source = migrationPlan.selectionFlow.state
                val baseValue = source.value as ParcelableValue?

                stringHolder.record(baseValue)
                migrationPlan.confirmSelection()

                return unit
            }
            // Kind 28 records the current selection and then either confirms a saved payment
            // method directly or starts checkout.
            28 -> {
                val manager = handler as SelectionRecorder

                val migration = data as ConfirmViewModel

                val resultCache = migration.confirmationHandler

                val code = migration.selection as ParcelableValue?

                manager.record(code)
                val task = migration.selection as ParcelableValue?
                if (task is SavedValue) {
                    val state = task as SavedValue

                    val credential = state.paymentMethod
                    val permissions = migration.metadataFlow.value as PaymentMethodMetadata?

                    if (permissions != null) {
                        val entry = permissions.intent
                        val routeId = migration.linkConfig.mode
                        if (resultCache.shouldConfirm(entry, credential, routeId)) {
                            if (migration.args.layout != ActionCallbackB.Horizontal) {

                                val locker = migration.navigation
                                val watcher = locker.backStack
                                val queue = watcher.state
                                val storage = queue.current()
                                if (storage !is FormScreen) {
                                    val buffer = ConfirmCallback(migration, 2)

                                    // Confirmation goes through the handler with ConfirmCallback
                                    // code 2, and checkout is then skipped.
                                    resultCache.confirm(credential, buffer)
                                    return unit
                                }
                            }
                        }
                    }
                }

                // Every case that does not confirm directly falls through to checkout from the
                // bottom buy button, including a null selection.
                migration.checkout(task, ButtonOrigin.SheetBottomBuy)
                return unit
            }
            else -> {
                // Every kind not listed above treats the target as a one-argument function and
                // calls it with the payload as a ResultEvent.
                val callback = handler as (ResultEvent) -> Any?

                val task = data as ResultEvent
                callback(task)
                return unit
            }
        }
    }
}

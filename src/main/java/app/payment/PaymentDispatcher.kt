/*
 * Routes callbacks from payment, card-form, subtitle, camera, audio, export and network code
 * through one adapter whose delegate and mode fix what each call does. Each method casts delegate
 * to the type its branch expects, so a delegate that doesn't match the mode throws
 * ClassCastException when the method is called, not when the object is built. dispatchTo, accept,
 * updateFieldValidity and attachCompleter switch on mode; the other methods treat delegate the
 * same way whatever mode is. Card-form results are written into state held by the delegate and
 * then sent on as events, and payment outcomes end with a message posted to the flow's promise
 * before its fragment is removed.
 */
package app.payment

import app.timeline.ViewActionDispatcher
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.util.Log
import api.StripeApi
import app.effect.internal.BillingDetailsMapper
import app.effect.internal.PaymentResults
import app.effect.internal.FragmentExtensionsKt.removeFragment
import audio.AudioReleaseTask
import app.audiosource.AudioSourceHolder
import app.bridge3.BridgeAdapter
import callback.ResultCallback
import camera.CameraSessionState
import camera.CameraUseCaseBinding
import captions.PaymentResultEvent
import app.action.AddressField
import app.integration.CardFormController
import app.integration.CardFormResult
import app.integration.CardFormState
import app.integration.CheckoutFlow
import app.integration.PaymentFlow
import cardmodel.BillingDetails
import cardmodel.CardParams
import cardmodel.CardPaymentParams
import checkout.CheckoutStateHolderBase
import checkout.ProgressUpdate
import com.stripe.android.view.CardMultilineWidget
import consumer.CueConsumer
import cue.CueUtils
import app.core2.DirectExecutor
import encoding.AudioEncodeState
import app.camera.config2.ErrorCallback
import events.EventSink
import events.EventSource
import app.delegate.AndroidPaintDelegate
import futures.Disposable
import futures.ValueSupplier
import app.gallery.ui.GalleryFragment
import app.gallery.ui.GalleryPagerFragment
import handlers.PaymentCallback
import holder.CallbackHolder
import java.io.File
import java.io.IOException
import java.util.concurrent.atomic.AtomicBoolean
import launcher.PaymentCanceled
import launcher.PaymentFailed
import launcher.PaymentOutcome
import launcher.PaymentRequiresAction
import mapping.ValueMapper
import network.AppContextHolder
import network.NetworkType
import app.dispatch4.Observer
import outcome.ResultValue
import playback.PaymentErrorEvent
import playback.PaymentMethodEvent
import playback.PaymentResultListener
import playback.PaymentSetupEvent
import playback.PaymentStateEvent
import player.PlayerConfig
import player.PlayerState
import app.gallery.preview.PreviewResult
import app.channel.ProcessLockHolder
import request.RequestState
import scope.ScopeHolder
import session.SessionConfig
import status.PaymentStatus
import subtitle.CueEvent
import subtitle.CueSample
import subtitle.SubtitleTrack
import app.upload.SessionUploadController
import U0.SnapshotObservers

// Callback adapter: [mode] selects which wrapped callback this instance stands for.
class PaymentDispatcher(val delegate: Any?, val mode: Int) : ValueSupplier, ErrorCallback, CallbackHolder,
    EventSink, ScopeHolder, Observer, EventSource, ResultCallback {

    /**
     * Keeps only request, as delegate, with mode 28; config, session, error and flag are not
     * stored. Mode 28 has no branch of its own in dispatchTo, so it reaches the else branch, which
     * reads delegate as a RequestState.
     */
    constructor(
        config: PlayerConfig,
        session: SessionConfig,
        request: RequestState,
        error: IOException,
        flag: Boolean
    ) : this(request, 28)

    /**
     * owner is dropped; the result is the same as calling the primary constructor with delegate
     * and mode.
     */
    constructor(owner: Any?, delegate: Any?, mode: Int) : this(delegate, mode)

    /**
     * Casts listener to PaymentResultListener for modes 13 to 18 and to PlayerState for every
     * other mode, so the listener passed in must match the mode as well as the delegate.
     */
    override fun dispatchTo(listener: Any?) {
        when (mode) {
            13 -> {
                val event1 = this.delegate as PaymentSetupEvent
                (listener as PaymentResultListener).onSetupEvent(event1)
            }
            14 -> {
                val event2 = this.delegate as PaymentErrorEvent
                (listener as PaymentResultListener).onErrorEvent(event2)
            }
            15 -> {
                val event3 = this.delegate as PaymentResultEvent
                (listener as PaymentResultListener).onResultEvent(event3)
            }
            16 -> {
                // Unlike modes 13 to 15, this mode doesn't forward the delegate itself; it
                // forwards the setup event held by the state's owner, read when dispatchTo runs.
                val state = this.delegate as CheckoutStateHolderBase
                (listener as PaymentResultListener).onSetupEvent(state.owner.setupEvent)
            }
            17 -> {
                val event4 = this.delegate as PaymentMethodEvent
                (listener as PaymentResultListener).onMethodEvent(event4)
            }
            18 -> {
                val items = this.delegate as List<*>
                (listener as PaymentResultListener).onItems(items)
            }
            26 -> {
                val event5 = this.delegate as PaymentStateEvent
                (listener as PlayerState).stateEvent = event5
            }
            27 -> {
                // The counts are added to the running totals, not assigned. Totals of 5 and 2 with
                // a progress of 3 and 1 become 8 and 3.
                val progress = this.delegate as ProgressUpdate
                (listener as PlayerState).apply {
                    primaryTotal += progress.primaryCount
                    secondaryTotal += progress.secondaryCount
                }
            }
            else -> {
                // Any mode not listed above lands here, so its delegate must be a RequestState.
                val connectionState = this.delegate as RequestState
                (listener as PlayerState).apply {
                    requestValue = connectionState.value
                }
            }
        }
    }

    override fun accept(item: Any?) {
        when (mode) {
            4 -> {
                val track = this.delegate as SubtitleTrack
                val evt = item as CueEvent
                // The cue's duration and cues are encoded into the sample, and the sample keeps
                // the event's start time.
                val sub = CueSample(evt.startTime, CueUtils.encode(evt.duration, evt.cues))
                // The sample is stored even when it is not output below. With an output start time
                // of 1000 and an event ending at 900, it is added to samples but output is not
                // called.
                track.samples.add(sub)
                // Output when no start time is set or the cue ends at or after it
                if (track.outputStartTime == -9223372036854775807L || evt.endTime >= track.outputStartTime) {
                    track.output(sub)
                }
            }
            else -> {
                (delegate as CueConsumer).consume(item as CueEvent)
            }
        }
    }

    override fun apply(input: Any?): ResultValue {
        // Whatever dispatch returns is cast to ResultValue, so any other return type throws here.
        return (delegate as ViewActionDispatcher).dispatch(input) as ResultValue
    }

    override fun onChanged(value: Boolean) {
        val flow = delegate as CheckoutFlow
        // The value is posted before the fragment is removed, so the promise gets its value even
        // if removal fails.
        flow.promise.postMessage(value)
        flow.removeFragment(flow.context)
    }

    fun addCallback() {
        val callback = delegate as Function2<*, *, *>
        // The list is replaced under the lock of SnapshotObservers.b. Using plus builds a new list
        // with callback appended instead of changing the old one, and adding the same callback
        // twice stores it twice.
        synchronized(SnapshotObservers.b) {
            SnapshotObservers.g = (SnapshotObservers.g as Iterable<*>) + callback
        }
    }

    fun onPreviewResult(requestKey: String, bundle: Bundle) {
        val fragment = delegate as GalleryFragment
        // requestKey is not read; only the bundle decides what happens. A missing or unselected
        // result leaves the pager unchanged.
        val result = bundle.getParcelable("KEY_PREVIEW_RESULT") as PreviewResult?
        if (result != null && result.selected) {
            // The first item whose sourceUri equals the result's is used. If none matches, or
            // pagerCallback is null, nothing is updated.
            val match = fragment.viewModel.items.find { it.sourceUri == result.sourceUri }
            if (match != null) {
                (fragment.pagerCallback as GalleryPagerFragment?)?.updateSelection(match, -1)
            }
        }
    }

    fun updateFieldValidity(set: Set<*>, isValid: Boolean) {
        when (mode) {
            // Mode 22 writes into a CardFormState: the completeness flag, per-field validity and
            // brand go into cardDetails before isValid decides whether card params are built.
            22 -> {
                val state = delegate as CardFormState
                state.complete = isValid
                val map = state.cardDetails
                val filter = state.binding
                val boolean = CardFormState.fieldState(set, AddressField.Number, filter.cardNumberField)
                map["validNumber"] = boolean
                val boolean1 = CardFormState.fieldState(set, AddressField.Cvc, filter.cvcField)
                map["validCVC"] = boolean1
                val boolean2 = CardFormState.fieldState(set, AddressField.Expiry, filter.expiryField)
                map["validExpiryDate"] = boolean2
                val f = BillingDetailsMapper.mapBrand(filter.cardNumberField.cardBrand)
                map["brand"] = f
                // When the form is invalid, both params and address are cleared before the event
                // is sent, so listeners never see stale card data.
                if (!isValid) {
                    state.cardParams = null
                    state.cardAddress = null
                    state.sendCardDetailsEvent()
                } else {
                    val form = state.cardInput
                    // readCardParams may return null even when isValid is true. In that case the
                    // else branch below clears params and address.
                    val validated = form.readCardParams()
                    val cardParams = validated?.let { validCard ->
                        CardParams(
                            validCard.number,
                            validCard.expMonth,
                            validCard.expYear,
                            validCard.cvc,
                            productUsage = validCard.productUsage,
                            networks = form.brandView.e()
                        )
                    }
                    if (cardParams != null) {
                        state.cardParams = cardParams
                        val map1 = state.cardDetails
                        // Only the postal code is filled in, read from the postalCode entry
                        // already in cardDetails; a missing entry gives a null postal code.
                        state.cardAddress = BillingDetails(null, null, null, null, map1["postalCode"] as String?, null)
                    } else {
                        state.cardParams = null
                        state.cardAddress = null
                    }
                    // The card params are read a second time to refresh brand and last4. For a
                    // number "4242424242424242", last4 is "4242"; a shorter number is kept whole.
                    val brand = form.readCardParams()
                    if (brand != null) {
                        map["brand"] = BillingDetailsMapper.mapBrand(brand.brand)
                        map["last4"] = brand.number.takeLast(4)
                    } else {
                        map["brand"] = null
                        map["last4"] = null
                    }
                    state.sendCardDetailsEvent()
                }
            }
            else -> {
                // Every mode other than 22 works on a CardFormController and reports through the
                // bridge instead of a state map.
                val controller = delegate as CardFormController
                val context = controller.context
                if (isValid) {
                    val stateHolder = controller.cardForm
                    val bindings = stateHolder.cardWidget
                    val btnConfirm = stateHolder.postalCodeField
                    val customStatusView = bindings.c()
                    val bindingsInternal = bindings.c
                    val rawParams: CardPaymentParams?
                    if (!customStatusView) {
                        bindings.a(true)
                        rawParams = null
                    } else {
                        bindings.a(false)
                        if (stateHolder.isPostalCodeValid()) {
                            val cardForm = stateHolder.errorView
                            cardForm.setText(null)
                            // Visibility 8 is View.GONE, so the error view is cleared and takes no
                            // space once the postal code passes.
                            cardForm.setVisibility(8)
                            val billingAddress = requireNotNull(bindings.d.j())
                            val apiVersion = bindingsInternal.d().c
                            val productUsage = setOf("CardFormView")
                            // A null result here becomes an empty string, so CardPaymentParams
                            // always gets a non-null customerId.
                            val customerId = bindings.b.l()?.c ?: ""
                            val requiresCardNumber = billingAddress.month
                            val stripeAccount = billingAddress.year
                            val cvc = bindings.e.getText()?.toString()
                            val countryCode = stateHolder.countryLayout.selectedCountry()?.code
                            val postalCode = btnConfirm.getText()?.toString()
                            val billing = BillingDetails(null, countryCode, null, null, postalCode, null)
                            val shouldAttachToCustomer = bindingsInternal.b()
                            rawParams = CardPaymentParams(
                                apiVersion,
                                productUsage,
                                customerId,
                                requiresCardNumber,
                                stripeAccount,
                                cvc,
                                billingDetails = billing,
                                shouldAttachToCustomer = shouldAttachToCustomer
                            )
                        } else {
                            // An invalid postal code shows a field error and leaves rawParams
                            // null, so no event is sent and cardParams is left as it was.
                            stateHolder.showFieldError(AddressField.Postal, btnConfirm.H)
                            rawParams = null
                        }
                    }
                    if (rawParams != null) {
                        val bd = rawParams.billingDetails
                        // The expiry and full card fields are read from the "card" map of
                        // toParamMap. exp_month and exp_year must be Ints or the cast throws.
                        val card = rawParams.toParamMap()["card"] as java.util.HashMap<*, *>
                        val addressData = mutableMapOf<String, Any?>(
                            "expiryMonth" to (card["exp_month"] as Int),
                            "expiryYear" to (card["exp_year"] as Int),
                            "last4" to rawParams.number.takeLast(4),
                            "brand" to BillingDetailsMapper.mapBrand(rawParams.brand),
                            "postalCode" to (bd?.postalCode ?: ""),
                            "country" to (bd?.country ?: "")
                        )
                        // The full number and CVC are added only when exposeFullCardDetails is
                        // set; otherwise the event carries only expiry, last4, brand, postal code
                        // and country.
                        if (controller.exposeFullCardDetails) {
                            addressData["number"] = card["number"] as String
                            addressData["cvc"] = card["cvc"] as String
                        }
                        controller.getId()
                        val dispatcher = ProcessLockHolder(context.reactContext).value as BridgeAdapter?
                        if (dispatcher != null) {
                            dispatcher.dispatchEvent(
                                CardFormResult(controller.getId(), addressData, isValid, controller.exposeFullCardDetails)
                            )
                        }
                        val postal = bd?.postalCode
                        val country = bd?.country
                        // The country is uppercased before it is stored, so "us" is kept as "US".
                        val upperCountry = country?.uppercase()
                        controller.cardAddress = BillingDetails(null, upperCountry, null, null, postal, null)
                        // The card params kept on the controller are read again from the multiline
                        // widget, not taken from rawParams.
                        val widget = controller.binding.cardMultilineWidget as CardMultilineWidget
                        val brandView = widget.c
                        val params: CardPaymentParams?
                        if (!widget.c()) {
                            widget.a(true)
                            params = null
                        } else {
                            widget.a(false)
                            val expiry = requireNotNull(widget.d.j())
                            val number = widget.e.getText()?.toString()
                            var postalText = widget.f.getText()?.toString()
                            // The widget's postal text is dropped when widget.a is false. Blank
                            // text is turned into null below, so only non-blank text reaches the
                            // billing details.
                            if (!widget.a) {
                                postalText = null
                            }
                            val brand = brandView.d().c
                            val usage = setOf("CardMultilineView")
                            val sessionId = widget.b.l()?.c ?: ""
                            val postalValue = if (postalText != null && !postalText.isBlank()) postalText else null
                            params = CardPaymentParams(
                                brand,
                                usage,
                                sessionId,
                                expiry.month,
                                expiry.year,
                                number,
                                billingDetails = BillingDetails(null, null, null, null, postalValue, null),
                                shouldAttachToCustomer = brandView.b()
                            )
                        }
                        val cardParams = params?.let { validCard ->
                            CardParams(
                                validCard.number,
                                validCard.expMonth,
                                validCard.expYear,
                                validCard.cvc,
                                productUsage = validCard.productUsage,
                                networks = brandView.e()
                            )
                        }
                        // When the widget yields no params, controller.cardParams keeps its
                        // earlier value, unlike mode 22, which sets it to null.
                        if (cardParams != null) {
                            controller.cardParams = cardParams
                        }
                    }
                } else {
                    // An invalid form clears params and address, then sends a result with no
                    // details so listeners learn that the form became invalid.
                    controller.cardParams = null
                    controller.cardAddress = null
                    controller.getId()
                    val dispatcher = ProcessLockHolder(context.reactContext).value as BridgeAdapter?
                    if (dispatcher != null) {
                        dispatcher.dispatchEvent(
                            CardFormResult(controller.getId(), null, isValid, controller.exposeFullCardDetails)
                        )
                    }
                }
            }
        }
    }

    fun handleResult(outcome: PaymentOutcome) {
        val flow = delegate as PaymentFlow
        // Outcomes other than the three handled types fall through without any effect.
        when (outcome) {
            is PaymentRequiresAction -> {
                // The four client secrets are tried in a fixed order: payment, next-action
                // payment, setup, next-action setup. Only the first non-null one is executed, and
                // each match returns at once.
                val setup = flow.paymentClientSecret
                val state: Unit?
                if (setup != null) {
                    val setupBody = flow.accountId
                    val sdk = flow.stripe
                    val stringList = listOf("payment_method")
                    // Both payment secrets use a PaymentCallback with mode 10 and pass 0 as the
                    // last StripeApi argument. The setup secrets below use a BridgeAdapter with
                    // mode 11 and pass 1.
                    sdk.execute(PaymentCallback(flow, 10),
                        StripeApi(sdk, setup, setupBody, stringList, null, 0))
                    state = Unit
                } else {
                    state = null
                }
                if (state != null) {
                    return
                }
                val payment = flow.nextActionPaymentClientSecret
                val paymentFlow: Unit?
                if (payment != null) {
                    val paymentBody = flow.accountId
                    val sdk = flow.stripe
                    val stringList = listOf("payment_method")
                    sdk.execute(PaymentCallback(flow, 10),
                        StripeApi(sdk, payment, paymentBody, stringList, null, 0))
                    paymentFlow = Unit
                } else {
                    paymentFlow = null
                }
                if (paymentFlow != null) {
                    return
                }
                val setupIntent = flow.setupClientSecret
                val setupIntentUnit: Unit?
                if (setupIntent != null) {
                    val setupIntentBody = flow.accountId
                    val sdk = flow.stripe
                    val stringList = listOf("payment_method")
                    sdk.execute(BridgeAdapter(flow, 11),
                        StripeApi(sdk, setupIntent, setupIntentBody, stringList, null, 1))
                    setupIntentUnit = Unit
                } else {
                    setupIntentUnit = null
                }
                if (setupIntentUnit != null) {
                    return
                }
                val handled = flow.nextActionSetupClientSecret
                val handledUnit: Unit?
                if (handled != null) {
                    val handledBody = flow.accountId
                    val sdk = flow.stripe
                    val stringList = listOf("payment_method")
                    sdk.execute(BridgeAdapter(flow, 11),
                        StripeApi(sdk, handled, handledBody, stringList, null, 1))
                    handledUnit = Unit
                } else {
                    handledUnit = null
                }
                if (handledUnit != null) {
                    return
                }
                // Reached only when all four secrets are null, so the exception goes back to
                // whoever called handleResult.
                throw Exception("Failed to create Payment Launcher. No client secret provided.")
            }
            is PaymentCanceled -> {
                // Cancel and failure both post an error built from the PaymentStatus name, then
                // remove the fragment. Only failure attaches the thrown error.
                flow.promise.postMessage(PaymentResults.createError(PaymentStatus.Canceled.toString(), null))
                flow.removeFragment(flow.context)
            }
            is PaymentFailed -> {
                flow.promise.postMessage(PaymentResults.createErrorFromThrowable(PaymentStatus.Failed.toString(), outcome.error))
                flow.removeFragment(flow.context)
            }
        }
    }

    override fun get(): String? {
        val ready = delegate as AppContextHolder
        // Returns null when there is no active network or it is not connected; otherwise it
        // returns the label of the matched NetworkType.
        val manager = (ready.connectivityService as ConnectivityManager).activeNetworkInfo
            ?.let { info ->
                if (!info.isConnected) return@let null
                // Type 1 maps to WiFi and type 0 is split by subtype; any other type is Unknown. A
                // type 0 network with subtype 13 gives Mobile4G's label, and subtype 20 gives
                // Mobile5G's.
                when (info.type) {
                    1 -> NetworkType.WiFi
                    0 -> when (info.subtype) {
                        1, 2, 4, 7, 11, 16 -> NetworkType.Mobile2G
                        3, 5, 6, 8, 9, 10, 12, 14, 15, 17 -> NetworkType.Mobile3G
                        13, 18, 19 -> NetworkType.Mobile4G
                        20 -> NetworkType.Mobile5G
                        else -> NetworkType.Unknown
                    }
                    else -> NetworkType.Unknown
                }.label()
            }
        return manager
    }

    override fun onError(file: File, length: Long, error: Throwable?) {
        val creator = delegate as AndroidPaintDelegate
        // The export moves on whatever error and length hold: the file becomes the output URI and
        // continueExport runs next.
        Log.d("ExportFlowManager", "Export onAudioEncoded = ${file.getPath()}")
        creator.outputUri = Uri.fromFile(file)
        creator.continueExport()
    }

    override fun handle(input: Any?, callback: SessionUploadController) {
        val m = delegate as AudioEncodeState
        // runCatching turns any exception from ValueMapper.map into a failed Result for the
        // callback instead of throwing to the caller; input is not read.
        callback.onResult(runCatching { listOf(ValueMapper.map(m.source)) })
    }

    override fun attachCompleter(completer: Disposable): Any {
        return when (mode) {
            // Mode 0 only stores the completer on the delegate and returns a fixed description
            // string.
            0 -> {
                (delegate as ClippingAnimationListener).closeCompleter = completer
                "SurfaceOutputImpl close future complete"
            }
            12 -> {
                val binding = delegate as CameraUseCaseBinding
                // The completer's hash is stored under the stream-update key, and the same hash
                // appears in the returned string.
                val hash = completer.hashCode()
                (binding.sessionBuilder.tagBundle as CameraSessionState).tagMap.put(
                    "androidx.camera.video.VideoCapture.streamUpdate", hash)
                // The same flag is shared by the frame listener and the cancellation task, so both
                // see one state for this completer.
                val active = AtomicBoolean(false)
                val cb = CameraFrameListener(active, completer, binding)
                // The cancellation task runs on DirectExecutor, so it runs on whatever thread
                // cancels the completer. It gets the same listener that is registered on the
                // session builder next.
                completer.addCancellationListener(TaskRunnable(active, binding, cb, 1), DirectExecutor.instance())
                binding.sessionBuilder.addCameraCallback(cb)
                // With a completer hash of 0x1a2b, the result is the stream-update key followed by
                // "[0x1a2b]".
                String.format("%s[0x%x]",
                    "androidx.camera.video.VideoCapture.streamUpdate", completer.hashCode())
            }
            else -> {
                val creator = delegate as AudioSourceHolder
                // Release runs on the holder's executor, so this method returns its label without
                // waiting for the release to finish.
                creator.executor.execute(
                    AudioReleaseTask(
                        creator,
                        completer,
                        0
                    )
                )
                "AudioSource-release"
            }
        }
    }

}

/*
 * Adapts one flow collector to many unrelated consumers: the constructor fixes a target and a case
 * number, and each emitted item is cast to the type that case expects and pushed into that target,
 * which may be a state holder, view, channel, callback or activity. Nothing is kept between
 * emissions; each call reads only caseId, target and the item. A mismatched pairing of case,
 * target and item type fails at runtime with a cast exception, not at construction. Any case
 * number without its own branch, including negatives, falls through to the polling refresh branch.
 */
package app.action

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.view.View
import android.view.animation.AnimationUtils
import androidx.compose.runtime.MutableState as Z_2
import app.media3.ButtonEnableEvent
import app.media3.ButtonLoadingEvent
import app.media3.ButtonPendingEvent
import app.media3.ButtonUiEvent
import captions.CaptionsBottomSheet
import ai.clipping2.PrireNixViewModel
import ai.clipping.ClippingState
import com.google.android.gms.internal.measurement.K1_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.X5_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.h6_2
import com.stripe.android.financialconnections.lite.FinancialConnectionsSheetLiteActivity
import com.stripe.android.paymentsheet.ui.PrimaryButton
import com.stripe.android.view.PaymentAuthWebViewActivity
import app.core2.CameraCallbackHandler
import dialog.DialogEvent
import events.EventData
import formstate.ActionStateHolder
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import linkembedded.LinkEmbeddedHolder
import linkembedded.LinkEmbeddedIdle
import linkembedded.LinkEmbeddedState
import marker.NullValueMarker
import paymentstate.PaymentStateHolder
import polling.PollingComplete
import polling.PollingController
import app.action.ActionFlowHost
import app.action.ActionScope
import resultaction.LoadUrlAction
import resultaction.OpenCustomTabAction
import resultaction.ResultAction
import resultaction.ReturnResultAction
import app.session4.PendingResult
import app.session4.RunningState
import app.session4.ServiceStartingState
import app.session4.SessionUtils
import app.session4.StoppingSession
import app.session3.ButtonEnabledState
import app.session3.ButtonLoadingState
import app.session3.ButtonPendingState
import sheet.ButtonShrinkAnimation
import app.session3.ButtonState
import app.session3.EmbeddedContext
import slider.SliderHolder
import tabs.TabIntentBuilder
import app.effects.coroutine.TimelineBaseViewModel
import timeout.TimeoutValue
import viewutil.ViewUtils

/**
 * Flow collector shared by several screens; [caseId] selects what is done with each emitted item.
 */
class ActionRunner(
    val target: Any?,
    val caseId: Int,
) : FlowCollector<Any?> {
    /**
     * Dispatches on caseId for every item; every branch ends by returning Unit, and only the
     * channel send in case 3 is plainly a suspending call.
     */
    override suspend fun emit(item: Any?) {
        when (caseId) {
            0 -> {
                // Only a true item acts, setting the progress bar's visibility to 8 (View.GONE);
                // false leaves the bar unchanged, so this case never shows it again.
                if (item as Boolean) (target as PaymentAuthWebViewActivity).B().progressBar.visibility = 8
                return Unit
            }
            1 -> {
                // The flag is inverted: true turns canSubmit off and false turns it on. update
                // reruns the copy if another writer changes the state flow at the same time.
                val enabled = item as Boolean
                (target as ActionStateHolder)._state.update { it.copy(canSubmit = !enabled) }
                return Unit
            }
            2 -> {
                val timeout = item as TimeoutValue
                (target as PaymentStateHolder)._uiState.update { it.copy(shimmer = timeout) }
                return Unit
            }
            3 -> {
                // Null elements are replaced by a marker before they are sent.
                val f = item ?: NullValueMarker.SYMBOL
                val action = target as ActionScope
                (action as ActionFlowHost).channel.send(f)
                return Unit
            }
            4 -> {
                val embedded = item as EmbeddedContext
                // Only the handler's secondary field is used, and it must be a LinkEmbeddedHolder.
                val host = (target as CameraCallbackHandler).secondary as LinkEmbeddedHolder
                val args = embedded.paymentMethodMetadata
                val stateHandle = host.stateHandle

                // Both branches store the same idle state under LINK_EMBEDDED_STATE_KEY; a
                // non-null link configuration only adds building a component from the provider
                // first, and the built result is not kept.
                val configuration = args.linkState?.configuration
                when (configuration) {
                    null -> stateHandle.e(LinkEmbeddedState(LinkEmbeddedIdle), "LINK_EMBEDDED_STATE_KEY")
                    else -> {
                        host.componentProvider.getComponent(configuration).build()
                        stateHandle.e(LinkEmbeddedState(LinkEmbeddedIdle), "LINK_EMBEDDED_STATE_KEY")
                    }
                }

                return Unit
            }
            5 -> {
                val event = item as EventData
                @Suppress("UNCHECKED_CAST")
                val callback = target as (EventData) -> Unit
                // The target is itself the function, so each event is simply forwarded to it.
                callback(event)
                return Unit
            }
            6 -> {
                // A null item is allowed and maps to a null state, which is stored in b before b()
                // runs, after which none of the state branches below apply.
                val ui = item as ButtonUiEvent?
                val button = (target as Z_2<Any?>).value as PrimaryButton?
                if (button != null) {
                    // Each event maps to one state, for example a ButtonPendingEvent carrying
                    // onComplete becomes ButtonPendingState(onComplete); an unknown subtype
                    // throws.
                    val action: ButtonState? = when {
                        ui == null -> null
                        ui is ButtonEnableEvent -> ButtonEnabledState
                        ui is ButtonLoadingEvent -> ButtonLoadingState
                        ui is ButtonPendingEvent -> ButtonPendingState(ui.onComplete)
                        else -> throw NoWhenBranchMatchedException()
                    }
                    val binding = button.e
                    button.b = action
                    button.b()
                    // Enabled state: clicks are restored, text resolved from d is applied when d
                    // is non-null, the tint from a is applied when non-null, the icon is visible
                    // only when f is true, and the progress indicator is set to 8.
                    if (action is ButtonEnabledState) {
                        button.c(true)
                        button.isClickable = true
                        val label = button.d
                        if (label != null) {
                            val context = button.context
                            ViewUtils.applyText(button, label.resolve(context))
                            button.a(label)
                        }
                        val icon = button.a
                        if (icon != null) {
                            button.backgroundTintList = icon
                        }
                        binding.icon.visibility = if (!button.f) 8 else 0
                        binding.progressIndicator.visibility = 8
                    } else if (action == ButtonLoadingState) {
                        button.c(false)
                        binding.progressIndicator.visibility = 0
                        button.isClickable = false
                        val label2 = X5_2.d<X5_2.Text>(2131952794)
                        val context2 = button.context
                        ViewUtils.applyText(button, label2.resolve(context2))
                        button.a(label2)
                    } else if (action is ButtonPendingState) {
                        val onComplete = action.onComplete
                        button.c(false)
                        button.isClickable = false
                        val label3 = X5_2.d<X5_2.Text>(2131952857)
                        val context3 = button.context
                        ViewUtils.applyText(button, label3.resolve(context3))
                        button.backgroundTintList =
                            ColorStateList.valueOf(button.k)
                        button.g.imageTintList =
                            ColorStateList.valueOf(button.l_2)
                        val animationHelper = button.c
                        val animateLabelMarginTop: View = binding.label
                        val animateLabelFadeOut: Context = animationHelper.context
                        val animateIconFadeOut: Context = animationHelper.context
                        with(AnimationUtils.loadAnimation(
                            animateLabelFadeOut,
                            2130772024
                        )) {
                            // ToggleViewAnimationListener receives the animated view and the value
                            // 2.
                            setAnimationListener(
                                ToggleViewAnimationListener(
                                    animateLabelMarginTop,
                                    2
                                )
                            )
                            animateLabelMarginTop.startAnimation(this)
                        }
                        val animateIconShrinkToCenter: View = binding.progressIndicator
                        with(
                            AnimationUtils.loadAnimation(
                                animateIconFadeOut,
                                2130772024
                            )
                        ) {
                            setAnimationListener(
                                ToggleViewAnimationListener(
                                    animateIconShrinkToCenter,
                                    2
                                )
                            )
                            animateIconShrinkToCenter.startAnimation(this)
                        }
                        // The width is read here, before the animations start, and handed to the
                        // shrink listener.
                        val btnWidth = button.width
                        // onComplete is not called here; it is wrapped and passed to
                        // ButtonShrinkAnimation, so it runs only if that listener invokes the
                        // task.
                        val completion = ActionTask(onComplete, 12)
                        with(AnimationUtils.loadAnimation(
                            animateIconFadeOut,
                            2130772023
                        )) {
                            setAnimationListener(
                                ButtonShrinkAnimation(
                                    button.g,
                                    animationHelper,
                                    btnWidth,
                                    completion
                                )
                            )
                            button.g.startAnimation(this)
                        }
                    } else if (action != null) {
                        throw NoWhenBranchMatchedException()
                    }
                }
                return Unit
            }
            7 -> {
                // Example: with selectedTimelineIndex 100, an item of 120 differs by 20 and
                // returns early, while 140 differs by 40, so the player seeks to 140 and the index
                // and live data become 140.
                val i = (item as Number).toInt()
                val component = target as TimelineBaseViewModel
                // This runs on every emission, including those the threshold check below then
                // drops.
                component.updateLoadingState()
                // Position changes smaller than 33 are ignored.
                if (Math.abs(i - component.selectedTimelineIndex) < 33) return Unit
                // When player is null the seek is skipped, but the index and the posted value
                // still update.
                component.player?.seekTo(i, false)
                component.selectedTimelineIndex = i
                component.positionLiveData.postValue(i)
                return Unit
            }
            8 -> {
                val result = item as PendingResult
                val callbacks = target as K1_2
                // Starting or running sets true; stopping keeps the previous value of b, so a
                // session that was true stays true while it stops; any other state gives false.
                val running = when (result.state) {
                    is ServiceStartingState, is RunningState -> true
                    is StoppingSession -> callbacks.b
                    else -> false
                }
                // SessionUtils.flag is global, and after each emission it always equals
                // callbacks.b.
                SessionUtils.flag = running
                callbacks.b = running
                return Unit
            }
            9 -> {
                val clip = item as ClippingState
                (target as PrireNixViewModel).handleState(clip)
                return Unit
            }
            10 -> {
                val floatValue = (item as Number).toFloat()
                (target as SliderHolder).floatState.set(floatValue)
                return Unit
            }
            11 -> {
                // Only the type is checked; any DialogEvent dismisses the current dialog, and
                // nothing happens when dialog is null.
                item as DialogEvent
                (target as CaptionsBottomSheet).dialog?.dismiss()
                return Unit
            }
            12 -> {
                val action2 = item as ResultAction
                val activity = target as FinancialConnectionsSheetLiteActivity
                // LoadUrlAction loads the URL in the existing web view, ReturnResultAction
                // finishes the activity with a result, and OpenCustomTabAction launches a custom
                // tab; any other subtype throws.
                when (action2) {
                    is LoadUrlAction -> activity.webView.loadUrl(action2.url)
                    is ReturnResultAction -> {
                        val intent = Intent()
                        // -1 is Activity.RESULT_OK; the result is stored in the extras under the
                        // connections sheet contract key, and the activity then finishes.
                        activity.setResult(
                            -1,
                            intent.putExtras(
                                h6_2.b(
                                    Pair(
                                        "com.stripe.android.financialconnections.ConnectionsSheetContract.extra_result",
                                        action2.result
                                    )
                                )
                            )
                        )
                        activity.finish()
                    }
                    is OpenCustomTabAction -> {
                        val builder = TabIntentBuilder()
                        val builderIntent = builder.intent
                        // The title-visibility extra is set before applyOptions and the
                        // disable-star extra after it, both on the builder's intent, and then
                        // build produces the tab intent.
                        builderIntent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1)
                        builder.applyOptions()
                        builderIntent.putExtra("org.chromium.chrome.browser.customtabs.EXTRA_DISABLE_STAR_BUTTON", true)
                        val tabIntent = builder.build()
                        val uri = Uri.parse(action2.url)
                        val launchIntent = tabIntent.intent
                        // The parsed URL is set as the data of the built intent, which starts with
                        // the builder's start-animation bundle.
                        launchIntent.data = uri
                        activity.startActivity(launchIntent, tabIntent.startAnimationBundle)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                return Unit
            }
            else -> {
                // The item must be Unit; only its arrival matters here.
                item as Unit
                val controller = target as PollingController
                // A refresh is requested only while polling is not complete, so emissions after
                // PollingComplete do nothing.
                if (controller.pollingState.current() !is PollingComplete) {
                    controller.refresh(true)
                }
                return Unit
            }
        }
    }
}

/*
 * Routes a one-argument callback to one of many unrelated UI and state handlers, chosen by the
 * integer kind fixed at construction, with target as the receiver each branch casts to the type it
 * needs. Each branch casts target and usually arg without checks, so a kind paired with the wrong
 * target or argument type throws ClassCastException at call time. Some branches only perform a
 * side effect and return Unit. Others compute a value: a Boolean verdict, a list, a set, a copied
 * state object or a lookup result. Any kind not matched explicitly, including negatives and values
 * above 28, falls to the final branch, which expects an EffectsFragment.
 */
package app.ui.callbacks

import app.garnerex.MultiTypeAdapter
import address.AddressField
import authflow.AuthFlowState
import authflow.AuthStatus
import authflow.FinishWithResult
import authflow.OpenUrl
import authresult.AuthResult
import config.CollectionMode
import confirmation.ConfigHolder
import confirmation.ConfirmationRequest
import customer.AddPaymentMethodScreen
import customer.SheetScreen
import app.core2.ResultMapper
import app.dispatch.DispatchRunnable
import effects.EffectsFragment
import effects.GalleryFragment
import app.camera.ui.GalleryItemViewHolder as ThumbViewHolder
import elements.AddressElement
import elements.InputFieldElement
import elements.PrefixMatcher
import elements.SectionFieldElement
import entries.FormFieldEntry
import gallery.EffectThumbnail
import handlers.DeferredAction
import app.gallery.ThumbnailController as FlagCallbackHolder
import app.gallery.PhotoPickerLauncher as ListCallbackHolder
import holders.ValueSink
import link.AccountState
import link.BackPressed
import link.LinkController
import manage.ManageAction
import manage.ManageScreen
import manage.ScreenUpdate
import models.ClientConfig
import payments.PaymentInput
import payments.PaymentMethodType
import animation.ActionRunnable
import mediapicker.MediaItem
import sheet.SheetValue
import tasks.SubmitCallback
import texteditor.IndexAdapter
import app.editor.text.TextEditorFragment
import texteditor.TypefaceAdapter
import app.trimmer.TrackListAdapter
import app.trimmer.TrimmerEventHandler
import app.editor.effects.ThumbActionType
import ui.ScreenState
import app.zenteto.ZenteToFragment as VoiceOverFragment

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Handler
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView

import com.fenriro.sdk.arcloud.data.source.model.ArEffect
import com.fenriro.sdk.core.ui.widget.ThrobberView
import com.fenriro.sdk.effects.ve.transitions.TransitionEffectProvider
import com.fenriro.sdk.ve.data.aspect.AspectSettings
import app.gallery.model.TextOnVideoTypeface
import com.fenriro.sdk.veui.ui.widget.BoardView
import com.fenriro.sdk.veui.ui.widget.DrawView
import com.fenriro.sdk.veui.ui.widget.PipetteView
import com.fenriro.sdk.veui.ui.widget.music.VoiceRecordingButton
import com.stripe.android.customersheet.CustomerSheetActivity
import com.stripe.android.link.LinkActivity
import com.stripe.android.paymentelement.embedded.manage.ManageActivity

import java.io.File
import java.util.Stack

import kotlinx.coroutines.flow.update

/**
 * One-argument function whose behaviour is selected by [kind]; [target] is the captured receiver.
 */
class DispatchingCallback(
    val target: Any,
    val kind: Int
) : (Any?) -> Any?, Tl.k_2 {
    /**
     * Forwards to invoke, so one instance can be passed either as a Kotlin function or as a Tl.k_2
     * and behaves the same through both entry points.
     */
    override fun a(p1: Any?): Any? = invoke(p1)

    /**
     * The result type depends on the branch, so callers must know which kind they built to
     * interpret the returned Any?.
     */
    override fun invoke(arg: Any?): Any? = when (kind) {
        0 -> {
            val imageView = target as ImageView
            val bitmap = arg as Bitmap?
            if (bitmap != null) { imageView.visibility = View.VISIBLE; imageView.setImageBitmap(bitmap) } else imageView.visibility = View.GONE
            Unit
        }
        // Returns true to let the sheet state change proceed and false to veto it; only a
        // transition to Hidden is ever vetoed.
        1 -> {
            val t = target as CustomerSheetActivity
            var should = true
            val state = arg as SheetValue
            if (state === SheetValue.Hidden) {
                val viewModel = t.A()
                val screen = viewModel.navigation.current.get() as SheetScreen
                // A pending US bank account result keeps the sheet from being hidden
                if (screen is AddPaymentMethodScreen &&
                    screen.paymentMethodCode == PaymentMethodType.USBankAccount.code &&
                    screen.bankAccountResult != null
                ) {
                    // Every AddPaymentMethodScreen in the back stack gets confirmDismiss set, not
                    // just the current one; screens of other types are kept unchanged and in
                    // order.
                    viewModel.backStack.update { screens ->
                        screens.map {
                            if (it is AddPaymentMethodScreen) it.copy(confirmDismiss = true) else it
                        }
                    }
                    should = false
                }
            }
            should
        }
        2 -> {
            val t = target as ManageActivity
            // A back press is ignored while the current screen reports busy, so no Back action is
            // dispatched mid-operation.
            if (!(t.B().navigation.current.get() as ManageScreen).isBusy()) t.B().handle(ManageAction.Back)
            Unit
        }
        3 -> {
            val t = target as ScreenUpdate
            val s = arg as ScreenState
            // Whatever ScreenState.update returns is passed back as this callback's result.
            s.update(t.value)
        }
        4 -> {
            val d = target as ListCallbackHolder
            val p = arg as List<*>
            d.resultCallback.invoke(p)
            Unit
        }
        5 -> {
            val t = target as FlagCallbackHolder
            val b = arg as Boolean
            t.resultCallback.invoke(b)
            Unit
        }
        6 -> {
            val b = target as ValueSink
            b.accept(arg)
            Unit
        }
        7 -> {
            val adapter = target as IndexAdapter
            val view = arg as View
            // The clicked view's tag must hold an Int, which is forwarded as the item index; any
            // other tag type throws.
            adapter.listener.onItemClick(view.tag as Int)
            Unit
        }
        8 -> {
            val adapter = target as TypefaceAdapter
            val view = arg as View
            adapter.onTypefaceClick(view.tag as TextOnVideoTypeface)
            Unit
        }
        9 -> {
            val fragment = target as TextEditorFragment
            val fonts = arg as List<*>
            // The list's elements are cast to TextOnVideoTypeface without being checked, so a
            // wrong element type only fails later when an element is read.
            fragment.fontListAdapter.submitList(fonts as List<TextOnVideoTypeface>, SubmitCallback(fonts, fragment, 12))
            Unit
        }
        10 -> {
            val adapter = target as MultiTypeAdapter
            val aspect = (arg as View).tag as? AspectSettings
            // The safe cast means views whose tag is not an AspectSettings are silently ignored,
            // while the callback cast is unchecked and throws if the adapter holds another handler
            // type.
            if (aspect != null) (adapter.callback as TrimmerEventHandler).invoke(aspect)
            Unit
        }
        11 -> {
            val adapter = target as MultiTypeAdapter
            val effect = (arg as View).tag as? TransitionEffectProvider
            if (effect != null) (adapter.callback as TrimmerEventHandler).invoke(effect)
            Unit
        }
        12 -> {
            val a = target as TrackListAdapter
            val view = arg as View
            // showing acts as a one-shot gate: the first click clears it, so later clicks do
            // nothing until it is set true again elsewhere, and the deferred action runs 300 ms
            // after the click.
            if (a.showing) {
                val h: Handler = view.handler
                a.showing = false
                h.postDelayed(ActionRunnable(DeferredAction(a, 10), 0), 300L)
                val action = view.tag as? ThumbActionType
                // A tag that is not a ThumbActionType still consumes the click and schedules the
                // delayed action.
                if (action != null) a.handler(action)
            }
            Unit
        }
        13 -> {
            val arList = target as ArrayList<String>
            val file = arg as File
            // Works as a filter predicate that returns true only when the file's exact path string
            // is not already in the list.
            arList.contains(file.path).not()
        }
        14 -> {
            val fields = target as SectionFieldElement
            val entry = arg as FormFieldEntry
            // Wraps the entry in a single-element list keyed by this element's identifier.
            listOf(Pair(fields.identifier, entry))
        }
        15 -> {
            val search = target as PrefixMatcher
            val query = arg as String
            // Entries are tested in list order, and the first entry whose prefix starts the query
            // wins. For example, with prefixes "4" then "42", the query "4242" yields the value
            // for "4". An empty prefix matches any query, and no match gives null.
            search.entries.filter {
                query.startsWith(it.prefix)
            }.map {
                it.value
            }.firstOrNull()
        }
        16 -> {
            val update = target as AddressElement
            val arg = arg as String?
            val result: Set<*>
            // Never yields the identifiers of all address fields, Full yields an empty set, and
            // Automatic depends on the country code passed in.
            when (update.collectionMode) {
                CollectionMode.Never -> {
                    val list = AddressField.entries
                    result = list.map {
                        it.identifier()
                    }.toSet()
                }
                CollectionMode.Full -> {
                    result = emptySet<Any>()
                }
                CollectionMode.Automatic -> {
                    // The code match is exact and case-sensitive. "US" yields every field except
                    // PostalCode and Name, while "DE", "us" or null yields every field except
                    // Name.
                    result = arg?.takeIf { arg ->
                        arrayOf("GB", "US", "CA").contains(arg)
                    }?.run {
                        AddressField.entries
                            .filter {
                                it != AddressField.PostalCode && it != AddressField.Name
                            }
                            .map {
                                it.identifier()
                            }
                    }?.let {
                        it.toSet()
                    } ?: run {
                        AddressField.entries
                            .filter {
                                it != AddressField.Name
                            }
                            .map {
                                it.identifier()
                            }
                            .let {
                                it.toSet()
                            }
                    }
                }
            }
            result
        }
        17 -> {
            val fields = target as InputFieldElement
            val entry = arg as FormFieldEntry
            // Same single-pair list shape as kind 14, but keyed by an InputFieldElement's
            // identifier.
            listOf(Pair(fields.identifier, entry))
        }
        18 -> {
            val board = target as BoardView
            val view = arg as View
            // True for any view except one sharing the delete icon's id, so matching is by id
            // rather than by instance.
            view.id != (board.deleteIcon as ImageView).id
        }
        19 -> {
            val view = target as DrawView
            val z = arg as Boolean
            val history = view.g
            // The post happens on every call, while the history listener is notified only when the
            // flag is true, with two flags: undo stack non-empty and redo list non-empty.
            view.b.post(DispatchRunnable(view, 26))
            if (z) {
                view.n.onHistoryChanged(!(history.undoStack as Stack<*>).isEmpty(), !(history.redoItems as ArrayList<*>).isEmpty())
            }
            Unit
        }
        20 -> {
            val pipette = target as PipetteView
            val color = arg as Int
            val binding = pipette.binding
            val mainColorDrawable = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(color)
            }
            (binding.first as AppCompatImageView).setBackgroundDrawable(mainColorDrawable)
            val resources: Resources = pipette.resources
            // 1 dp is converted to pixels and truncated, so a density of 2.0 gives 2 px and 1.5
            // gives 1 px. Both swatches get an oval in the picked colour, but only the third gets
            // the white stroke.
            val strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, resources.displayMetrics).toInt()
            (binding.third as AppCompatImageView).setBackgroundDrawable(GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(color)
                setStroke(strokeWidth, Color.WHITE)
            })
            pipette.functionSwitch(color)
            Unit
        }
        21 -> {
            val t = target as ClientConfig
            val f = arg as PaymentInput
            ConfirmationRequest(f, ConfigHolder(t), null)
        }
        22 -> {
            val v = target as VoiceRecordingButton
            // There are three states. While recording, a press stops it. With no countdown timer,
            // it asks the listener to start. Otherwise it disables the button and starts a 3000 ms
            // countdown.
            if (v.recording) {
                val listener = v.pressHandler
                // Without a press handler, a press while recording changes nothing, and recording
                // is not stopped.
                if (listener != null) {
                    val fragment = listener.target as VoiceOverFragment
                    fragment.viewModel.finishVoiceRecording()
                }
            } else if (v.iconView == null) {
                v.pressHandler?.let { (it.target as VoiceOverFragment).viewModel.startVoiceRecording() }
            } else {
                v.setEnabled(false)
                (v.viewBinding.effectView as AppCompatImageView).visibility = View.INVISIBLE
                v.stateListener?.visibility = View.VISIBLE
                // The button stays disabled after this call and is not re-enabled here.
                v.iconView?.config?.start(3000L)
            }
            Unit
        }
        23 -> {
            val wg = target as AuthResult
            val dialog = arg as AuthFlowState
            // Returns a copy of the state with the result wrapped in FinishWithResult, leaving all
            // other fields as they were.
            dialog.copy(dialogReturnData = FinishWithResult(wg))
        }
        24 -> {
            val parsedUri = target as Uri
            val dialog = arg as AuthFlowState
            // The URL is the session's hostedUrl, then "&startPolling=true&", then the deep link's
            // fragment. A hostedUrl H and fragment F give H&startPolling=true&F. A null session
            // throws here.
            val reconstructedHostedPage = dialog.session!!.hostedUrl + "&startPolling=true&" + parsedUri.fragment
            // The error is cleared and the status set to INTERMEDIATE_DEEPLINK together, so the
            // new state carries both the status and the URL to open.
            dialog.copy(
                error = null,
                status = AuthStatus.INTERMEDIATE_DEEPLINK,
                dialogReturnData = OpenUrl(reconstructedHostedPage)
            )
        }
        25 -> {
            val activity = target as LinkActivity
            val controller = activity.Y
            if (controller != null) {
                // When activity.Y is null the back press is dropped; otherwise the handled
                // BackPressed carries a result mapped from the controller's configuration.
                controller.handle(BackPressed(ResultMapper.toResult(controller.configuration)))
            }
            Unit
        }
        // Reads the current AccountState from the component's provider at call time and returns
        // its value, so each call sees the latest state.
        26 -> {
            val link = target as LinkController
            (link.component.stateProvider.get() as AccountState).value
        }
        27 -> {
            val l = target as ThumbViewHolder
            val c: View = l.binding.checkableThumbTrobber as ThrobberView
            // Hides the thumbnail's throbber; the holder is otherwise untouched.
            c.visibility = View.GONE
            Unit
        }
        28 -> {
            val l = target as GalleryFragment
            val n1 = arg as ArEffect
            // Green-screen or weatherman effects leave the selection unchanged. Any other effect
            // resets the selected item to the lazily held MediaItem and then recomputes the
            // checked state of all thumbs.
            if (!n1.isGreenScreenOrWeatherman) {
                val selection = l.galleryState
                Log.d("CheckableGalleryThumbs", "resetSelection")
                selection.selectedItem = (selection.thumbsLock as Lazy<*>).value as MediaItem
                selection.updateCheckedStates(selection.getThumbs())
            }
            Unit
        }
        else -> {
            val t = target as EffectsFragment
            val effectThumbnail = arg as EffectThumbnail
            // The effect thumbnail is forwarded to the binding's click handler unchanged.
            t.getBinding().onThumbnailClick(effectThumbnail)
            Unit
        }
    }
}

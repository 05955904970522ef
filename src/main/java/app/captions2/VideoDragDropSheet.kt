/*
 * Shows a bottom sheet with a list of clips in a RecyclerView, a titled panel with two buttons,
 * and a content area sized to the peek height. onAttach finds the PlayerVolumeController callback
 * from the parent fragment or the host context. onViewCreated builds the views from the binding,
 * the Lazy view model and adapter fields and the item touch callback. These fields are created
 * with the fragment, so the adapter, snap helper and touch callback outlive any single view and
 * are reused when the view is recreated. setupContent does nothing and isContentReady always
 * returns true.
 */
package app.captions2

import app.R
import android.view.MotionEvent
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.editor.callbacks.ItemTouchCallback
import app.captions2.ViewFactorySupplier as ActionBinding
import app.captions2.PanelToggleClickListener as ApiCallTrigger
import app.captions2.FocusTouchListener as TouchBlocker
import app.trimmer.ClipAdapter
import template.editor.ComponentAdapter
import drafts.ActionLambda
import app.shared.BindingFactory
import drafts.DispatchLambda2
import app.common.view.AppUtils
import com.fenriro.sdk.veui.databinding.VideoDragDropV2BottomSheetBinding
import com.google.android.gms.internal.mlkit_vision_face_bundled.G4_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.x5
import kotlin.jvm.internal.PropertyReference1Impl
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KProperty

class VideoDragDropSheet : BaseCaptionsDialogFragment(R.layout.video_drag_drop_sheet) {
    @JvmField
    var callback: PlayerVolumeController? = null
    @JvmField
    val bindingDelegate = x5.b(this, BindingFactory<Any>(1, 10))
    /**
     * SYNCHRONIZED locks on first access so the view model is created once even across threads,
     * unlike the NONE mode of the other Lazy fields.
     */
    @JvmField
    val viewModelLazy: Any = G4_2.f<Any?>(
        LazyThreadSafetyMode.SYNCHRONIZED,
        DispatchLambda2(
            this,
            ActionBinding(this, 0),
            14
        )
    )
    @JvmField
    val adapterLazy: Any = G4_2.f<Any?>(
        LazyThreadSafetyMode.NONE,
        ActionBinding(this, 1)
    )
    @JvmField
    val itemTouchCallback: ItemTouchCallback = ItemTouchCallback(this, 11)
    @JvmField
    val snapHelper: t4.G_2 = t4.G_2(0)
    @JvmField
    val timelineStateLazy: Any = G4_2.f<Any?>(
        LazyThreadSafetyMode.NONE,
        ActionBinding(this, 2)
    )

    override fun setupContent() {}
    override fun isContentReady(): Boolean {
        return true
    }

    /**
     * The parent fragment is checked first, then the context. An error is logged only when the
     * parent is absent or not a controller and the non-null context is not a controller either.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val parentFragment: Fragment? = parentFragment
        if (parentFragment !is PlayerVolumeController) {
            val context: Context? = getContext()
            if (context != null && context !is PlayerVolumeController) {
                // Cleared so that a controller from an earlier attach is not kept when the context
                // does not provide one.
                callback = null
                if (getContext() == null) {
                    Log.e(
                        VideoDragDropSheet::class.java.simpleName,
                        "Fragment not attached to host",
                        null
                    );
                } else {
                    Log.e(
                        VideoDragDropSheet::class.java.simpleName,
                        AppUtils.concatChecked(
                            "Can not get ",
                            PlayerVolumeController::class.java.simpleName,
                            " callback",
                            "message"
                        ),
                        null
                    );
                }
            } else {
                // Reached when the context is a controller or is null; with a null context the
                // nullable cast yields null and nothing is logged.
                callback = getContext() as PlayerVolumeController?
            }
        } else {
            // Reached when the parent fragment is a controller.
            callback = parentFragment as PlayerVolumeController?
        }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        val dialog: Dialog? = dialog
        var window: Window? = dialog?.window
        if (window != null) {
            window.clearFlags(2)
        }
        // The companion's single property reference, named binding, selects what bindingDelegate
        // returns, and the result is cast to the sheet binding.
        val videoDragDropSheetBinding =
            bindingDelegate.e(delegatedProperties[0], this) as VideoDragDropV2BottomSheetBinding
        val customFrameLayout = videoDragDropSheetBinding.b
        val includeCaptionsPanelBinding = videoDragDropSheetBinding.c
        val recyclerView: RecyclerView = videoDragDropSheetBinding.e
        val layoutParams: ViewGroup.LayoutParams? = customFrameLayout.layoutParams
        // Without layout params the method throws at its end before any view is wired.
        if (layoutParams != null) {
            layoutParams.height = getPeekHeight()
            customFrameLayout.layoutParams = layoutParams
            videoDragDropSheetBinding.b.touchListener = ActionLambda(this, 11) as (MotionEvent) -> Unit
            (includeCaptionsPanelBinding.e as TextView).text = getString(R.string.drag_drop_title)
            (includeCaptionsPanelBinding.d as TextView).setOnClickListener(
                ApiCallTrigger(
                    this, 0
                )
            )
            (includeCaptionsPanelBinding.b as TextView).setOnClickListener(
                ApiCallTrigger(
                    this, 1
                )
            )
            videoDragDropSheetBinding.d.setOnTouchListener(TouchBlocker(3))
            requireContext()
            val linearLayoutManager: LinearLayoutManager = LinearLayoutManager(requireContext(), 0, false)
            recyclerView.layoutManager = linearLayoutManager
            snapHelper.b(recyclerView)
            // The adapter comes from a field Lazy, so the same instance is attached again after
            // the view is recreated.
            recyclerView.adapter = (adapterLazy as Lazy<*>).value as ClipAdapter
            val itemAnimator = recyclerView.itemAnimator
            if (itemAnimator != null) {
                // With zero change duration, item change animations finish at once, so updated
                // clips are redrawn without a fade.
                itemAnimator.changeDuration = 0L
            }
            val itemTouchCallback: ItemTouchCallback = this.itemTouchCallback
            // The touch callback is a fragment field, so its state survives view recreation;
            // ComponentAdapter wraps it before the wrapper and the recycler view are handed to
            // t4.A_2.
            val componentAdapter = ComponentAdapter(itemTouchCallback)
            t4.A_2(componentAdapter).i(recyclerView)
            return
        }
        throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
    }

    companion object : BottomSheetFactory() {
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(
            Reflection.property1(
                PropertyReference1Impl(
                    VideoDragDropSheet::class.java,
                    "binding",
                    "getBinding()Lcom/fenriro/sdk/veui/databinding/VideoDragDropV2BottomSheetBinding;",
                    0
                )
            )
        )
        @JvmField
        val factory: BottomSheetFactory = BottomSheetFactory()
    }
}

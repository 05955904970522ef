/*
 * Shows a non-dimming bottom sheet for editing a caption, backed by a view model scoped to the
 * activity and a gallery adapter. When the view is created, the sheet's peek height and the root
 * view's height are both set to the screen height minus one dimension resource. The list, the
 * close and action buttons, and an observer of the view model's mediator data are then wired up.
 * When the view is destroyed, the editing caption is cleared and the preview scroller is switched
 * back on.
 */
package captions

import android.content.res.Resources
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import app.binding.ViewBindingFactory
import app.binding.layouts.FilterPanelBinding
import app.sheet.BaseBottomSheetDialog
import app.captions3.CaptionsEditorViewModel
import app.gallery2.GalleryAdapter
import app.session.ObserverAdapter
import app.task2.DispatchTask
import app.viewmodel.ViewModelLambda
import com.google.android.gms.internal.mlkit_vision_face_bundled.x5
import com.google.android.material.bottomsheet.BottomSheetBehavior

class CaptionsEditingBottomSheet : BaseBottomSheetDialog(2131558436) {
    private val binding: FilterPanelBinding by x5.b(this) { ViewBindingFactory(1, 23).invoke(this) as FilterPanelBinding }
    /**
     * Public flag starting as true; nothing in this class reads or changes it.
     */
    var isInitial = true
    private val viewModelLazy: Lazy<CaptionsEditorViewModel> =
        lazy(LazyThreadSafetyMode.NONE, ViewModelLambda(this, DispatchTask(this, 26), 5))
    private val adapterLazy: Lazy<GalleryAdapter> =
        lazy(LazyThreadSafetyMode.NONE, MapEntryView(this, 1))

    fun getViewModel(): CaptionsEditorViewModel = viewModelLazy.value

    /** The owner of the captions view model, shared with the other caption sheets of the activity. */
    fun provideValue(): Any = requireActivity()

    override fun onDestroyView() {
        super.onDestroyView()

        // Clearing currentCaption on view teardown keeps the shared view model from holding a
        // caption for a sheet that is gone.
        getViewModel().run {
            Log.d("CaptionsProcessor", "Clear editing caption")
            currentCaption = null
            setPreviewScroller(true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Removing the dim flag leaves the screen behind the sheet undimmed.
        dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

        dialog?.let { currentDialog ->
            val sheet = currentDialog.findViewById<View>(
                com.google.android.material.R.id.design_bottom_sheet
            ) as FrameLayout

            BottomSheetBehavior.from(sheet).apply {
                // With a 2000 px screen and a 300 px dimension, the peek height is 1700 px, the
                // same value given to the root view's height below.
                peekHeight = (Resources.getSystem().getDisplayMetrics().heightPixels - getResources().getDimension(2131165301).toInt())
                state = 4
                // A non-hideable sheet cannot be dragged away until it disappears.
                isHideable = false
            }
        }

        this.binding.apply {
            val layoutParams = rootView.getLayoutParams()
                ?: throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
            layoutParams.height =
                Resources.getSystem().getDisplayMetrics().heightPixels - getResources().getDimension(2131165301).toInt()
            rootView.setLayoutParams(layoutParams)

            recyclerView.adapter = adapterLazy.value
            ivClose.setOnClickListener(CaptionsApplyClickListener(this@CaptionsEditingBottomSheet, 0))
            tvAction.setOnClickListener(CaptionsApplyClickListener(this@CaptionsEditingBottomSheet, 1))

            // Observing with the view lifecycle owner stops updates when the view is destroyed,
            // even if the fragment itself lives on.
            getViewModel().mediatorLiveData.observe(
                this@CaptionsEditingBottomSheet.getViewLifecycleOwner(),
                ObserverAdapter(7, PatFetchContinuation(this@CaptionsEditingBottomSheet, 1)),
            )
        }
    }

    companion object
}

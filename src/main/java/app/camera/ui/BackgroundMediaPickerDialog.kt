/*
 * Shows a bottom sheet of gallery backgrounds and sends the picked item and gallery-button clicks
 * to a host found when the sheet attaches. The host is also cast to CameraFragment to load preview
 * images around the selected item, to start capture once the permission state is applied, and to
 * restore the weatherman overlay when the sheet closes. The request mode read from the arguments
 * picks the title, the injected picker settings and the weatherman steps. onViewCreated wires the
 * views and applies the permission state, and onResume preloads around the selected item and
 * scrolls to it.
 */
package app.camera.ui

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.view.isVisible
import animation.UiUtils
import app.media2.TimeFormat
import app.core3.ClickThrottler
import app.core3.EffectRequestType
import app.effect.internal.isGreenScreenOrWeatherman
import app.effect.internal.onSafeClick
import app.sheet.BaseBottomSheetDialog
import com.google.android.gms.internal.mlkit_vision_face_bundled.x5
import databinding.FragmentBackgroundEffectMediaPickerBinding
import app.camera.gallery.GalleryResource as CheckableItem
import mediapicker.MediaSource
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named

class BackgroundMediaPickerDialog : BaseBottomSheetDialog(2131558481) {

    /**
     * Set in onAttach; it stays null when no host implements Callback, and then selections and
     * gallery clicks are dropped.
     */
    var callback: Callback? = null

    private val styleProvider: ClickThrottler by inject()

    /**
     * Requires an EffectRequestType under EXTRA_GALLERY_MODE. A missing argument fails the cast on
     * first access, and injecting pickerSettings also triggers that access.
     */
    val mode by lazy(LazyThreadSafetyMode.NONE) {
        requireArguments().getSerializable("EXTRA_GALLERY_MODE") as EffectRequestType
    }

    private val pickerSettings: MediaPickerSettings by inject { parametersOf(mode) }

    private val galleryDurationFormatter: TimeFormat by inject(named("galleryDurationFormatter"))

    private val mediaPickerType: MediaSource by inject(named("mediaPickerType"))

    val binding by x5.b(this, FragmentBackgroundEffectMediaPickerBinding::bind)

    val adapter by lazy(LazyThreadSafetyMode.NONE) {
        GalleryAdapter(
            callback = { item ->
                this.callback?.onBackgroundSelected(item)
            },
            galleryDurationFormatter = galleryDurationFormatter
        )
    }

    private val itemDecoration by lazy(LazyThreadSafetyMode.NONE) {
        HorizontalItemDecoration(requireContext())
    }

    /**
     * When true, invalidatePosition also scrolls the list to the selected item; nothing here
     * changes it from its default.
     */
    var scrollToChecked = true;

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The parent fragment is checked before the host context; if neither implements Callback,
        // an error is logged and callback is null.
        this.callback = when {
            this.parentFragment is Callback -> this.parentFragment as Callback
            this.context is Callback -> this.context as Callback
            else -> {
                if (this.context == null) {
                    Log.e(BackgroundMediaPickerDialog::class.java.simpleName, "Fragment not attached to host", null)
                } else {
                    val message = "Can not get ${Callback::class.java.simpleName} callback"

                    Log.e(BackgroundMediaPickerDialog::class.java.simpleName, message, null)
                }

                null
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The cast requires the host to be a CameraFragment. In weatherman mode, closing the sheet
        // shows the overlay only if a background is available and then shows the hint.
        callback
            ?.let { it as CameraFragment }
            ?.apply {
                if (this@BackgroundMediaPickerDialog.mode == EffectRequestType.WEATHERMAN_REQUEST) {
                    setWeathermanOverlayVisible(viewModel.isBackgroundAvailable)
                    viewModel.showWeathermanHint()
                }
            }
    }

    override fun onResume() {
        super.onResume()
        Log.d("BgPickerDialog", "onResume")
        this.invalidatePosition(adapter.currentList)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Log.d("BgPickerDialog", "onViewCreated")
        binding.run {
            titleView.text = if (mode == EffectRequestType.WEATHERMAN_REQUEST) {
                getString(2131951757)
            } else {
                getString(2131951753)
            }

            galleryButton.onSafeClick(styleProvider) {
                callback?.onGalleryClicked()
            }

            permissionButton.onSafeClick(styleProvider) {
                requestPermissions(UiUtils.storagePermissions, 0)
            }

            with(recyclerView) {
                // Qualified with the dialog, because inside with(recyclerView) a bare adapter
                // means the RecyclerView's own property.
                adapter = this@BackgroundMediaPickerDialog.adapter
                addItemDecoration(itemDecoration)
                itemAnimator = null
            }
        }

        this.onPermissionChanged()
    }

    /**
     * Finds the first selected item, asks the host to load previews for the positions around it,
     * and scrolls there if scrollToChecked is set; pos is -1 when nothing is selected.
     */
    fun invalidatePosition(items: List<CheckableItem>) {
        val pos = items.indexOfFirst {
            it.selected
        }
        // Range of items around the checked position
        val range = when (pos) {
            // With 30 items, a selection at 0 gives 0..16 even if the list is shorter, at 29 gives
            // 21..29, and at 20 gives 12..28. With no selection pos is -1, which gives 0..7, and
            // an empty list makes pos equal size - 1, which gives the empty range 0..-1.
            0 -> 0..16
            items.size - 1 -> Math.max(0, pos - 8)..pos
            else -> Math.max(0, pos - 8)..Math.min(items.size - 1, pos + 8)
        }
        val debugMsg = "Invalidate position: checked position = $pos, scroll = $scrollToChecked, range = $range"
        Log.d("BgPickerDialog", debugMsg)

        callback
            ?.let { it as CameraFragment }
            ?.loadPreviewImage(range)

        if (scrollToChecked) {
            with(binding.recyclerView) {
                scrollToPosition(pos)
            }
        }
    }

    /**
     * The gallery button shows only for the GALLERY source with storage permissions held, the
     * permission button only for GALLERY without them, and neither for any other source; granted
     * is computed the same way but is only logged.
     */
    fun onPermissionChanged() {
        val granted = this.mediaPickerType == MediaSource.GALLERY &&
                UiUtils.hasPermissions(requireContext(), UiUtils.storagePermissions)

        val message = "onPermissionChanged, granted = $granted"

        Log.d("BgPickerDialog", message)

        val isMediaPickerEmbedded = mediaPickerType == MediaSource.GALLERY &&
                UiUtils.hasPermissions(requireContext(), UiUtils.storagePermissions)

        binding.run {
            galleryButton.isVisible = isMediaPickerEmbedded
            permissionButton.isVisible = !isMediaPickerEmbedded && mediaPickerType == MediaSource.GALLERY
        }

        callback
            ?.let { it as CameraFragment }
            ?.apply {
                // Green screen and weatherman modes ask the host's view model to start capture if
                // it is ready.
                if (this@BackgroundMediaPickerDialog.mode.isGreenScreenOrWeatherman()) {
                    viewModel.startCaptureIfReady()
                }
            }
    }

    /** Gallery access was granted while the sheet is open: the buttons and capture follow it. */
    fun performBgPicking() {
        onPermissionChanged()
    }

    /** The camera screen's role towards the sheet: it takes the picked background and the gallery button's clicks. */
    interface Callback : CaptionsSource {
        fun onBackgroundSelected(item: CheckableItem)

        fun onGalleryClicked()
    }

    companion object
}

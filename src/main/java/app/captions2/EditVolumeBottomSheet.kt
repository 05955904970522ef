/*
 * Shows a bottom sheet where the user sets a sound volume with a seek bar and reports each step to
 * a VolumeListener. The volume settings and a main-sound flag come from the arguments bundle.
 * onAttach finds the listener on the parent fragment or the host context, and setupContent sends
 * it the starting volume. onViewCreated then connects the seek bar, the value text and the
 * buttons: user drags are sent live, the positive button applies, and cancel discards. Both
 * buttons dismiss the sheet.
 */
package app.captions2

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import app.binding.layouts.VolumeSheetBinding
import feature.VolumeListener
import app.media2.SoundVolumeParams
import com.fenriro.sdk.veui.R
import com.google.android.gms.internal.mlkit_vision_face_bundled.x5
import drafts.ActionLambda

class EditVolumeBottomSheet : BaseCaptionsDialogFragment(R.layout.volume_sheet) {
    val binding by x5.b(this, VolumeSheetBinding::bind)
    /**
     * The !! throws when the arguments hold no PARAM entry, so the sheet must always be created
     * with SoundVolumeParams; the lookup runs on first read only.
     */
    val params by lazy(LazyThreadSafetyMode.NONE) {
        requireArguments().getParcelableCompat<SoundVolumeParams>(Constant.PARAM)!!
    }
    /**
     * Gives Java callers the getter name getIsOn; every listener call carries this flag, so the
     * receiver can tell which track the volume belongs to.
     */
    @get:JvmName("getIsOn")
    val isOn by lazy(LazyThreadSafetyMode.NONE) {
        requireArguments().getBooleanCompat(Constant.IS_MAIN_SOUND)
    }
    /**
     * Only user drags reach the listener; a progress set in code, such as 40 in onViewCreated,
     * just updates the text to "40".
     */
    private val seekBarListener = SeekBarProgressListener { progress, fromUser ->
        if (fromUser) {
            volumeCallback?.onVolumeChanged(progress, isOn)
        }
        showVolume(progress)
    }

    @JvmField
    var volumeCallback: VolumeListener? = null
    override fun isContentReady() = true
    /**
     * Sends the starting volume once, so the listener begins from the value the seek bar will
     * show.
     */
    override fun setupContent() {
        volumeCallback?.onVolumeChanged(params.originalVolume, isOn)
    }

    fun showVolume(volume: Int) {
        Log.d("VEV2EditVolume", "Update value = $volume")
        binding.valueText.setText(volume.toString())
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Neither the parent fragment nor the host context being a listener gives a null callback
        val parent = parentFragment
        // A null parent does not match the type check, so the host context is tried next.
        volumeCallback = if (parent is VolumeListener) {
            parent as VolumeListener?
        } else {
            val hostContext = this.context
            if (hostContext is VolumeListener) {
                this.context as VolumeListener?
            } else {
                // This branch only picks the log message; in both cases the callback stays null
                // and every later ?. call does nothing.
                if (this.context == null) {
                    Log.e(EditVolumeBottomSheet::class.java.simpleName, "Fragment not attached to host", null)
                } else {
                    Log.e(
                        EditVolumeBottomSheet::class.java.simpleName,
                        "Can not get " + VolumeListener::class.java.simpleName + " callback",
                        null
                    )
                }
                null
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Log.d("VEV2EditVolume", "Open with params = $params")
        dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        binding.apply {
            container.apply {
                // Reassigning layoutParams after changing the height makes the view apply the new
                // height.
                layoutParams = layoutParams.also {
                    it.height = getPeekHeight()
                }
                touchListener = ActionLambda(this@EditVolumeBottomSheet, 10) as (MotionEvent) -> Unit
            }
            buttons.apply {
                titleText.setText(getString(R.string.p_edit_sound_volume))
                positiveButton.setOnClickListener {
                    // Sends the current seek bar value even when it was never moved, and keeps it
                    // (an undoable change from the volume the sheet opened with).
                    volumeCallback?.onVolumeChanged(seekBar.progress, isOn)
                    volumeCallback?.onVolumeApplied(seekBar.progress, params.originalVolume, isOn)
                    dismiss()
                }
                // The volume the sheet opened with comes back.
                cancelButton.setOnClickListener {
                    volumeCallback?.onVolumeDiscarded(params.originalVolume, isOn)
                    dismiss()
                }
            }
            label.apply {
                setText(getString(if (isOn) R.string.video_volume else R.string.sound_volume))
            }
            touchArea.setOnTouchListener(FocusTouchListener(1))
            seekBar.apply {
                // The listener is set before progress is assigned, so that assignment also
                // refreshes the text when the value changes.
                setOnSeekBarChangeListener(seekBarListener)
                progress = params.originalVolume
                // A disabled seek bar still counts: the positive button sends its progress.
                isEnabled = params.originalAvailable
            }
            // Needed when the original volume equals the seek bar's current progress (for example
            // 0), because the listener does not fire then and the text would stay empty.
            showVolume(params.originalVolume)
        }
    }

    companion object : BottomSheetFactory()
}

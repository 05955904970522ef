/*
 * Shows a bottom-sheet dialog with two volume rows, each with a seek bar, label, value text and
 * icon. Volume values come from an activity-scoped AudioVolumeViewModel and are read once, on
 * first use. onAttach finds a PlaybackListener in the parent fragment or the host context.
 * onCreateView gathers the nine required views into a binding, and onCancel sends the volumes back
 * through that listener. The callback lives from attach to detach and the binding from
 * onCreateView to onDestroyView, so anything else that uses them must check for null.
 */
package app.trimmer

import com.fenriro.sdk.veui.R
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import app.binding.layouts.AdvancedAudioVolumeBinding
import app.sheet.BaseBottomSheetDialog
import sheet.SheetDialog
import app.captions2.SheetShowListener
import app.media2.SoundVolumeParams
import com.google.android.gms.internal.mlkit_vision_face_bundled.G4_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.R5_2

class AdvancedAudioVolumeBottomSheet : BaseBottomSheetDialog(R.layout.advanced_audio_volume) {
    /**
     * The provider is keyed on the activity, so this sheet shares one view model with every other
     * user of that activity's provider. It needs an attached activity on first access.
     */
    private val viewModel: AudioVolumeViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(requireActivity())[AudioVolumeViewModel::class.java]
    }

    /**
     * Taken once and never refreshed, so later view model updates are not seen here. If the view
     * model holds no value yet, both volumes are 0 and both tracks count as unavailable.
     */
    val volumeState: SoundVolumeParams by lazy(LazyThreadSafetyMode.NONE) {
        viewModel.volumeState.value ?: SoundVolumeParams(0, 0, false, false)
    }
    @JvmField var callback: PlaybackListener? = null
    @JvmField var binding: AdvancedAudioVolumeBinding? = null

    /** The height the sheet's content was laid out at; SheetShowListener (kind 7) sizes the sheet to it. */
    @JvmField val sheetHeightLazy: Lazy<Int> = G4_2.f(LazyThreadSafetyMode.NONE, { requireView().measuredHeight })

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        SheetDialog(requireContext(), theme).apply {
            setCanceledOnTouchOutside(false)
            setOnShowListener(SheetShowListener(this, this@AdvancedAudioVolumeBottomSheet, 7))
        }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The parent fragment wins if it implements the interface; the host context is tried only
        // when it does not.
        callback = parentFragment as? PlaybackListener
            ?: this.context as? PlaybackListener

        if (callback == null) {
            val tag = AdvancedAudioVolumeBottomSheet::class.java.simpleName
            val shortName = PlaybackListener::class.java.simpleName
            // Picks the log message: no context means not attached, otherwise the host does not
            // implement the interface.
            if (this.context == null) {
                Log.e(tag, "Fragment not attached to host", null)
            } else {
                Log.e(tag, "Can not get $shortName callback", null)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.advanced_audio_volume, container, false)
        // Each required child is looked up in turn; the first missing one is reported
        var missingId = 2131362438
        val firstSeekBar = R5_2.c(2131362438, view) as AppCompatSeekBar?
        if (firstSeekBar != null) {
            missingId = 2131362439
            val firstLabel = R5_2.c(2131362439, view) as TextView?
            if (firstLabel != null) {
                missingId = 2131362440
                val firstValue = R5_2.c(2131362440, view) as TextView?
                if (firstValue != null) {
                    missingId = 2131362862
                    val secondSeekBar = R5_2.c(2131362862, view) as AppCompatSeekBar?
                    if (secondSeekBar != null) {
                        missingId = 2131362863
                        val secondLabel = R5_2.c(2131362863, view) as TextView?
                        if (secondLabel != null) {
                            missingId = 2131362864
                            val secondValue = R5_2.c(2131362864, view) as TextView?
                            if (secondValue != null) {
                                missingId = 2131363259
                                val firstIcon = R5_2.c(2131363259, view) as AppCompatImageView?
                                if (firstIcon != null) {
                                    missingId = 2131363261
                                    val secondIcon = R5_2.c(2131363261, view) as AppCompatImageView?
                                    if (secondIcon != null) {
                                        // Assumes the inflated layout's root is a
                                        // ConstraintLayout; any other root fails the cast.
                                        val root = view as ConstraintLayout
                                        binding = AdvancedAudioVolumeBinding(
                                            root, firstSeekBar, firstLabel, firstValue, secondSeekBar,
                                            secondLabel, secondValue, firstIcon, secondIcon
                                        )
                                        return root
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup above returned null.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the destroyed view hierarchy is not kept alive; code that runs after this
        // sees a null binding.
        binding = null
    }

    override fun onDetach() {
        // Cleared before super so no later dismissal can call into a detached host.
        callback = null
        super.onDetach()
    }

    /**
     * A track that is not available is reported as null. Example: originalVolume 80 available,
     * additional track unavailable, gives onVolumesApplied(80, null).
     */
    override fun onCancel(dialog: DialogInterface) {
        callback?.onVolumesApplied(
            volumeState.originalVolume.takeIf { volumeState.originalAvailable },
            volumeState.additionalVolume.takeIf { volumeState.additionalAvailable }
        )
    }

    /**
     * A null view is skipped; otherwise percent is formatted into the percent title string, e.g.
     * 50 becomes that string filled with 50.
     */
    fun setValueLabel(view: TextView?, percent: Int) {
        view?.text = getString(R.string.video_editor_audio_edit_track_controls_percent_title, percent)
    }
}

/*
 * Hosts a volume-editing bottom sheet whose layout is bound through FragmentEditVolumeBinding.
 * When attached, it resolves an EditorCallbacks receiver from its parent fragment or activity and
 * keeps it until its view is destroyed. The track's volume and enabled flag come from its
 * arguments through two lazies.
 */
package app.zenteto

import app.volume.VolumeDialogCompanion

import com.fenriro.sdk.veui.R
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.Log
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.binding.layouts.FragmentEditVolumeBinding
import app.captions2.SheetShowListener
import app.binding.viewBinding
import com.google.android.gms.internal.mlkit_vision_face_bundled.G4_2
import sheet.BaseBottomSheetDialog
import sheet.SheetDialog

internal class EditVolumeDialog : BaseBottomSheetDialog(R.layout.fragment_edit_volume) {
    val binding by viewBinding(FragmentEditVolumeBinding::bind)

    /**
     * This ZenteToViewModel is scoped to the fragment itself, unlike EditorSharedViewModel, which
     * is shared across the activity.
     */
    private val viewModel by viewModels<ZenteToViewModel>()
    private val sharedViewModel by activityViewModels<EditorSharedViewModel>()

    /** The track's volume (EXTRA_VOLUME) and whether it can be changed (EXTRA_AVAILABLE), read from the arguments on first use. */
    @JvmField
    val trackVolumeLazy: Lazy<Int> = G4_2.f(LazyThreadSafetyMode.NONE, ArgumentSupplier(this, 0))

    @JvmField
    val trackEnabledLazy: Lazy<Boolean> = G4_2.f(LazyThreadSafetyMode.NONE, ArgumentSupplier(this, 1))

    var callback: EditorCallbacks? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Builds its own SheetDialog with the fragment's theme instead of calling super. It cannot
        // be cancelled by an outside touch.
        return SheetDialog(requireContext(), theme).also { dialog ->
            dialog.setCanceledOnTouchOutside(false)

            dialog.setOnShowListener(
                SheetShowListener(dialog, this, 3)
            )
        }
    }

    override fun onAttach(context: Context) {

        super.onAttach(context)
        // The parent fragment is checked before the activity, so a parent that implements
        // EditorCallbacks takes precedence. With neither, callback is null.
        callback = if (parentFragment is EditorCallbacks) {
            parentFragment as EditorCallbacks
        } else if (activity is EditorCallbacks) {
            activity as EditorCallbacks
        } else {
            // The log message tells apart a host that lacks EditorCallbacks from a fragment with
            // no activity.
            if (activity != null) {
                Log.e(
                    EditVolumeDialog::class.java.simpleName,
                    "Can not get ${EditorCallbacks::class.java.simpleName} callback",
                    null
                )
            } else {
                Log.e(
                    EditVolumeDialog::class.java.simpleName,
                    "Fragment not attached to host",
                    null
                )
            }
            null
        }
    }

    override fun onDestroyView() {
        // Cleared before super. Because callback is only set in onAttach, it stays null until the
        // fragment is attached again.
        callback = null
        super.onDestroyView()
    }

    companion object : VolumeDialogCompanion {
        /** The companion under the name Java code reads it by. */
        @JvmField
        val companion: Companion = this
    }
}

/*
 * Turns an index into one value or action taken from a CameraFragment. Indices 0 to 4 return
 * values from the activity context, the arguments or the state providers. Indices 5 and 6 reset
 * the session and set up back handling, 7 removes the last record, and 8 or any other index
 * recolours the last timeline item. The cast to T is unchecked, so a wrong T fails only where the
 * caller uses the result.
 */
package app.camera.ui

import android.os.Bundle
import app.camera3.PipConfig
import com.google.android.gms.internal.mlkit_vision_face_bundled.f7_2
import app.core.navigation.BackNavigationObserver as CaptureStateObserver
import org.koin.core.parameter.parametersOf
import playback.api.PictureInPictureSourceParams
import session.SessionType as CameraSessionType

class ArgumentSupplier<T>(private val fragment: CameraFragment, val index: Int) : () -> T {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T {
        return when (index) {
            0 -> f7_2.b(fragment.requireActivity().baseContext)
            // A missing argument yields null, and casting null to the non-null session type
            // throws.
            1 -> fragment.requireArguments().getSerializable("EXTRA_SESSION_TYPE") as CameraSessionType
            2 -> fragment.requireArguments().getParcelable<PipConfig>("EXTRA_PICTURE_IN_PICTURE_CONFIG")
            // A missing bundle falls back to a new empty Bundle, so this branch never returns
            // null.
            3 -> fragment.requireArguments().getBundle("EXTRA_BUNDLE") ?: Bundle()
            4 -> parametersOf(
                (fragment.effectStateProvider.value as PipConfig?).let {
                    if (it != null) PictureInPictureSourceParams(it.video) else PictureInPictureSourceParams.EMPTY
                },
                fragment.pipStateProvider.value
            )

            5 -> {
                // Indices 5 and 6 differ only in whether the back callback is enabled and in the
                // flag passed to the observer.
                fragment.backPressedCallback.isEnabled = false

                fragment.viewModel.resetSession()

                fragment.viewModel.backNavigationState.observe(fragment.viewLifecycleOwner, CaptureStateObserver(fragment, true))
                Unit
            }
            6 -> {
                fragment.backPressedCallback.isEnabled = true

                fragment.viewModel.resetSession()

                fragment.viewModel.backNavigationState.observe(fragment.viewLifecycleOwner, CaptureStateObserver(fragment, false))
                Unit
            }

            7 -> {
                fragment.removeLastRecord()
                Unit
            }
            8 -> {
                fragment.binding.cameraOverlayView.viewHolder.timeLineRecorder.apply {
                    findLastItem()?.setBackgroundColor(itemBackgroundColor)
                }
                Unit
            }

            else -> {
                fragment.binding.cameraOverlayView.viewHolder.timeLineRecorder.apply {
                    findLastItem()?.setBackgroundColor(itemBackgroundColor)
                }
                Unit
            }
        } as T
    }
}

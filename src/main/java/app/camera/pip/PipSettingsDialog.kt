/*
 * A bottom sheet that rebuilds its rows each time the view model's layout options change. Tapping
 * a row replaces the options with the list built for that row's index, then closes the sheet. When
 * the sheet's view is destroyed, the view model is told to update its controls.
 */
package app.camera.pip

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.camera.ui.CameraViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The picture-in-picture settings sheet of the camera screen: it lists the layout options of the
 * camera view model (shared with the parent camera fragment) and checks the one tapped.
 */
class PipSettingsDialog : BottomSheetDialogFragment() {

    /**
     * Makes the parent fragment the owner, so the sheet gets the parent's view model instance. The
     * sheet must be shown as a child fragment, or requireParentFragment throws.
     */
    private val viewModel: CameraViewModel by viewModel(ownerProducer = { requireParentFragment() })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = LinearLayout(requireContext())
        list.orientation = LinearLayout.VERTICAL
        return list
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = view as LinearLayout
        viewModel.layoutOptions.observe(viewLifecycleOwner) { options ->
            list.removeAllViews()
            options.forEachIndexed { index, option ->
                val item = TextView(list.context)
                // An option with no value shows its index instead, so the third row reads "2".
                item.text = option.value?.toString() ?: index.toString()
                item.isSelected = option.checked
                item.isEnabled = option.enabled
                item.setOnClickListener {
                    viewModel.layoutOptions.value = viewModel.buildGalleryItems(index)
                    dismiss()
                }
                list.addView(item)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs however the view is destroyed, whether after a tap or after the user swipes the
        // sheet away.
        viewModel.updateControls()
    }
}

package app.camera.ui

import app.camera.databinding.FragmentCameraBinding
import com.fenriro.sdk.core.effects.CheckableArEffect
import com.google.android.material.tabs.TabLayout

/**
 * Fills the camera overlay's effects list (kind 0: the mask effects, 1: the AR effects in the effect names' order)
 * while the screen is in [state].
 */
class EffectsListObserver(
    private val binding: FragmentCameraBinding,
    private val state: CancelError,
    private val kind: Int,
) : (List<*>?) -> Unit {

    override fun invoke(items: List<*>?) {
        // Both lists hold CheckableArEffect items.
        binding.cameraOverlayView.setEffects(items.orEmpty().filterIsInstance<CheckableArEffect>(), false)
    }
}

/** Hands the position of a selected capture tab to [onSelected] (kind 0). */
class TabSelectionListener(
    private val onSelected: (Any?) -> Any?,
    private val kind: Int,
) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab) {
        onSelected(tab.position)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
    }
}

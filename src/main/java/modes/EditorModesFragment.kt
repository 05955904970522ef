package modes

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel

/** The editor modes screen: three modes, one active at a time, and the panel open for it. */
class EditorModesFragment : Fragment() {
    private val modes by viewModels<ModesViewModel>()
    private val player by viewModels<PlayerViewModel>()

    @JvmField
    val active = BooleanArray(3)

    fun modesViewModel(): ModesViewModel = modes

    fun playerViewModel(): PlayerViewModel = player

    fun setPrimaryActive(value: Boolean) {
        active[0] = value
    }

    fun setSecondaryActive(value: Boolean) {
        active[1] = value
    }

    fun setTertiaryActive(value: Boolean) {
        active[2] = value
    }

    /** Shows the controls for the active mode and panel. */
    fun refreshControls() {
        view?.invalidate()
    }

    class ModesViewModel : ViewModel() {
        @JvmField
        var panelState: Any? = null

        fun setPanelState(state: Any?) {
            panelState = state
        }
    }

    class PlayerViewModel : ViewModel() {
        @JvmField
        var previewing = false

        fun stopPreview() {
            previewing = false
        }
    }
}

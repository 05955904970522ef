package modes

/** Events of the editor's mode switch: one of three modes picked, the pick confirmed, or reset. */
interface ModeSwitchListener {
    fun onPrimaryModeSelected()

    fun onSecondaryModeSelected()

    fun onTertiaryModeSelected()

    fun onModeConfirmed()

    fun onModeReset()
}

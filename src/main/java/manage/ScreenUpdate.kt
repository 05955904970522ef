package manage

/** A new value for the manage screen's state, applied through [ui.ScreenState.update]. */
class ScreenUpdate(@JvmField val value: Any?)

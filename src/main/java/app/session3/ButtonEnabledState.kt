package app.session3

/** The primary button is enabled: it takes clicks and shows its label. */
object ButtonEnabledState : ButtonState

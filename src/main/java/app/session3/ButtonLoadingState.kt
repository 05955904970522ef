package app.session3

/** The primary button is loading: it takes no clicks and shows its progress indicator. */
object ButtonLoadingState : ButtonState

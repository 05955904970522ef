package linkembedded

/** Link in the embedded payment element has not started: nothing is shown for it yet. */
object LinkEmbeddedIdle

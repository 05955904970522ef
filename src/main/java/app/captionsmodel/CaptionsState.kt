package app.captionsmodel

/**
 * Where the captions sheet is: Default shows the caption list, Ready the style controls, Done the
 * finished captions.
 */
sealed class CaptionsState {
    object Default : CaptionsState()

    object Ready : CaptionsState()

    object Done : CaptionsState()
}

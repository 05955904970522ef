package app.captionsmodel

import captionstyle.PlayerEvent

/**
 * Where the captions sheet is: Default shows the caption list, Ready the style controls, Done the
 * finished captions. The captions view model keeps it with its other sheet states (styleState).
 */
sealed class CaptionsState : PlayerEvent {
    object Default : CaptionsState()

    object Ready : CaptionsState()

    object Done : CaptionsState()
}

package camera

import android.view.View

/**
 * Which camera overlay controls a state shows. Visibilities typed Int are View constants. The
 * defaults are the idle overlay: capture controls shown, photo button, undo, music effect and
 * close hidden.
 */
data class OverlayConfig(
    val recordButtonVisible: Boolean = true,
    val speedVisible: Boolean = true,
    val audioVisible: Boolean = true,
    val photoVisible: Boolean = false,
    val fullScreenVisible: Boolean = true,
    val tabsVisibility: Int = View.VISIBLE,
    val labelsVisible: Boolean = true,
    val menuVisible: Boolean = true,
    val timerVisible: Boolean = true,
    val torchVisible: Boolean = true,
    val timeLineVisibility: Int = View.VISIBLE,
    val gridVisible: Boolean = true,
    val zoomVisible: Boolean = true,
    val beautyVisible: Boolean = true,
    val filterVisible: Boolean = true,
    val nightModeVisible: Boolean = true,
    val undoVisible: Boolean = false,
    val galleryVisible: Boolean = true,
    val musicEffectVisible: Boolean = false,
    val closeVisibility: Int = View.GONE,
    val bottomContainerVisible: Boolean = true,
    val templatesVisible: Boolean = true,
) {
    /** The controls that the camera screen's states hold, under the overlay's names. */
    constructor(states: app.camera.ui.OverlayViewsStates) : this(
        recordButtonVisible = states.recordBtnState,
        speedVisible = states.speedState,
        audioVisible = states.supportsAudioSelectionState,
        tabsVisibility = states.recordingModeState,
        timerVisible = states.timerState,
        torchVisible = states.flashlightState,
        timeLineVisibility = states.timelineRecorderState,
        beautyVisible = states.beautyState,
        filterVisible = states.colorsState,
        undoVisible = states.deleteLastState,
        galleryVisible = states.galleryState,
        musicEffectVisible = states.nextState,
        closeVisibility = states.closeState,
        templatesVisible = states.templateState,
    )
}

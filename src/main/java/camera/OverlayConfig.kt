package camera

import android.view.View

/**
 * Which camera overlay controls a state shows. Visibilities typed Int are View constants. The
 * defaults are the idle overlay: capture controls shown, photo button, undo, music effect and
 * close hidden, and so are grid, night mode, zoom, menu and full screen, which no click body
 * serves (README).
 */
data class OverlayConfig(
    val recordButtonVisible: Boolean = true,
    val speedVisible: Boolean = true,
    val audioVisible: Boolean = true,
    val photoVisible: Boolean = false,
    val fullScreenVisible: Boolean = false,
    val tabsVisibility: Int = View.VISIBLE,
    val labelsVisible: Boolean = true,
    val menuVisible: Boolean = false,
    val timerVisible: Boolean = true,
    val torchVisible: Boolean = true,
    val timeLineVisibility: Int = View.VISIBLE,
    val gridVisible: Boolean = false,
    val zoomVisible: Boolean = false,
    val beautyVisible: Boolean = true,
    val filterVisible: Boolean = true,
    val nightModeVisible: Boolean = false,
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

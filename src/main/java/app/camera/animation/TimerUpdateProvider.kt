package app.camera.animation

/**
 * The timer-update source handed to the camera overlay (one instance from Koin). The camera
 * screen only stores it on the overlay.
 */
class TimerUpdateProvider

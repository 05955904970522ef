package app.camera.ui;

/**
 * Where the camera's photo capture stands (the view model's captureModeState): IDLE, AWAITING a capture,
 * CAPTURING a photo now, TIMER_PHOTO, a photo the countdown timer takes, or STOPPED, set by the
 * overlay's panel-hide task (animation3.OverlayTask) before it stops the render session.
 */
public enum ImagesEditorFragment {
    IDLE,
    AWAITING,
    CAPTURING,
    TIMER_PHOTO,
    STOPPED
}

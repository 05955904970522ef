package app.camera.ui;

/** The screen's state once the timer is closed (CameraActionHandler2 case 9 hands it to the view model). */
public final class TimerClosed extends CameraAction {
    public static final TimerClosed INSTANCE = new TimerClosed();

    private TimerClosed() {
    }
}

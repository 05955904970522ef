package app.errorscreen;

/** Loading the error screen's payload; its errors are logged with its event tracker and logger, on its pane. */
public class ErrorScreenLoader {
    public static final String PANE = "error_screen_loader";

    public Object eventTracker;
    public Object logger;
}

package app.session4;

/**
 * Cancel trigger: The app being in the background already when the session would start.
 */
public final class BackgroundTrigger extends ActionBinding {
    public static final BackgroundTrigger INSTANCE = new BackgroundTrigger();
}

package analytics;

/** The sheet's screen navigation, with the reporter its popped screens are reported to. */
public class NavigationHandler {
    public EventReporter reporter;
}

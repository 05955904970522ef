package polling;

/** Polling has reached a final status and stops. */
public final class PollingComplete {
    public static final PollingComplete INSTANCE = new PollingComplete();

    private PollingComplete() {
    }
}

package app.payload;

/** Loading a pane's payload; its errors are logged with its event tracker and logger, on its pane. */
public class PayloadLoader {
    public static final String PANE = "payload_loader";

    public Object eventTracker;
    public Object logger;
}

package app.attach;

/** Attaching the payment account; its errors are logged with its event tracker and logger, on its pane. */
public class AccountAttachment {
    public static final String PANE = "account_attachment";

    public Object eventTracker;
    public Object logger;
}

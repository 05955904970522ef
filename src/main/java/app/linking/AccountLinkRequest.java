package app.linking;

/** Linking the payment account; its errors are logged with its event tracker and logger, on its pane. */
public class AccountLinkRequest {
    public static final String PANE = "account_link_request";

    public Object eventTracker;
    public Object logger;
}

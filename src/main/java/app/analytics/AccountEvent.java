package app.analytics;

/** Names of the account-picker analytics events. */
public enum AccountEvent {
    ACCOUNTS_SELECTED
}

package app.errors;

/** The errors the payment sheet reports. */
public enum ErrorEvent {
    PAYMENT_SHEET_AUTHENTICATORS_NOT_FOUND
}

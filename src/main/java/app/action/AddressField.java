package app.action;

/** The fields of a card form whose validity is reported. */
public enum AddressField {
    Number,
    Expiry,
    Cvc,
    Postal
}

package app.account.ui;

/**
 * Integer encoding of an encoded field; every RegistrationEntry of this package uses DEFAULT.
 */
public enum Priority {
    DEFAULT,
    SIGNED,
    FIXED;
}

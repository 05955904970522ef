package app.account.ui;

/**
 * Integer encoding of an encoded field; every a_2 of this package uses DEFAULT.
 */
public enum c_2 {
    DEFAULT,
    SIGNED,
    FIXED;
}

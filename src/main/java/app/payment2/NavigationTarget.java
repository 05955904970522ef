package app.payment2;

/**
 * How the phone-number field of an address form is shown; a parcelled state keeps only the
 * constant's name.
 */
public enum NavigationTarget {
    HIDDEN,
    OPTIONAL,
    REQUIRED
}

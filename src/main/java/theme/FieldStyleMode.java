package theme;

/** How the payment sheet's theme draws input fields. */
public enum FieldStyleMode {
    Filled,
    Outlined
}

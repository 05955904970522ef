package appearance;

/** How the payment sheet draws its input fields. */
public enum FieldStyle {
    Filled,
    Outlined
}

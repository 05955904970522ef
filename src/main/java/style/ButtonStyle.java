package style;

/** How the payment method rows draw their icons: Filled keeps the icon, Outlined may use its outlined form. */
public enum ButtonStyle {
    Filled,
    Outlined
}

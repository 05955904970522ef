package sheet;

/**
 * How the payment sheet lays out its list of payment methods. The sheet's state keeps it by name
 * (PaymentSheetState writes name() and reads it back with valueOf); the confirm flow checks for
 * the horizontal layout.
 */
public enum LayoutType {
    Horizontal
}

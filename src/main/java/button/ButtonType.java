package button;

/** The label a pay button shows: what the buyer is about to do. */
public enum ButtonType {
    Buy,
    Book,
    Checkout,
    Donate,
    Order,
    Subscribe,
    Plain,
    Pay
}

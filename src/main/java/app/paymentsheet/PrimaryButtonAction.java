package app.paymentsheet;

/** What the payment sheet's primary button does when clicked (onClick). */
public final class PrimaryButtonAction {
    public final Tl.a_2 onClick;

    public PrimaryButtonAction(Tl.a_2 onClick) {
        this.onClick = onClick;
    }
}

// Stand-in for the payment SDK's saved payment-method list item (Stripe), not the real SDK.
package accounts;

/** One item of a list of saved payment methods, as selected or updated; the stand-in holds the item. */
public final class ListItemState {
    public final Object item;

    public ListItemState(Object item) {
        this.item = item;
    }
}

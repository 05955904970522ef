// Stand-in for the Stripe Android SDK's payment-sheet option (Stripe SDK, not served): only what the app's calls use, not the real SDK.
package sheet;

/** A payment option the sheet lists; id matches the id of the payment selection it stands for. */
public final class SheetOption {
    public final String id;

    public SheetOption(String id) {
        this.id = id;
    }
}

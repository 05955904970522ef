// Stand-in for the Stripe Android SDK's embedded payment sheet (Stripe SDK, not served): only what the app's calls use, not the real SDK.
package dismiss;

/** Dismisses the payment sheet. */
public interface SheetDismisser {
    void dismiss();
}

// Stand-in for the Stripe Android SDK (not served): a payment-sheet class under its short name,
// with only what the app's calls use.
package app.core2;

/** Labels of saved cards. */
public final class SavedCardLabels {
    private SavedCardLabels() {
    }

    /** The card detail line for the last four digits: four dots and the digits (null without digits). */
    public static Hf.b_2 f(String last4) {
        return last4 == null ? null : new Hf.b_2("\u2022\u2022\u2022\u2022 " + last4);
    }
}

// Stand-in for the Stripe Android SDK's payment-sheet form code (Stripe SDK, not served): only what the
// app's calls use, not the real SDK.
package app.payment2;

/** A form field whose text follows another field's state: its key and the text it sets. */
public final class TextActionsFragment {
    public final FormFieldKeys key;
    public final Target target;

    public TextActionsFragment(FormFieldKeys key, Target target) {
        this.key = key;
        this.target = target;
    }

    /** Where the text goes. */
    public interface Target {
        void setText(String text);
    }
}

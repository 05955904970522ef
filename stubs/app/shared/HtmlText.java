// Stand-in for the Stripe Android SDK's payment-sheet UI models (Stripe SDK, not served): only what
// the app's calls use, not the real SDK.
package app.shared;

import android.text.Spanned;

/** A text given as HTML, already parsed to styled text. */
public final class HtmlText {
    public final Spanned text;

    public HtmlText(Spanned text) {
        this.text = text;
    }
}

// Stand-in for the Stripe Android SDK (not served): a payment-sheet class under its short name,
// with only what the app's calls use.
package Hf;

import android.content.Context;

/** A plain text label. */
public final class b_2 implements c_2 {
    private final String text;

    public b_2(String text) {
        this.text = text;
    }

    @Override
    public String V(Context context) {
        return text;
    }
}

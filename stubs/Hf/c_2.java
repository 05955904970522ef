// Stand-in for the Stripe Android SDK (not served): payment-sheet classes under their short names,
// with only what the app's calls use.
package Hf;

import android.content.Context;

/** A text resolved against a context (a string resource or a plain string). */
public interface c_2 {
    String V(Context context);
}

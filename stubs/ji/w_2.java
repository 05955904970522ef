// Stand-in for the Stripe Android SDK (not served): payment-sheet classes under their short names,
// with only what the app's calls use.
package ji;

import Hf.c_2;

/** Resolves the mandate text of a bank account; null when there is none. */
public interface w_2 {
    c_2 i(boolean savingForFutureUse, boolean instantDebits);
}

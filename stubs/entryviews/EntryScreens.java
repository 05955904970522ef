// Stand-in for the Stripe Android SDK's payment-sheet UI (Stripe SDK, not served): the Stripe UI is
// not part of this build, so its composables draw nothing; only what the app's calls use.
package entryviews;

import androidx.compose.runtime.Composer;
import functions.Action;

import entries.ListEntry;

/** Draws two list entries side by side. */
public final class EntryScreens {
    private EntryScreens() {
    }

    public static void showPair(ListEntry left, ListEntry right, Action onClick, Composer composer, int changed) {
    }
}

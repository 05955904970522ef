// Stand-in for the Stripe Android SDK's card-security-code recollection (Stripe SDK, not served): only what the app's calls use, not the real SDK.
package recollection;

import androidx.activity.result.ActivityResultLauncher;

/** Opens the screen that asks the customer for a saved card's security code again. */
public final class RecollectionLauncher {
    public final ActivityResultLauncher launcher;

    public RecollectionLauncher(ActivityResultLauncher launcher) {
        this.launcher = launcher;
    }
}

// Stand-in for the Stripe Android SDK's payment-sheet state (Stripe SDK, not served): only what the app's calls use, not the real SDK.
package screen;

import appearance.Appearance;

/** The payment sheet's state: its appearance and the settings of the payment in progress. */
public final class ScreenState {
    public final Appearance appearance;
    public final Settings settings;

    public ScreenState(Appearance appearance, Settings settings) {
        this.appearance = appearance;
        this.settings = settings;
    }

    /** The payment's settings; enabled means live mode (not a test). */
    public static final class Settings {
        public final boolean enabled;

        public Settings(boolean enabled) {
            this.enabled = enabled;
        }

        public boolean isEnabled() {
            return enabled;
        }
    }
}

// Stand-in for the Stripe Android SDK's card-security-code recollection (Stripe SDK, not served): only what the app's calls use, not the real SDK.
package recollection;

import appearance.Appearance;

/** What the recollection screen is opened with: the card's label and brand, the sheet's look and whether the payment is a test. */
public final class RecollectionRequest {
    public final String label;
    public final Object entry;
    public final Appearance appearance;
    public final boolean testMode;

    public RecollectionRequest(String label, Object entry, Appearance appearance, boolean testMode) {
        this.label = label;
        this.entry = entry;
        this.appearance = appearance;
        this.testMode = testMode;
    }
}

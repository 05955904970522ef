// Stand-in for the Stripe Android SDK's card-security-code recollection (Stripe SDK, not served): only what the app's calls use, not the real SDK.
package recollection;

/** The saved card asked about: label is its last four digits, entry its brand. */
public final class RecollectionData {
    public final String label;
    public final Object entry;

    public RecollectionData(String label, Object entry) {
        this.label = label;
        this.entry = entry;
    }
}

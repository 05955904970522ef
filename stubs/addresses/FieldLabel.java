// Stand-in for the Stripe Android SDK's address schemas (the Stripe SDK is not part of this build): the label of a field (optional: its kind of locality).
package addresses;

public final class FieldLabel {
    public final boolean optional;
    public final LocalityLabel locality;

    public FieldLabel(boolean optional, LocalityLabel locality) {
        this.optional = optional;
        this.locality = locality;
    }
}

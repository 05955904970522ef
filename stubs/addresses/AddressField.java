// Stand-in for the Stripe Android SDK's address schemas (the Stripe SDK is not part of this build): one field of an address schema: its kind, whether it is required, and its label (null: the default).
package addresses;

public final class AddressField {
    public static final Object Companion = new Object();

    public final FieldKind kind;
    public final boolean required;
    public final FieldLabel label;

    public AddressField(FieldKind kind, boolean required, FieldLabel label) {
        this.kind = kind;
        this.required = required;
        this.label = label;
    }
}

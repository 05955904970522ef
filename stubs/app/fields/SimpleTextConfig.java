// Stand-in for the payment SDK's form text field settings (Stripe), not the real SDK.
package app.fields;

/**
 * The settings of a simple text field of one kind (1 or 2 in the tree's calls). The byte argument
 * is a marker and is not kept.
 */
public final class SimpleTextConfig {
    public final int kind;

    public SimpleTextConfig(int kind, byte marker) {
        this.kind = kind;
    }
}
